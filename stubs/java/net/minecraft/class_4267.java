// Stand-in for the game's MultiplayerServerListWidget.
package net.minecraft;

import java.util.*;

public class class_4267 extends class_4280<class_4267.class_504> {
    private final class_500 field_19108;
    private final List<class_4267.class_4270> field_19109 = new ArrayList<>();

    public class_4267(class_500 screen, class_310 client, int width, int height, int y, int itemHeight) {
        super(client, width, height, y, itemHeight);
        this.field_19108 = screen;
    }

    public void method_20125(class_641 servers) {
        field_19109.clear();
        for (class_642 server : servers) field_19109.add(new class_4270(field_19108, server));
        // Only saved servers become entries, with no LAN rows as in the game.
        method_20131();
    }

    private void method_20131() {
        entries.clear();
        field_19109.forEach(this::method_44399);
    }

    public abstract static class class_504 extends class_4280.class_4281 {}

    public class class_4270 extends class_504 {
        private final class_642 server;

        public class_4270(class_500 screen, class_642 server) {
            this.server = server;
        }

        /**
         * Only name and address are drawn.
         */
        public void render(class_332 graphics, int x, int y) {
            class_327 font = class_310.method_1551().field_1772;
            graphics.method_51433(font, server.field_3752, x + 35, y + 1, -1, false);
            graphics.method_51433(font, server.field_3761, x + 35, y + 12, -8355712, false);
        }
    }
}

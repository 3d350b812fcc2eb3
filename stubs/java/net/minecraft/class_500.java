// Stand-in for the game's MultiplayerScreen.
package net.minecraft;

public class class_500 extends class_437 {
    protected class_4267 field_3043;
    private final class_644 pinger = new class_644();

    public class_500() {
        super(class_2561.method_43471("multiplayer.title"));
    }

    protected void method_25426() {
        // Adds the list only, without the game's buttons.
        if (field_3043 == null) field_3043 = new class_4267(this, field_22787, field_22789, field_22790 - 64 - 32, 32, 36);
        field_3043.method_55444(field_22789, field_22790 - 64 - 32, 0, 32);
        field_3043.method_20125(field_22787.servers);
        method_37063(field_3043);
    }

    public class_644 method_2538() { return pinger; }
}

// Stand-in for the game's selection list.
package net.minecraft;

import java.util.*;

public abstract class class_4280<E extends class_4280.class_4281> extends class_339 {
    final List<E> entries = new ArrayList<>();
    private final int itemHeight;
    private E selected;

    public class_4280(class_310 client, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, class_2561.method_43473());
        this.itemHeight = itemHeight;
    }

    public void method_55444(int width, int height, int x, int y) {
        this.field_22758 = width;
        this.field_22759 = height;
        this.x = x;
        this.y = y;
    }

    protected void method_44399(E entry) { entries.add(entry); }

    public E method_25336() { return selected; }

    /** No keyboard focus here. */
    public class_364 method_25399() { return null; }

    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < entries.size(); i++) {
            int top = y + i * itemHeight;
            if (entries.get(i) == method_25399()) graphics.print(String.format("outline %d,%d %dx%d", x, top, field_22758, itemHeight));
            entries.get(i).render(graphics, x, top);
        }
    }

    /**
     * There is no scrolling: the row comes straight from y. The click selects without focusing,
     * unlike the game's list, which also focuses the entry.
     */
    protected void onClick(double mouseX, double mouseY) {
        int index = (int) (mouseY - y) / itemHeight;
        if (index < entries.size()) selected = entries.get(index);
    }

    public abstract static class class_4281 implements class_364 {
        public abstract void render(class_332 graphics, int x, int y);
    }
}

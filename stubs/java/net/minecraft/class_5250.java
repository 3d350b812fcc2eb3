// Stand-in for the game's MutableText.
package net.minecraft;

public class class_5250 extends class_2561 {
    class_5250(String text, boolean literal, Object... args) {
        super(text, literal, args);
    }

    public class_5250 method_54663(int color) {
        this.color = color;
        return this;
    }

    /**
     * Copies only the color, unlike the game, which applies the whole formatting.
     */
    public class_5250 method_27692(class_124 formatting) { return method_54663(formatting.color); }
}

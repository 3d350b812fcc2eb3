// Stand-in for the game's ButtonWidget.
package net.minecraft;

import java.util.function.*;

public class class_4185 extends class_339 {
    protected static final UnaryOperator<class_2561> field_40754 = narration -> narration;
    private final Consumer<class_4185> onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, Consumer<class_4185> onPress, UnaryOperator<class_2561> narration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    protected void onClick(double mouseX, double mouseY) { onPress.accept(this); }

    /**
     * Draws nothing; the game's button draws its background and label.
     */
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float delta) {}
}

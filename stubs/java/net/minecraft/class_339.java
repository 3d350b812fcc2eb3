// Stand-in for the game's ClickableWidget.
package net.minecraft;

public abstract class class_339 {
    protected int x, y, field_22758, field_22759;
    protected boolean hovered;
    private class_7919 tooltip;

    /**
     * The message is dropped.
     */
    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
    }

    public void render(class_332 graphics, int mouseX, int mouseY, float delta) {
        hovered = isMouseOver(mouseX, mouseY);
        method_48579(graphics, mouseX, mouseY, delta);
        if (hovered && tooltip != null) class_310.method_1551().screen.method_47415(tooltip.text());
    }

    protected abstract void method_48579(class_332 graphics, int mouseX, int mouseY, float delta);

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    /**
     * No active, visible or mouse-button check and no click sound, unlike the game's widget.
     */
    public boolean mouseClicked(double mouseX, double mouseY) {
        if (!method_25361(mouseX, mouseY)) return false;
        onClick(mouseX, mouseY);
        return true;
    }

    protected boolean method_25361(double mouseX, double mouseY) { return isMouseOver(mouseX, mouseY); }

    protected void onClick(double mouseX, double mouseY) {}

    public boolean method_49606() { return hovered; }

    public boolean method_25367() { return hovered; }

    public int method_46426() { return x; }

    public int method_46427() { return y; }

    public int method_25368() { return field_22758; }

    public int method_25364() { return field_22759; }

    public void method_47400(class_7919 tooltip) { this.tooltip = tooltip; }
}

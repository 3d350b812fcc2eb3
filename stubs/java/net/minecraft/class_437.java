// Stand-in for the game's Screen.
package net.minecraft;

import java.util.*;
import java.util.stream.Collectors;

public class class_437 {
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    public final class_2561 title;
    public final List<class_339> children = new ArrayList<>();
    private List<class_5481> tooltip;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void render(class_332 graphics, int mouseX, int mouseY, float delta) {
        class_327 font = field_22787.field_1772;
        // Draws the title for every screen, which the game's Screen leaves to subclasses.
        graphics.method_51439(font, title, (field_22789 - font.method_27525(title)) / 2, 20, -1, true);
        for (class_339 child : children) child.render(graphics, mouseX, mouseY, delta);
        if (tooltip != null) graphics.print("tooltip " + tooltip.stream().map(class_5481::string).collect(Collectors.joining(" | ")));
        tooltip = null;
    }

    public void mouseClicked(double mouseX, double mouseY) {
        // The first child that takes the click ends it; no focus is set.
        for (class_339 child : children) if (child.mouseClicked(mouseX, mouseY)) return;
    }

    public void method_47415(class_2561 tooltip) { this.tooltip = List.of(tooltip); }

    public void method_47414(List<class_5481> tooltip) { this.tooltip = tooltip; }
}

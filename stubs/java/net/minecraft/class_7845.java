// Stand-in for the game's GridWidget: cells as big as the largest, 4 px apart.
package net.minecraft;

import java.util.*;

public class class_7845 {
    private final int x;
    private final int y;
    private final List<class_339> widgets = new ArrayList<>();
    private final List<class_7847> positioners = new ArrayList<>();
    private int columns = 1;

    public class_7845(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public class_7939 adder(int columns) {
        this.columns = columns;
        return new class_7939();
    }

    public void method_48222() {
        // Every cell here takes the widest and tallest widget's size, while the game sizes each
        // column and row from its own widgets.
        int width = widgets.stream().mapToInt(class_339::method_25368).max().orElse(0);
        int height = widgets.stream().mapToInt(class_339::method_25364).max().orElse(0);
        for (int i = 0; i < widgets.size(); i++) {
            class_339 widget = widgets.get(i);
            widget.x = x + i % columns * (width + 4) + (int) ((width - widget.field_22758) * positioners.get(i).alignX);
            widget.y = y + i / columns * (height + 4);
        }
    }

    public List<class_339> widgets() { return widgets; }

    public class class_7939 {
        public void method_47615(class_339 widget, class_7847 positioner) {
            widgets.add(widget);
            positioners.add(positioner);
        }

        public class_7847 method_47611() { return new class_7847(); }
    }
}

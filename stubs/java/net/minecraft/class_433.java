// Stand-in for the game's pause menu.
package net.minecraft;

public class class_433 extends class_437 {
    private class_4185 field_40792;

    public class_433() {
        super(class_2561.method_43471("menu.game"));
    }

    protected void method_25426() { method_20543(); }

    private void method_20543() {
        // Only two buttons are built, and disconnect just clears the server and closes the screen.
        class_7845 grid = new class_7845(field_22789 / 2 - 102, field_22790 / 4 + 8);
        class_7845.class_7939 adder = grid.adder(2);
        adder.method_47615(new class_4185(0, 0, 100, 20, class_2561.method_43471("menu.returnToGame"), button -> field_22787.setScreen(null), class_4185.field_40754), adder.method_47611());
        field_40792 = new class_4185(0, 0, 100, 20, class_2561.method_43471("menu.disconnect"), button -> {
            field_22787.server = null;
            field_22787.setScreen(null);
        }, class_4185.field_40754);
        adder.method_47615(field_40792, adder.method_47611());
        grid.method_48222();
        grid.widgets().forEach(this::method_37063);
    }
}

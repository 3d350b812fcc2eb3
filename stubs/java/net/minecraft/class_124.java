// Stand-in for the game's Formatting.
package net.minecraft;

public enum class_124 {
    field_1061(0xFFFF5555);

    final int color;

    class_124(int color) { this.color = color; }
}

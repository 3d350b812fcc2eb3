// Stand-in for the game's Positioner.
package net.minecraft;

public class class_7847 {
    /**
     * The default here is centred; the game defaults to left.
     */
    float alignX = 0.5f;

    public class_7847 method_46470() {
        alignX = 0;
        return this;
    }

    public class_7847 method_46461() {
        alignX = 1;
        return this;
    }
}

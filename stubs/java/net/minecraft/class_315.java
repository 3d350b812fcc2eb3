// Stand-in for the game's GameOptions.
package net.minecraft;

public class class_315 {
    private final Option touchscreen = new Option();

    public Option method_42446() { return touchscreen; }

    /**
     * Unlike the game's SimpleOption, this is a bare public boolean.
     */
    public static class Option {
        public boolean value;

        public boolean method_41753() { return value; }
    }
}

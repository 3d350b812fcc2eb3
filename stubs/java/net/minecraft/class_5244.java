// Stand-in for the game's ScreenTexts.
package net.minecraft;

public interface class_5244 {
    class_2561 field_39003 = class_2561.method_43473();
}

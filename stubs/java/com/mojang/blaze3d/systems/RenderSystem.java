// Stand-in for the game's render state (blending only).
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static boolean blend;

    public static void enableBlend() { blend = true; }

    public static void disableBlend() { blend = false; }
}

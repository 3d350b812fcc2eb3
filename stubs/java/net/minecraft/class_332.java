// Stand-in for the game's DrawContext: prints each draw call.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.*;

public class class_332 {
    public final List<String> lines = new ArrayList<>();

    void print(String line) {
        lines.add(line);
        System.out.println(line);
    }

    /**
     * Font and shadow are ignored.
     */
    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        print(String.format("text \"%s\" %d,%d #%08x", text, x, y, color));
    }

    public void method_51430(class_327 font, class_5481 text, int x, int y, int color, boolean shadow) {
        method_51433(font, text.string(), x, y, text.color(color), shadow);
    }

    public void method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51430(font, text, x, y, color, shadow);
    }

    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
        print(String.format("sprite %s %d,%d %dx%d", sprite, x, y, width, height));
    }

    /**
     * u, v and texture size are dropped, so the log cannot tell regions of one texture apart.
     */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        print(String.format("texture %s %d,%d %dx%d%s", texture, x, y, width, height, RenderSystem.blend ? " blend" : ""));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        print(String.format("fill %d,%d %d,%d #%08x", x1, y1, x2, y2, color));
    }
}

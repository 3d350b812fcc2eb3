// Stand-in for the game's TextRenderer: 6 px a character, 9 a line.
package net.minecraft;

import java.util.*;

public class class_327 {
    public final int field_2000 = 9;

    public int method_27525(class_2561 text) { return text.string().length() * 6; }

    public List<class_5481> method_1728(class_2561 text, int width) {
        List<class_5481> lines = new ArrayList<>();
        // Wraps at spaces by character count, where the game measures glyph widths.
        for (String line : text.string().replaceAll("(.{1," + Math.max(1, width / 6) + "})( +|$)", "$1\n").split("\n")) {
            class_5250 piece = class_2561.method_43470(line);
            piece.color = text.color;
            if (!line.isEmpty()) lines.add(piece);
        }
        return lines;
    }
}

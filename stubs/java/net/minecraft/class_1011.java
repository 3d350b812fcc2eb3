// Stand-in for the game's NativeImage (ImageIO).
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;

/**
 * Wraps a BufferedImage, so unlike the game's native image there is nothing to close.
 */
public record class_1011(BufferedImage image) {
    public static class_1011 method_49277(byte[] bytes) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
        if (image == null) throw new IOException("Not an image");
        return new class_1011(image);
    }
}

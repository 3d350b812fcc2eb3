// Stand-in for the game's SharedConstants (protocol 767).
package net.minecraft;

public class class_155 {
    public static class_155 method_16673() { return new class_155(); }

    public int method_48020() { return 767; }
}

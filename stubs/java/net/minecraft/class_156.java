// Stand-in for the game's Util: clock and operating system.
package net.minecraft;

public class class_156 {
    public static long method_658() { return System.nanoTime() / 1_000_000; }

    public static class_156 method_668() { return new class_156(); }

    public void method_670(String link) { System.out.println("open " + link); }
}

// Stand-in for the game's server icon.
package net.minecraft;

public class class_8573 {
    private static final class_2960 UNKNOWN = class_2960.method_60656("textures/misc/unknown_server.png");
    private final class_2960 id;
    private class_1011 image;

    private class_8573(class_2960 id) {
        this.id = id;
    }

    public static class_8573 method_52202(class_1060 textures, String address) {
        // The address is used unhashed and the texture manager is ignored, unlike the game.
        return new class_8573(class_2960.method_60656("servers/" + address + "/icon"));
    }

    public void method_52199(class_1011 image) { this.image = image; }

    public void method_52198() { image = null; }

    public class_2960 method_52201() { return image != null ? id : UNKNOWN; }
}

// Stand-in for the game's ServerAddress.
package net.minecraft;

public record class_639(String host, int port) {
    /**
     * A bad port throws here; the game returns an invalid address.
     */
    public static class_639 method_2950(String address) {
        int colon = address.lastIndexOf(':');
        if (colon < 0) return new class_639(address, 25565);
        return new class_639(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
    }

    public String toString() { return host + ":" + port; }
}

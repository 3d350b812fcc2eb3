// Stand-in for the game's ConnectScreen.
package net.minecraft;

public class class_412 extends class_437 {
    private class_412(class_639 address) {
        super(class_2561.method_43470("Connecting to " + address));
    }

    /**
     * Opens no connection; it only sets the client's server and screen.
     */
    public static void method_36877(class_437 parent, class_310 client, class_639 address, class_642 server, boolean quickPlay, class_9112 cookies) {
        client.server = server;
        client.setScreen(new class_412(address));
    }
}

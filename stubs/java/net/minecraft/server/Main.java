// Stand-in for the game's server: answers a status line.
package net.minecraft.server;

import com.google.gson.Gson;
import java.io.IOException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import net.minecraft.class_644;

public class Main {
    public static void main(String[] args) throws IOException {
        ServerSocket socket = listen(Integer.getInteger("port", 25565), args);
        System.out.println("status server on " + socket.getLocalSocketAddress());
    }

    public static ServerSocket listen(int port, String... args) throws IOException {
        String favicon = args.length > 6 ? Base64.getEncoder().encodeToString(Files.readAllBytes(Path.of(args[6]))) : null;
        byte[] line = (new Gson().toJson(new class_644.Status(Integer.parseInt(args[0]), args[1], args[2],
            Integer.parseInt(args[3]), Integer.parseInt(args[4]), List.of(args[5].split(",")), favicon)) + "\n").getBytes(StandardCharsets.UTF_8);
        // Unlike the game's server, this binds only to loopback and sends every connection the
        // same single JSON line, then closes it.
        ServerSocket socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket connection = socket.accept()) {
                    connection.getOutputStream().write(line);
                } catch (IOException e) {
                }
            }
        }).start();
        return socket;
    }
}

// Stand-in for the game's start: reads typed commands.
package net.minecraft.client.main;

import java.io.*;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        // Unlike the game's entry point, this ignores its arguments and opens no window; it only
        // drives the client from commands typed on standard input.
        class_310 client = new class_310();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "server" -> client.servers.add(new class_642(words[1], words[2], class_642.class_8678.field_45611));
                    case "multiplayer" -> client.setScreen(new class_500());
                    case "pause" -> {
                        client.singleplayer = words.length == 1;
                        client.server = client.singleplayer ? null : new class_642(words[1], words[1], class_642.class_8678.field_45611);
                        client.setScreen(new class_433());
                    }
                    case "render" -> client.render(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                    case "click" -> client.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                    case "wait" -> Thread.sleep(Long.parseLong(words[1]));
                    default -> System.out.println("unknown command: " + words[0]);
                }
            } catch (RuntimeException | InterruptedException e) {
                System.out.println("error: " + e);
            }
        }
    }
}

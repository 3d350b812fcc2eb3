/*
 * Drives the client end to end: each test feeds text commands to the client's main method,
 * captures what it prints, and then checks the draw log or the client's screen objects. start sets
 * the shared static client to the instance made by that run. draw renders that client with the
 * pointer at a given position. ping points the server entry held in BossCraftServer's static
 * serverData field at an address, optionally serves a status from a local socket, and polls the
 * multiplayer screen until the expected text appears. The static client and featured fields carry
 * over between helpers, so a helper must run before the field it sets is read.
 */
package dev.jalrinex.bmca;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.*;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class JobsTest {
    static class_310 client;
    static class_642 featured;

    /**
     * Commands are joined one per line and become standard input. Standard output is restored in
     * finally even if main throws, but standard input keeps the command stream.
     */
    static String start(String... commands) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Read only after main returns, so it is the instance created by this run.
        client = class_310.method_1551();
        return printed.toString();
    }

    static String draw(int x, int y) {
        // Rendering first runs the client's queued tasks, so a frame also applies results that
        // arrived since the last one. The lines are the draw calls of that single frame.
        return String.join("\n", client.render(x, y).lines);
    }

    static String ping(String address, String expected, String... status) throws Exception {
        // serverData is private and static, hence setAccessible and get with a null target.
        Field field = BossCraftServer.class.getDeclaredField("serverData");
        field.setAccessible(true);
        featured = (class_642) field.get(null);
        while (featured.method_55825() == class_642.class_9083.field_47881) Thread.sleep(10);
        featured.field_3761 = address;
        // field_47880 is the status a new class_642 starts with.
        featured.method_55824(class_642.class_9083.field_47880);
        start("multiplayer");
        // With no status fields, no socket is opened and the resource is null, which
        // try-with-resources allows. The port comes from the address: "stonegate.example" listens
        // on 25565 and "stonegate.example:25566" on 25566.
        try (ServerSocket server = status.length > 0 ? net.minecraft.server.Main.listen(class_639.method_2950(address).port(), status) : null) {
            // Up to 50 frames 100 ms apart, about five seconds, each drawn with the pointer at
            // 560,47.
            for (int i = 0; i < 50; i++, Thread.sleep(100)) {
                String drawn = draw(560, 47);
                if (drawn.contains(expected)) return drawn;
            }
        }
        // fail always throws; its generic return type lets it stand in the return statement.
        return fail(expected);
    }

    @Test
    void startLoadsTheModAndItsMixins() throws Exception {
        String printed = start("multiplayer", "render 0 0");
        // The output must open with the loader's mod list and include "Stonegate" drawn at 312,47.
        assertTrue(printed.startsWith("Loaded mods: minecraft, bcma") && printed.contains("\"Stonegate\" 312,47"));
    }

    @Test
    void pauseMenuLinksOnTheExampleServer() throws Exception {
        String printed = start("pause mc.server.example", "render 330 157", "click 330 157");
        assertTrue(printed.contains("discord_button_hover 325,152 20x20\nsprite bcma:widget/shop_button 509,152 20x20\ntooltip Discord"));
        assertTrue(printed.endsWith("open https://discord.gg/exampleinvite\n"));
    }

    @Test
    void noLinksElsewhere() throws Exception {
        assertFalse(start("pause", "render 0 0").contains("bcma:"));
        assertFalse(start("pause other.example", "render 0 0").contains("bcma:"));
        // For a LAN entry, a realm entry and no server at all, the pause screen must keep only its
        // own two buttons.
        for (class_642.class_8678 type : Arrays.asList(class_642.class_8678.LAN, class_642.class_8678.REALM, null)) {
            client.server = type == null ? null : new class_642("", "mc.server.example", type);
            client.setScreen(new class_433());
            assertEquals(2, client.screen.children.size());
        }
    }

    @Test
    void multiplayerListLayoutEntriesAndFocus() throws Exception {
        // The click at y 140 picks row (140 - 96) / 36 = 1, server B. Its outline starts at 96 +
        // 36 = 132, while the address line at 96 + 12 = 108 belongs to A.
        String printed = start("server A a", "server B b", "multiplayer", "click 40 140", "render 0 0");
        assertTrue(printed.contains("\"a\" 35,108 #ff808080\noutline 0,132 854x36\ntext \"B\" 35,133"));
        class_4267 list = (class_4267) client.screen.children.get(0);
        assertEquals(List.of(0, 96, 854, 320), List.of(list.method_46426(), list.method_46427(), list.method_25368(), list.method_25364()));
        // The outline is drawn only for the entry that method_25399 returns, so the selected entry
        // must also be the focused one.
        assertSame(list.method_25336(), list.method_25399());
        // A second init must not add the featured entry again: its only occurrence is the third
        // row, at y 96 + 2 * 36 + 1 = 169.
        client.screen.init(client, 854, 480);
        String drawn = draw(0, 0);
        assertEquals(drawn.indexOf("Example Server\" 35,169"), drawn.lastIndexOf("Example Server"));
    }

    @Test
    void featuredServerStatus() throws Exception {
        String icon = "src/main/resources/assets/bcma/textures/gui/sprites/widget/shop_button.png";
        // The protocol served, 767, equals class_155.method_48020. The expected tooltip joins the
        // player names with " | ".
        String drawn = ping("stonegate.example", "tooltip Steve | Alex", "767", "1.21", "Stone", "3", "20", "Steve,Alex", icon);
        assertTrue(drawn.contains("ping_5") && drawn.contains("\"Stone\" 312,58") && drawn.contains("\"3/20\" 538,47"));
        assertTrue(draw(0, 0).contains("texture minecraft:servers/stonegate.example/icon 277,46 32x32 blend"));
        int sprite = 5;
        // Each time lands on a boundary, counting down from ping_5: 149 gives 5, 150 gives 4, 300
        // gives 3, 600 gives 2 and 1000 gives 1.
        for (long ping : new long[] {149, 150, 300, 600, 1000}) {
            featured.method_55824(class_642.class_9083.field_47881); // another widget's ping pending
            // A fresh screen each round, so the entry is drawn with the ping and status set just
            // below.
            client.setScreen(new class_500());
            featured.field_3758 = ping;
            featured.method_55824(class_642.class_9083.field_47884);
            assertTrue(draw(0, 0).contains("ping_" + sprite--));
        }
        // Protocol 766 differs from the client's 767, so the version is drawn in
        // class_124.field_1061's colour, ff5555.
        assertTrue(ping("stonegate.example:25566", "incompatible", "766", "1.20", "Old", "0", "20", "-").contains("\"1.20\" 538,47 #ffff5555"));
        // No status fields, so nothing listens on the port.
        assertTrue(ping("stonegate.example", "unreachable").contains("\"Can't connect to server\" 312,58 #ffff0000"));
        assertTrue(ping("unknown.example", "unreachable").contains("\"Can't resolve hostname\" 312,58"));
        // The icon path names a file that is not an image. class_1011 rejects it, so the entry
        // keeps no favicon even though the status arrives.
        ping("stonegate.example", "ping_5", "767", "1.21", "Bad icon", "1", "20", "-", "stubs/hosts");
        assertNull(featured.method_49306());
    }

    @Test
    void joinOnClickWhileHovered() throws Exception {
        ping("stonegate.example", "unreachable");
        // With this option on, the join overlay is drawn while the pointer is at 0,0, off the
        // entry, as the next assertion checks.
        client.field_1690.method_42446().value = true;
        assertTrue(draw(0, 0).contains("world_list/join 277,46"));
        // No frame has yet had the pointer at 290,60, so the entry is not hovered and the click
        // leaves the screen as it is.
        client.click(290, 60);
        assertInstanceOf(class_500.class, client.screen);
        draw(290, 60);
        // After a frame at 290,60, the same click connects, and the address takes the default port
        // 25565.
        client.click(290, 60);
        assertEquals("Connecting to stonegate.example:25565", client.screen.title.string());
        assertSame(featured, client.method_1558());
    }
}

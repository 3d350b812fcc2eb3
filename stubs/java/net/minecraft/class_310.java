// Stand-in for the game's MinecraftClient.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.fabricmc.loader.Agent;

public class class_310 {
    private static class_310 instance;
    public final class_327 field_1772 = new class_327();
    public final class_315 field_1690 = new class_315();
    public final class_641 servers = new class_641();
    private final class_1060 textures = new class_1060();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public class_437 screen;
    public boolean singleplayer;
    public class_642 server;

    public class_310() throws ReflectiveOperationException {
        instance = this;
        Agent.startClient();
    }

    public static class_310 method_1551() { return instance; }

    public class_1060 method_1531() { return textures; }

    /**
     * Tasks always wait for the next render call; the game runs them at once when called on its
     * own thread.
     */
    public void execute(Runnable task) { tasks.add(task); }

    public boolean method_1542() { return singleplayer; }

    public class_642 method_1558() { return server; }

    public void setScreen(class_437 screen) {
        this.screen = screen;
        System.out.println("screen " + (screen == null ? "closed" : screen.title.string()));
        // Screens are always sized 854 by 480.
        if (screen != null) screen.init(this, 854, 480);
    }

    public class_332 render(int mouseX, int mouseY) {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        class_332 graphics = new class_332();
        if (screen != null) screen.render(graphics, mouseX, mouseY, 0);
        return graphics;
    }

    public void click(int mouseX, int mouseY) {
        if (screen != null) screen.mouseClicked(mouseX, mouseY);
    }
}

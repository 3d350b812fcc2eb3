// Stand-in for the game's Text, translated by en_us.json.
package net.minecraft;

import com.google.gson.Gson;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.loader.Agent;

public class class_2561 implements class_5481 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    static {
        // Only en_us is loaded, once, for the ids in Agent.IDS when this class initializes.
        for (String namespace : Agent.IDS) {
            InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + namespace + "/lang/en_us.json");
            if (in != null) LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
        }
    }

    final String text;
    final boolean literal;
    final Object[] args;
    Integer color;

    class_2561(String text, boolean literal, Object... args) {
        this.text = text;
        this.literal = literal;
        this.args = args;
    }

    public static class_5250 method_43471(String key) { return new class_5250(key, false); }

    public static class_5250 method_43469(String key, Object... args) { return new class_5250(key, false, args); }

    public static class_5250 method_43470(String text) { return new class_5250(text, true); }

    public static class_5250 method_43473() { return method_43470(""); }

    /**
     * Missing arguments make String.format throw here; the game shows the translated pattern as
     * plain text instead.
     */
    public String string() { return literal ? text : String.format(LANGUAGE.getOrDefault(text, text), args); }

    public int color(int fallback) { return color == null ? fallback : color; }

    public class_5481 method_30937() { return this; }

    public class_5250 method_27661() {
        class_5250 copy = new class_5250(text, literal, args);
        copy.color = color;
        return copy;
    }
}

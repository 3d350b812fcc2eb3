/*
 * Holds the client entry point, which does nothing at startup, along with shared string constants
 * and an id helper that other code can call.
 */
package dev.jalrinex.bmca;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2960;

public class BossCraftModpackAppetizer implements ClientModInitializer {

    public static final String WEBSITE = "https://www.stonegate.example/";
    public static final String DISCORD = "https://discord.gg/stonegate";
    public static final String IP = "stonegate.example";
    public static final String NAME = "Stonegate";

    public static final String MOD_ID = "bcma";

    @Override
    public void onInitializeClient() {

    }

    /**
     * Builds a class_2960 by passing MOD_ID as the first argument and the given path as the
     * second.
     */
    public static class_2960 id(String path){
        return class_2960.method_60655(MOD_ID,path);
    }
}

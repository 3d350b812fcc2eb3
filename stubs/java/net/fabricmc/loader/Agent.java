// Stand-in for Fabric Loader: a Java agent applying the mods' mixins; starts their entrypoints.
package net.fabricmc.loader;

import com.google.gson.Gson;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class Agent {
    public static final List<String> IDS = new ArrayList<>(List.of("minecraft"));
    private static final List<String> CLIENT = new ArrayList<>();

    record Mod(String id, Map<String, List<String>> entrypoints, List<String> mixins) {}

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                Mod mod = new Gson().fromJson(reader, Mod.class);
                IDS.add(mod.id());
                // Only client entrypoints are collected and run; Fabric Loader also runs each
                // mod's main entrypoints before them.
                if (mod.entrypoints() != null) CLIENT.addAll(mod.entrypoints().getOrDefault("client", List.of()));
                mod.mixins().forEach(Mixins::addConfiguration);
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        IMixinTransformer transformer = ((LoaderMixinService) MixinService.getService()).transformerFactory().createTransformer();
        MixinExtrasBootstrap.init();
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only classes under net/minecraft/ pass through Mixin here, whereas Fabric Loader
                // can apply mixins to mod classes as well.
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }

    public static void startClient() throws ReflectiveOperationException {
        for (String name : CLIENT) ((ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
        System.out.println("Loaded mods: " + String.join(", ", IDS));
    }
}

/*
 * Appends a fixed server entry to the list in class_4267 each time method_20131 runs. It also
 * makes method_25399 return the superclass's method_25336 result. The entry wraps a static
 * class_642 holding the same host that the pause menu checks. It is created with the screen held
 * in field_19108.
 */
package dev.jalrinex.bmca.mixin;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_364;
import net.minecraft.class_4267;
import net.minecraft.class_4280;
import net.minecraft.class_500;
import net.minecraft.class_642;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4267.class)
public abstract class ServerSelectorMixin extends class_4280<class_4267.class_504> {

    @Shadow @Final private List<class_4267.class_4270> field_19109;

    @Shadow @Final private class_500 field_19108;

    public ServerSelectorMixin(class_310 minecraftClient, int width, int height, int y, int itemHeight) {
        super(minecraftClient, width, height, y, itemHeight);
    }

    @Unique
    private static final class_642 BOSS_CRAFT = new class_642("Example Server","mc.server.example", class_642.class_8678.field_45611);

    /**
     * Injecting at TAIL places the entry after every entry method_20131 has added.
     */
    @Inject(method = "method_20131",at = @At("TAIL"))
    public void refreshEntries(CallbackInfo ci) {
        // class_4270 is an inner class, so it is created through this object cast to class_4267.
        method_44399(((class_4267) (Object) this).new class_4270(this.field_19108, BOSS_CRAFT));
    }

    @Override
    public @Nullable class_364 method_25399() {
        return super.method_25336();
    }
}

/*
 * Injects into method_25426 of class_500 to resize its class_4267 list and to add a
 * BossCraftServer widget. After each of two calls that method makes, method_55444 is called again
 * on the list with the width, the height minus 160, a y of 0 and 96. These arguments replace the
 * ones that call used. At the tail of the method, the widget is added, built with this screen.
 */
package dev.jalrinex.bmca.mixin;

import dev.jalrinex.bmca.BossCraftServer;

import net.minecraft.class_2561;
import net.minecraft.class_4267;
import net.minecraft.class_437;
import net.minecraft.class_500;
import net.minecraft.class_642;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_500.class)
public abstract class MultiplayerScreenMixin extends class_437 {

    @Shadow protected class_4267 field_3043;

    public MultiplayerScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Shifting AFTER the list's own method_55444 call means these arguments overwrite the ones
     * just passed.
     */
    @Inject(method = "method_25426",at = @At(value = "INVOKE",target = "Lnet/minecraft/class_4267;method_55444(IIII)V",shift = At.Shift.AFTER))
    public void init(CallbackInfo ci) {
        // 64 plus 96 takes 160 from the height, so a height of 480 gives 320.
        field_3043.method_55444(field_22789,field_22790- 64 - 96,0,96);
    }

    @Unique
    private static final class_642 BOSS_CRAFT = new class_642("Example Server","mc.server.example", class_642.class_8678.field_45611);

    static {
        BOSS_CRAFT.method_2995(class_642.class_643.field_3768);
    }

    /**
     * Repeats the same sizing after the method_20125 call, so the list keeps these dimensions past
     * that call as well.
     */
    @Inject(method = "method_25426",at = @At(value = "INVOKE",target = "Lnet/minecraft/class_4267;method_20125(Lnet/minecraft/class_641;)V",shift = At.Shift.AFTER))
    public void initAgain(CallbackInfo ci) {
        field_3043.method_55444(field_22789,field_22790- 64 - 96,0,96);
    }

    @Inject(method = "method_25426",at = @At("TAIL"))
    public void initTail(CallbackInfo ci) {
        // Half the width minus 150 centres a span of about 300; for example, a width of 854 gives
        // an x of 277.
        method_37063(new BossCraftServer((field_22789/2)-150,46,305,36, (class_500) (Object) this));
    }

}

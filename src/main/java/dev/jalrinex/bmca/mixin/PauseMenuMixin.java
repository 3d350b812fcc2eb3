/*
 * Adds two LinkButton widgets to the grid built in method_20543 of class_433, injected just before
 * the grid's method_48222 call. Buttons are added only when method_1542 is false and field_22787
 * has a current server entry. Both boolean checks on that entry must be false, and its address
 * field must equal the fixed host. Each button pairs a normal and a hover sprite with a translated
 * label and a target URL.
 */
package dev.jalrinex.bmca.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import dev.jalrinex.bmca.BossCraftModpackAppetizer;
import dev.jalrinex.bmca.LinkButton;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_7845;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public abstract class PauseMenuMixin extends class_437 {

    @Shadow private class_4185 field_40792;

    public PauseMenuMixin(class_2561 title) {
        super(title);
    }

    /**
     * Sprite ids are made under the mod's namespace by BossCraftModpackAppetizer.id.
     */
    @Unique private static final class_2960 DISCORD_ICON =  BossCraftModpackAppetizer.id("widget/discord_button");
    @Unique private static final class_2960 DISCORD_ICON_HOVER =  BossCraftModpackAppetizer.id("widget/discord_button_hover");
    @Unique private static final class_2960 STORE_ICON =  BossCraftModpackAppetizer.id("widget/shop_button");
    @Unique private static final class_2960 STORE_ICON_HOVER =  BossCraftModpackAppetizer.id("widget/shop_button_hover");

    /**
     * Labels are built from translation keys, so the shown text comes from the language files.
     */
    @Unique private static final class_2561 DISCORD_TEXT = class_2561.method_43471("button.discord");
    @Unique private static final class_2561 STORE_TEXT = class_2561.method_43471("button.store");

    @Inject(method = "method_20543",at = @At(value = "INVOKE",target = "Lnet/minecraft/class_7845;method_48222()V",shift = At.Shift.BEFORE))
    public void addLinkButtons(CallbackInfo ci, @Local class_7845.class_7939 rowHelper) {
        // Each guard returns before any widget is made, which leaves the menu unchanged.
        if(field_22787.method_1542()) return;
        // The null test comes first because the later calls read fields of that same entry.
        if (field_22787.method_1558()==null||field_22787.method_1558().method_2994()||field_22787.method_1558().method_52811()) return;
        // Putting the constant on the left means a null address fails the match instead of
        // throwing.
        if(!"mc.server.example".equals(field_22787.method_1558().field_3761)) return;

        // create widgets
        LinkButton discord = new LinkButton(0, 0, DISCORD_ICON, DISCORD_ICON_HOVER, DISCORD_TEXT, "https://discord.gg/exampleinvite");
        LinkButton shop = new LinkButton(0, 0, STORE_ICON, STORE_ICON_HOVER, STORE_TEXT, "https://www.server.example/");

        rowHelper.method_47615(discord, rowHelper.method_47611().method_46470());
        rowHelper.method_47615(shop, rowHelper.method_47611().method_46461());
    }

}

/*
 * A 20 by 20 button that shows one of two sprites depending on method_25367, opens the given link
 * when pressed, and uses its text as a tooltip.
 */
package dev.jalrinex.bmca;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7919;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class LinkButton extends class_4185 {
    private static final Logger log = LoggerFactory.getLogger(LinkButton.class);
    private final class_2960 sprite;
    private final class_2960 hoverSprite;
    private final class_2561 text;

    public LinkButton(int x, int y, class_2960 sprite, class_2960 hoverSprite, class_2561 text, String link) {
        // The press handler captures link and passes it to class_156.method_668().method_670. The
        // button's label text comes from the text argument.
        super(x, y, 20, 20, text, button -> {
            class_156.method_668().method_670(link);
        }, field_40754);
        this.sprite = sprite;
        this.hoverSprite = hoverSprite;
        this.text = text;
        method_47400(class_7919.method_47407(text));
    }

    /**
     * Draws only the sprite, sized to the button, and not the label, since this method does not
     * call the parent's drawing code.
     */
    public void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        guiGraphics.method_52706(this.method_25367() ? hoverSprite : sprite, this.method_46426(), this.method_46427(), this.field_22758, this.field_22759);
    }
}

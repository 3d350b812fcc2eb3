/*
 * Draws a single fixed server row with a name, up to two message lines, an icon, a status sprite
 * and a status text, and joins that server when clicked while hovered. The first render that finds
 * the shared static serverData in its initial status starts one background ping on THREAD_POOL.
 * The ping callbacks write the result into serverData and post refreshStatus to the client thread.
 * refreshStatus turns the status into the sprite and tooltip fields that render draws. Because
 * serverData is static, every instance sees the same status, and shownStatus lets each instance
 * notice changes it did not cause.
 */
package dev.jalrinex.bmca;

import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.logging.LogUtils;

import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import net.minecraft.class_1011;
import net.minecraft.class_124;
import net.minecraft.class_140;
import net.minecraft.class_155;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_412;
import net.minecraft.class_500;
import net.minecraft.class_5244;
import net.minecraft.class_5481;
import net.minecraft.class_6382;
import net.minecraft.class_639;
import net.minecraft.class_642;
import net.minecraft.class_8573;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;

@SuppressWarnings("UnstableApiUsage")
public class BossCraftServer extends class_339 {
	static final class_2960 INCOMPATIBLE_SPRITE = class_2960.method_60656(
		"server_list/incompatible"
	);
	static final class_2960 UNREACHABLE_SPRITE = class_2960.method_60656("server_list/unreachable");
	static final class_2960 PING_1_SPRITE = class_2960.method_60656("server_list/ping_1");
	static final class_2960 PING_2_SPRITE = class_2960.method_60656("server_list/ping_2");
	static final class_2960 PING_3_SPRITE = class_2960.method_60656("server_list/ping_3");
	static final class_2960 PING_4_SPRITE = class_2960.method_60656("server_list/ping_4");
	static final class_2960 PING_5_SPRITE = class_2960.method_60656("server_list/ping_5");
	static final class_2960 PINGING_1_SPRITE = class_2960.method_60656("server_list/pinging_1");
	static final class_2960 PINGING_2_SPRITE = class_2960.method_60656("server_list/pinging_2");
	static final class_2960 PINGING_3_SPRITE = class_2960.method_60656("server_list/pinging_3");
	static final class_2960 PINGING_4_SPRITE = class_2960.method_60656("server_list/pinging_4");
	static final class_2960 PINGING_5_SPRITE = class_2960.method_60656("server_list/pinging_5");
	static final class_2960 JOIN_HIGHLIGHTED_SPRITE = class_2960.method_60656(
		"world_list/join_highlighted"
	);
	static final class_2960 JOIN_SPRITE = class_2960.method_60656("world_list/join");

	public static final class_2561 CANT_CONNECT_TEXT = class_2561.method_43471("multiplayer.status.cannot_connect").method_54663(-65536);
	static final class_2561 CANT_RESOLVE_TEXT = class_2561.method_43471("multiplayer.status.cannot_resolve").method_54663(-65536);
	public static final class_2561 INCOMPATIBLE_STATUS = class_2561.method_43471("multiplayer.status.incompatible");
	public static final class_2561 NO_CONNECTION_STATUS = class_2561.method_43471("multiplayer.status.no_connection");
	public static final class_2561 PINGING_STATUS = class_2561.method_43471("multiplayer.status.pinging");
	public static final class_2561 ONLINE_STATUS = class_2561.method_43471("multiplayer.status.online");
	public static final Logger LOGGER = LogUtils.getLogger();
	/**
	 * Five daemon threads run the pings, so they do not keep the JVM alive at exit.
	 */
	public static final ThreadPoolExecutor THREAD_POOL = new ScheduledThreadPoolExecutor(
	    5, new ThreadFactoryBuilder().setNameFormat("Server Pinger #%d").setDaemon(true).setUncaughtExceptionHandler(new class_140(LOGGER)).build()
	);
	private static final int ICON_WIDTH = 32;
	private static final int ICON_HEIGHT = 32;
	private static final int SPACING = 5;
	private static final int STATUS_ICON_WIDTH = 10;
	private static final int STATUS_ICON_HEIGHT = 8;
	private final class_500 screen;
	private final class_310 minecraft;
	private final class_8573 icon;

	/**
	 * Calls refreshStatus at once so the status sprite and tooltip are set before the first frame
	 * is drawn.
	 */
	public BossCraftServer(int x, int y, int width, int height, class_500 joinMultiplayerScreen) {
	    super(x, y, width, height, class_2561.method_43473());
	    this.screen = joinMultiplayerScreen;
	    this.minecraft = class_310.method_1551();
	    this.icon = class_8573.method_52202(this.minecraft.method_1531(), serverData.field_3761);
        this.refreshStatus();
	}
	/**
	 * One object shared by all instances, and static initialisation fills it before any
	 * constructor runs. Its status both decides whether a ping starts and what every row shows.
	 */
	private static final class_642 serverData = new class_642("Stonegate","stonegate.example", class_642.class_8678.field_45611);


	protected void method_47399(class_6382 narrationOutput) {
	}

    /**
     * Passes the vertical then horizontal position as top and left, plus the size, and
     * method_49606 as the selected flag.
     */
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        this.render(guiGraphics, this.method_46427(), this.method_46426(), this.method_25368(), this.method_25364(), mouseX, mouseY, this.method_49606(), delta);
    }

    /**
     * Bytes of the last icon that uploaded without error. It starts null, so a server that reports
     * no icon equals it and triggers no upload.
     */
    @Nullable
	private byte[] lastIconBytes;
	private long lastClickTime;
	@Nullable
	private List<class_2561> onlinePlayersTooltip;
	@Nullable
	private class_2960 statusIcon;
	@Nullable
	private class_2561 statusIconTooltip;
	@Nullable
	private class_642.class_9083 shownStatus;

	public void render(class_332 guiGraphics, int top, int left, int rowWidth, int rowHeight, int mouseX, int mouseY, boolean selected, float delta) {
	    // The status is switched to pinging before the task is submitted, so later frames and
	    // other instances see it and do not start a second ping.
	    if (serverData.method_55825() == class_642.class_9083.field_47880) {
	        serverData.method_55824(class_642.class_9083.field_47881);
	        serverData.field_3757 = class_5244.field_39003;
	        serverData.field_3753 = class_5244.field_39003;
	        THREAD_POOL.submit(() -> {
	            try {
	                // The second callback compares field_3756 with
	                // class_155.method_16673().method_48020(). If they are equal, the status
	                // becomes the one shown with ping bars; otherwise it becomes the incompatible
	                // one. refreshStatus goes through minecraft.execute because the callback runs
	                // on a pool thread, while render reads the same fields.
	                this.screen.method_2538().method_3003(serverData, () -> {
	                }, () -> {
	                    serverData.method_55824(
	                        serverData.field_3756 == class_155.method_16673().method_48020()
	                            ? class_642.class_9083.field_47884
	                            : class_642.class_9083.field_47883
	                    );
	                    this.minecraft.execute(this::refreshStatus);
	                });
	            } catch (UnknownHostException unknownHost) {
	                serverData.method_55824(class_642.class_9083.field_47882);
	                serverData.field_3757 = CANT_RESOLVE_TEXT;
	                this.minecraft.execute(this::refreshStatus);
	            } catch (Exception e) {
	                serverData.method_55824(class_642.class_9083.field_47882);
	                serverData.field_3757 = CANT_CONNECT_TEXT;
	                this.minecraft.execute(this::refreshStatus);
	            }
	        });
	    }
	    // serverData is shared: another widget's ping may have changed it.
	    if (serverData.method_55825() != this.shownStatus) {
	        this.refreshStatus();
	    }

	    // Text starts 3 pixels right of the 32-pixel icon, so the wrap width is the row width
	    // minus 34. For a row width of 305 that gives 271.
	    int wrapWidth = rowWidth - ICON_WIDTH - 2;
	    guiGraphics.method_51433(this.minecraft.field_1772, serverData.field_3752, left + ICON_WIDTH + 3, top + 1, 16777215, false);
	    List<class_5481> list = this.minecraft.field_1772.method_1728(serverData.field_3757, wrapWidth);

	    // At most two wrapped lines are drawn, 9 pixels apart, at top+12 and top+21.
	    for (int line = 0; line < Math.min(list.size(), 2); line++) {
	        guiGraphics.method_51430(this.minecraft.field_1772, list.get(line), left + ICON_WIDTH + 3, top + 12 + 9 * line, -8355712, false);
	    }

	    this.drawIcon(guiGraphics, left, top, this.icon.method_52201());

	    if (serverData.method_55825() == class_642.class_9083.field_47881) {
	        // Cycles back and forth through the five pinging frames
	        int frame = (int)(class_156.method_658() / 100L) & 7;
	        // Masking the time divided by 100 with 7 gives 0 to 7. Values 5, 6 and 7 fold to 3, 2
	        // and 1, so the index runs 0,1,2,3,4,3,2,1 and repeats.
	        if (frame > 4) {
	            frame = 8 - frame;
	        }

	        this.statusIcon = switch (frame) {
	            case 1 -> PINGING_2_SPRITE;
	            case 2 -> PINGING_3_SPRITE;
	            case 3 -> PINGING_4_SPRITE;
	            case 4 -> PINGING_5_SPRITE;
	            default -> PINGING_1_SPRITE;
	        };
	    }

	    // The status sprite sits 5 pixels in from the right edge. With left 0 and a row width of
	    // 305 it is drawn at x 290.
	    int statusX = left + rowWidth - STATUS_ICON_WIDTH - SPACING;
	    if (this.statusIcon != null) {
	        guiGraphics.method_52706(this.statusIcon, statusX, top, STATUS_ICON_WIDTH, STATUS_ICON_HEIGHT);
	    }

	    byte[] iconBytes = serverData.method_49306();
	    // If the upload fails, serverData's icon is set to null. On the next frame the null bytes
	    // differ from the old lastIconBytes, so the default icon is restored and lastIconBytes
	    // becomes null. If lastIconBytes was already null, nothing changes.
	    if (!Arrays.equals(iconBytes, this.lastIconBytes)) {
	        if (this.uploadServerIcon(iconBytes)) {
	            this.lastIconBytes = iconBytes;
	        } else {
	            serverData.method_49305(null);
	        }
	    }

	    // For the incompatible status, a formatted copy of field_3760 replaces the usual
	    // field_3753 text.
	    class_2561 component = serverData.method_55825() == class_642.class_9083.field_47883
	        ? serverData.field_3760.method_27661().method_27692(class_124.field_1061)
	        : serverData.field_3753;
	    int textWidth = this.minecraft.field_1772.method_27525(component);
	    // Right-aligns the text so that it ends 5 pixels left of the status sprite. With statusX
	    // 290 and a text width of 20 it starts at 265.
	    int textX = statusX - textWidth - SPACING;
	    guiGraphics.method_51439(this.minecraft.field_1772, component, textX, top + 1, -8355712, false);
	    // The hit boxes include their edges. The status-icon tooltip wins where the two areas
	    // meet. The player tooltip area is one font line high, starting at top.
	    if (this.statusIconTooltip != null && mouseX >= statusX && mouseX <= statusX + STATUS_ICON_WIDTH && mouseY >= top && mouseY <= top + STATUS_ICON_HEIGHT) {
	        this.screen.method_47415(this.statusIconTooltip);
	    } else if (this.onlinePlayersTooltip != null && mouseX >= textX && mouseX <= textX + textWidth && mouseY >= top && mouseY <= top - 1 + this.minecraft.field_1772.field_2000) {
	        // Lists.transform gives a lazy view that converts each line only when the tooltip
	        // reads it.
	        this.screen.method_47414(Lists.transform(this.onlinePlayersTooltip, class_2561::method_30937));
	    }

	    // The overlay and join sprite appear when the option from method_42446().method_41753() is
	    // on or when this row is hovered. canJoin returning true means the sprite is drawn every
	    // time the overlay is.
	    if (this.minecraft.field_1690.method_42446().method_41753() || selected) {
	        guiGraphics.method_25294(left, top, left + ICON_WIDTH, top + ICON_HEIGHT, -1601138544);

	        boolean isHovered = left <= mouseX && mouseX <= left + ICON_WIDTH && top <= mouseY && mouseY <= top + ICON_HEIGHT;
	        if (this.canJoin()) {
	            if (isHovered) {
	                guiGraphics.method_52706(JOIN_HIGHLIGHTED_SPRITE, left, top, ICON_WIDTH, ICON_HEIGHT);
	            } else {
	                guiGraphics.method_52706(JOIN_SPRITE, left, top, ICON_WIDTH, ICON_HEIGHT);
	            }
	        }

	    }
	}

	/**
	 * Called only via the constructor, render or minecraft.execute, so on the client thread. The player
	 * tooltip is cleared first, and only the two result statuses set it again.
	 */
	private void refreshStatus() {
	    this.onlinePlayersTooltip = null;
	    // The switch assigns shownStatus as well as choosing the branch, so render's change check
	    // compares against the status just applied.
	    switch (this.shownStatus = serverData.method_55825()) {
	        case field_47880:
	        case field_47881:
	            this.statusIcon = PING_1_SPRITE;
	            this.statusIconTooltip = PINGING_STATUS;
	            break;
	        case field_47883:
	            this.statusIcon = INCOMPATIBLE_SPRITE;
	            this.statusIconTooltip = INCOMPATIBLE_STATUS;
	            this.onlinePlayersTooltip = serverData.field_3762;
	            break;
	        case field_47884:
	            // field_3758 is mapped to five sprites, with lower values getting higher-numbered
	            // ones. For example, 420 falls below 600 and shows PING_3_SPRITE, while 1000 or
	            // more shows PING_1_SPRITE.
	            if (serverData.field_3758 < 150L) {
	                this.statusIcon = PING_5_SPRITE;
	            } else if (serverData.field_3758 < 300L) {
	                this.statusIcon = PING_4_SPRITE;
	            } else if (serverData.field_3758 < 600L) {
	                this.statusIcon = PING_3_SPRITE;
	            } else if (serverData.field_3758 < 1000L) {
	                this.statusIcon = PING_2_SPRITE;
	            } else {
	                this.statusIcon = PING_1_SPRITE;
	            }

	            this.statusIconTooltip = class_2561.method_43469("multiplayer.status.ping", serverData.field_3758);
	            this.onlinePlayersTooltip = serverData.field_3762;
	            break;
	        case field_47882:
	            this.statusIcon = UNREACHABLE_SPRITE;
	            this.statusIconTooltip = NO_CONNECTION_STATUS;
	    }
	}

	/**
	 * Blending is on only for this draw, so the icon's transparency is used without changing state
	 * for later draws. The full 32 by 32 texture is drawn from its top-left corner.
	 */
	protected void drawIcon(class_332 guiGraphics, int x, int y, class_2960 texture) {
	    RenderSystem.enableBlend();
	    guiGraphics.method_25290(texture, x, y, 0.0F, 0.0F, ICON_WIDTH, ICON_HEIGHT, ICON_WIDTH, ICON_HEIGHT);
	    RenderSystem.disableBlend();
	}

    private boolean canJoin() {
        return true;
    }

	/**
	 * With null bytes, the icon is reset through method_52198. Otherwise the bytes are decoded and
	 * uploaded. Any Throwable is logged with the server name and address and returns false, which
	 * makes render drop serverData's icon.
	 */
	private boolean uploadServerIcon(@Nullable byte[] iconBytes) {
		if (iconBytes == null) {
            this.icon.method_52198();
		} else {
			try {
                this.icon.method_52199(class_1011.method_49277(iconBytes));
			} catch (Throwable throwable) {
				LOGGER.error("Invalid icon for server {} ({})", serverData.field_3752, serverData.field_3761, throwable);
				return false;
			}
		}

		return true;
	}

    /**
     * Hands the screen as the first argument, along with the parsed field_3761 address and the
     * shared serverData, to class_412.method_36877.
     */
    private void join() {
        class_412.method_36877(this.screen, this.minecraft, class_639.method_2950(serverData.field_3761), serverData, false, null);
    }

    /**
     * Joins only when method_49606 is true at click time, the same flag render receives as
     * selected. Otherwise it returns false and does nothing.
     */
    protected boolean method_25361(double mouseX, double mouseY) {
        if (this.method_49606()) {
            this.join();
            return true;
        }
        return false;
    }
}

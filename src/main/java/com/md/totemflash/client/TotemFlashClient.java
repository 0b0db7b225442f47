/*
 * Connects the shared ANIMATION to screen and tick events so that it runs only while the current
 * screen is a class_490. Opening such a screen starts it after init, and every client tick
 * advances it. The tick handler also starts it if such a screen is current, and stops it once
 * another screen or none is shown. The slot-drawing mixin reads this same instance to choose its
 * texture.
 */
package com.md.totemflash.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_490;

@Environment(EnvType.CLIENT)
public class TotemFlashClient implements ClientModInitializer {
    /**
     * One static instance, shared with InventoryScreenMixin, which reads its frame number while
     * drawing slots.
     */
    public static final TotemAnimation ANIMATION = new TotemAnimation();

    @Override
    public void onInitializeClient() {
        ScreenEvents.BEFORE_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (screen instanceof class_490) {
            }
        });

        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (screen instanceof class_490) {
                ANIMATION.start();
            }
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Ticked before the null checks below, so frames keep advancing even when field_1724
            // or field_1687 is null.
            if (ANIMATION.isRunning()) {
                ANIMATION.tick();
            }

            if (client.field_1724 == null || client.field_1687 == null) {
                return;
            }

            // Starting here too covers a current class_490 screen that AFTER_INIT did not start;
            // start ignores repeat calls.
            if (client.field_1755 instanceof class_490) {
                if (!ANIMATION.isRunning()) {
                    ANIMATION.start();
                }

                // The slot scan runs only on ticks where method_75260 is a multiple of 100, e.g.
                // 0, 100 or 200.
                if (client.field_1687.method_75260() % 100L == 0L) {
                    int totemCount = 0;
                    for (int i = 0; i < client.field_1724.method_31548().method_5439(); i++) {
                        class_1799 stack = client.field_1724.method_31548().method_5438(i);
                        if (stack.method_31574(class_1802.field_8288)) {
                            totemCount += stack.method_7947();
                        }
                    }
                }
            } else {
                // Any other screen, or none, resets the animation to index 0, so the next opening
                // starts from the beginning.
                if (ANIMATION.isRunning()) {
                    ANIMATION.stop();
                }
            }
        });
    }
}

// Stand-in for the game's start: plays the host's part for Totem Flash (loader, screen, ticks, slot drawing) and no more.
package net.minecraft.client.main;

import com.md.totemflash.TotemFlash;
import com.md.totemflash.client.TotemFlashClient;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.*;

public final class Main {
    public static void main(String[] args) throws InterruptedException {
        new TotemFlash().onInitialize();
        new TotemFlashClient().onInitializeClient();
        class_310 client = new class_310();
        client.field_1724 = new class_746();
        client.field_1687 = new class_638();
        class_1661 inventory = client.field_1724.method_31548();
        // Unlike the game's Main, args are slot indexes, not launch options; each index gets a
        // one-item stack.
        for (String slot : args) {
            inventory.method_5447(Integer.parseInt(slot), new class_1799(class_1802.field_8288, 1));
        }
        class_490 screen = new class_490();
        client.field_1755 = screen;
        ScreenEvents.BEFORE_INIT.invoker().beforeInit(client, screen, 320, 240);
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, screen, 320, 240);
        for (int tick = 1; tick <= 20; tick++) {
            Thread.sleep(50);
            client.field_1687.time++;
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            for (int i = 0; i < inventory.method_5439(); i++) {
                // Plain rows of nine from 8,84, so slot 0 is not at the game's hotbar position of
                // 8,142.
                screen.method_2385(new class_332(), new class_1735(inventory, i, 8 + 18 * (i % 9), 84 + 18 * (i / 9)), 0, 0);
            }
            System.out.println("tick " + tick + ": frame " + TotemFlashClient.ANIMATION.getFrameNumber());
        }
        client.field_1755 = null;
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        System.out.println("closed: frame " + TotemFlashClient.ANIMATION.getFrameNumber());
    }
}

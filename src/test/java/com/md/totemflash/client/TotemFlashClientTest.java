/*
 * Drives TotemFlashClient's listeners through the stub event invokers: an init of class_490 starts
 * the shared ANIMATION, an end tick with class_490 open starts it and with no screen stops it, and
 * without a world nothing starts or stops. ANIMATION is static, so setUp stops it and gives the
 * client a fresh player and world before each test.
 */
package com.md.totemflash.client;

import static com.md.totemflash.client.TotemFlashClient.ANIMATION;
import static org.junit.Assert.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.*;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class TotemFlashClientTest {
    private final class_310 client = new class_310();

    @BeforeClass
    public static void initializeClient() {
        // Run once per class, because each call registers its listeners again and the events would
        // then call them twice.
        new TotemFlashClient().onInitializeClient();
    }

    @Before
    public void setUp() {
        ANIMATION.stop();
        client.field_1724 = new class_746();
        client.field_1687 = new class_638();
    }

    private void tick(class_437 screen) {
        client.field_1755 = screen;
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    @Test
    public void afterInitStartsOnlyForTheInventoryScreen() {
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, new class_437(), 320, 240);
        assertFalse(ANIMATION.isRunning());
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, new class_490(), 320, 240);
        assertTrue(ANIMATION.isRunning());
    }

    @Test
    public void tickStartsWithInventoryOpenAndStopsWithNoScreen() {
        tick(new class_490());
        assertTrue(ANIMATION.isRunning());
        tick(null);
        assertEquals(0, ANIMATION.getFrameNumber());
    }

    @Test
    public void tickWithoutWorldNeitherStartsNorStops() {
        client.field_1687 = null;
        tick(new class_490());
        assertFalse(ANIMATION.isRunning());
        ANIMATION.start();
        tick(null);
        // Frame 2 shows the tick still advanced the running animation while the missing world kept
        // it from stopping.
        assertEquals(2, ANIMATION.getFrameNumber());
    }
}

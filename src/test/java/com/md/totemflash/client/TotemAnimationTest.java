/*
 * Pins down TotemAnimation's frame timing and lifecycle: frames run 1 to 5 and wrap to 1, the
 * first tick after start advances at once, and stop or setActive(false) gives frame 0.
 */
package com.md.totemflash.client;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TotemAnimationTest {
    private final TotemAnimation animation = new TotemAnimation();

    @Test
    public void stepsAtOnceThenEvery120MsAndWrapsFrom5To1() throws InterruptedException {
        animation.start();
        assertEquals(1, animation.getFrameNumber());
        animation.tick();
        assertEquals(2, animation.getFrameNumber());
        animation.tick();
        // No sleep since the previous tick, so too little time has passed and the frame holds at
        // 2.
        assertEquals(2, animation.getFrameNumber());
        for (int frame : new int[]{3, 4, 5, 1}) {
            Thread.sleep(130);
            animation.tick();
            assertEquals(frame, animation.getFrameNumber());
        }
    }

    @Test
    public void repeatedStartKeepsFrameAndStopGivesZero() {
        animation.start();
        animation.tick();
        // A second start while running keeps the current frame instead of going back to 1.
        animation.start();
        assertEquals(2, animation.getFrameNumber());
        animation.stop();
        assertEquals(0, animation.getFrameNumber());
        animation.tick();
        assertEquals(0, animation.getFrameNumber());
        // From stopped, setActive(true) acts like start and gives frame 1.
        animation.setActive(true);
        assertEquals(1, animation.getFrameNumber());
        animation.setActive(false);
        assertEquals(0, animation.getFrameNumber());
    }
}

/*
 * Client-side frame counter that cycles through five frames on a wall-clock timer, advanced by
 * repeated tick calls. start arms it, tick moves on one frame once the current delay has elapsed,
 * and getFrameNumber reports a 1-based frame, or 0 while stopped.
 */
package com.md.totemflash.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TotemAnimation {
    private static final int FRAME_COUNT = 5;
    private static final long INITIAL_FRAME_DELAY_MS = 120L;
    private static final long[] FRAME_DELAYS_MS = {
            INITIAL_FRAME_DELAY_MS,
            INITIAL_FRAME_DELAY_MS,
            INITIAL_FRAME_DELAY_MS,
            INITIAL_FRAME_DELAY_MS,
            INITIAL_FRAME_DELAY_MS
    };
    private int currentFrame = 0;
    private boolean running = false;
    private long lastFrameChangeTime = 0L;
    private long currentFrameDelayMs = INITIAL_FRAME_DELAY_MS;

    public void start() {
        if (running) {
            return;
        }
        running = true;
        currentFrame = 0;
        currentFrameDelayMs = INITIAL_FRAME_DELAY_MS;
        // Backdating by one delay makes the first tick after start advance at once, from index 0
        // to index 1.
        lastFrameChangeTime = System.currentTimeMillis() - currentFrameDelayMs;
    }

    public void stop() {
        running = false;
        currentFrame = 0;
        currentFrameDelayMs = INITIAL_FRAME_DELAY_MS;
        lastFrameChangeTime = 0L;
    }

    public void tick() {
        if (!running) return;
        long now = System.currentTimeMillis();
        // At most one frame advances per call, even if several delays have passed; a late tick
        // does not catch up.
        if (now - lastFrameChangeTime < currentFrameDelayMs) return;
        advanceFrame();
        lastFrameChangeTime = now;
    }

    private void advanceFrame() {
        // Wraps index 4 back to 0. FRAME_DELAYS_MS must hold at least FRAME_COUNT entries for the
        // lookup below.
        currentFrame = (currentFrame + 1) % FRAME_COUNT;
        currentFrameDelayMs = FRAME_DELAYS_MS[currentFrame];
    }

    public int getFrameNumber() {
        // Example: index 4 reports 5; the slot renderer subtracts one to pick a texture.
        return running ? currentFrame + 1 : 0;
    }

    public boolean isRunning() {
        return running;
    }

    public void setActive(boolean active) {
        if (active) {
            start();
        } else {
            stop();
        }
    }
}

/*
 * Plays each animation with its own Swing Timer, passing interpolate the share of the duration
 * that has elapsed.
 */
package app.graph;

import javax.swing.Timer;

/**
 * Plays animations on the Swing event thread, one frame every frameDelay milliseconds.
 */
class Clock {
    private final int frameDelay;

    Clock(int frameDelay) {
        this.frameDelay = frameDelay;
    }

    void play(AnimationBase animation) {
        long begin = System.currentTimeMillis();
        Timer timer = new Timer(frameDelay, null);
        timer.addActionListener(e -> {
            long elapsed = System.currentTimeMillis() - begin;
            // At or past the duration the share is exactly 1, so the last frame ends on 1: 150 ms
            // into 300 ms gives 0.5, and 450 ms gives 1. A zero duration gives 1 without dividing.
            double delta = elapsed >= animation.duration ? 1 : (double) elapsed / animation.duration;
            animation.interpolate(delta);
            if (delta == 1) {
                timer.stop();
                animation.stop();
            }
        });
        // refreshFromItem marks the animation running before its first frame.
        animation.refreshFromItem();
        timer.start();
    }
}

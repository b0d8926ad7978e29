package app.graph;

/**
 * An animation that a Clock plays for its duration: refreshFromItem at the start, interpolate
 * for each frame from 0 to 1, stop at the end.
 */
abstract class AnimationBase {
    private final Clock clock;
    final long duration;
    private boolean running;

    AnimationBase(Clock clock, long duration) {
        this.clock = clock;
        this.duration = duration;
    }

    void start() {
        clock.play(this);
    }

    boolean isRunning() {
        return running;
    }

    public void refreshFromItem() {
        running = true;
    }

    public abstract void interpolate(double delta);

    public void stop() {
        running = false;
    }
}

package app.anim;

/**
 * Brings animated values to a frame: 0 at the start, 1 at the end.
 */
public interface FrameTransform {
    void apply(double delta);
}

package app.anim;

/**
 * A number that changes while an animation runs.
 */
public interface AnimatedValue {
    double getValue();
}

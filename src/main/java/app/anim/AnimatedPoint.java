package app.anim;

/**
 * A point that moves while an animation runs.
 */
public interface AnimatedPoint {
    double getX();

    double getY();
}

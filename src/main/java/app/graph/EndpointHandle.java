package app.graph;

import app.anim.AnimatedPoint;

/**
 * The end handle of a drag: the point it follows, bound to that drag.
 */
final class EndpointHandle implements AnimatedPoint {
    final InteractiveDrag drag;
    private final AnimatedPoint point;

    EndpointHandle(InteractiveDrag drag, AnimatedPoint point) {
        this.drag = drag;
        this.point = point;
    }

    public double getX() {
        return point.getX();
    }

    public double getY() {
        return point.getY();
    }
}

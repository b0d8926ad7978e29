/*
 * Tween that moves an item from its captured position toward that position scaled by the curve
 * point.
 */
package app.graph;

import app.anim.AnimatedPoint;

final class LinearTween extends PositionTween {
    public LinearTween(ConfigFlags item, AnimatedPoint curve, Clock clock, long duration, DragHelper listener) {
        super(item, curve, clock, duration, listener);
    }

    public void interpolate(double delta) {
        double invDelta = 1.0d - delta;
        // At delta 0 the item is at (posX, posY) and at delta 1 at (curve.x * posX, curve.y *
        // posY); e.g. posX 10, curve.x 2, delta 0.5 gives 5 + 10 = 15.
        this.item.setLocation((this.posX * invDelta) + (delta * (this.curve.getX() * this.posX)), (this.posY * invDelta) + (delta * (this.curve.getY() * this.posY)));
    }
}

/*
 * Base for animations that move a ConfigFlags item. Its start position is captured at construction
 * and again in refreshFromItem, and applyPosition writes it back. An optional DragHelper is
 * attached and registered with the Dispatcher on refresh, and on stop is unregistered and detached
 * in reverse order before the base animation stops.
 */
package app.graph;

import app.anim.AnimatedPoint;

abstract class PositionTween extends AnimationBase {
    final ConfigFlags item;
    final AnimatedPoint curve;
    double posX;
    double posY;
    private final DragHelper listener;

    PositionTween(ConfigFlags item, AnimatedPoint curve, Clock clock, long durationMillis, DragHelper listener) {
        super(clock, durationMillis);
        this.item = item;
        this.curve = curve;
        this.listener = listener;
        this.posX = item.getX();
        this.posY = item.getY();
    }

    public void refreshFromItem() {
        super.refreshFromItem();
        this.posX = this.item.getX();
        this.posY = this.item.getY();
        if (this.listener != null) {
            this.listener.attach(this.item);
            Dispatcher.register(this.item, this.listener);
        }
    }

    public void stop() {
        if (this.listener != null) {
            Dispatcher.unregister(this.item, this.listener);
            this.listener.detach(this.item);
        }
        super.stop();
    }

    void applyPosition() {
        this.item.setLocation(this.posX, this.posY);
    }
}

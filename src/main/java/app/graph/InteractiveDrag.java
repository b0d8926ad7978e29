package app.graph;

import app.anim.AnimatedPoint;
import app.anim.AnimatedValue;
import app.anim.FrameTransform;

/**
 * Drag animation that copies six coordinates into the current drag state on every frame.
 */
abstract class InteractiveDrag extends AnimationBase {
    final Figure editor;
    final ShapeContainer history;
    final AnimatedValue startX;
    final AnimatedValue startY;
    final AnimatedPoint startHandle;
    final AnimatedPoint endHandle;
    final FrameTransform transform;
    final DragHelper listener;
    DragState state;
    boolean active;
    Canvas mode;

    InteractiveDrag(Figure editor2, ShapeContainer history2, AnimatedValue startX2, AnimatedValue startY2, AnimatedPoint startHandle2, AnimatedPoint endHandle2, FrameTransform transform2, Clock clock, long durationMillis, DragHelper listener2, Canvas mode2) {
        super(clock, durationMillis);
        this.editor = editor2;
        this.history = history2;
        this.startX = startX2;
        this.startY = startY2;
        this.startHandle = startHandle2;
        // The end handle is wrapped in an EndpointHandle bound to this drag rather than being used
        // directly.
        this.endHandle = new EndpointHandle(this, endHandle2);
        this.transform = transform2;
        this.listener = listener2;
        this.active = true;
        this.mode = mode2;
    }

    /**
     * The transform is applied before storing, so the state holds this frame's values.
     */
    public void interpolate(double delta) {
        this.transform.apply(delta);
        storeCoordinates(this.state);
    }

    /**
     * The listener, then history, receive the final state. The state is cleared before super.stop.
     */
    public void stop() {
        if (this.listener != null) {
            this.listener.onRelease(this.state);
        }
        this.history.onRelease(this.state);
        this.state = null;
        super.stop();
    }

    /**
     * Slot layout: 0 and 1 hold startX and startY, 2 and 3 the start handle, 4 and 5 the end
     * handle.
     */
    void storeCoordinates(DragState state2) {
        DragState.values(state2)[0] = this.startX.getValue();
        DragState.values(state2)[1] = this.startY.getValue();
        DragState.values(state2)[2] = this.startHandle.getX();
        DragState.values(state2)[3] = this.startHandle.getY();
        DragState.values(state2)[4] = this.endHandle.getX();
        DragState.values(state2)[5] = this.endHandle.getY();
    }
}

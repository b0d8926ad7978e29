/*
 * Base for a timed drag animation. Each interpolate step applies the frame transform for the given
 * delta, then copies the start X/Y and both handle coordinates into the current DragState. On
 * stop, the optional DragHelper and then the history container receive that state before it is set
 * to null and the base animation stops. Both interpolate and stop read state.
 */
package app.graph;

import app.anim.AnimatedPoint;
import app.anim.AnimatedValue;
import app.anim.FrameTransform;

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

    InteractiveDrag(Figure editor, ShapeContainer history, AnimatedValue startX, AnimatedValue startY, AnimatedPoint startHandle, AnimatedPoint endHandle, FrameTransform transform, Clock clock, long durationMillis, DragHelper listener, Canvas mode) {
        super(clock, durationMillis);
        this.editor = editor;
        this.history = history;
        this.startX = startX;
        this.startY = startY;
        this.startHandle = startHandle;
        // The end handle passed in is wrapped in an EndpointHandle tied to this drag, so slots 4
        // and 5 are read through that wrapper.
        this.endHandle = new EndpointHandle(this, endHandle);
        this.transform = transform;
        this.listener = listener;
        this.active = true;
        this.mode = mode;
    }

    public void interpolate(double delta) {
        this.transform.apply(delta);
        storeCoordinates(this.state);
    }

    public void stop() {
        if (this.listener != null) {
            this.listener.onRelease(this.state);
        }
        this.history.onRelease(this.state);
        this.state = null;
        super.stop();
    }

    /**
     * Slot layout of the state's values: 0 and 1 start X and Y, 2 and 3 the start handle, 4 and 5
     * the end handle.
     */
    void storeCoordinates(DragState state) {
        DragState.values(state)[0] = this.startX.getValue();
        DragState.values(state)[1] = this.startY.getValue();
        DragState.values(state)[2] = this.startHandle.getX();
        DragState.values(state)[3] = this.startHandle.getY();
        DragState.values(state)[4] = this.endHandle.getX();
        DragState.values(state)[5] = this.endHandle.getY();
    }
}

/*
 * A drag animation that passes all its parts to InteractiveDrag unchanged, and gets a new
 * DragState each time it refreshes from its item.
 */
package app.graph;

import app.anim.AnimatedPoint;
import app.anim.AnimatedValue;
import app.anim.FrameTransform;

/**
 * The drag animation: each run begins with a fresh drag state.
 */
final class HandleDrag extends InteractiveDrag {
    HandleDrag(Figure editor, ShapeContainer history, AnimatedValue startX, AnimatedValue startY, AnimatedPoint startHandle, AnimatedPoint endHandle, FrameTransform transform, Clock clock, long durationMillis, DragHelper listener, Canvas mode) {
        super(editor, history, startX, startY, startHandle, endHandle, transform, clock, durationMillis, listener, mode);
    }

    public void refreshFromItem() {
        super.refreshFromItem();
        // This runs after the inherited refresh, so whatever that refresh left in state is
        // replaced.
        this.state = new DragState();
    }
}

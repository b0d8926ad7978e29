package app.graph;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps a canvas up to date while items are dragged or animated on it.
 */
class DragHelper {
    private final Canvas canvas;
    private DragFeedback feedback;
    final Set<Object> items = new LinkedHashSet<>();

    DragHelper(Canvas canvas) {
        this.canvas = canvas;
    }

    void setFeedback(DragFeedback feedback) {
        this.feedback = feedback;
    }

    void attach(Object item) {
        items.add(item);
    }

    void detach(Object item) {
        items.remove(item);
    }

    void update() {
        canvas.repaint();
    }

    /**
     * The drag has ended: its items and the feedback's target are let go.
     */
    void onRelease(DragState state) {
        items.clear();
        if (feedback != null) {
            feedback.setTarget(null);
        }
        update();
    }
}

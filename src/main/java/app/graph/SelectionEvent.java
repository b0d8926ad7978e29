package app.graph;

import app.reflect.Edge;
import app.reflect.Node;
import java.util.EventObject;

/**
 * A node or an edge whose selection changed in the source.
 */
class SelectionEvent extends EventObject {
    private final Object item;

    SelectionEvent(Object source, Object item) {
        super(source);
        this.item = item;
    }

    boolean isNode() {
        return item instanceof Node;
    }

    boolean isEdge() {
        return item instanceof Edge;
    }
}

/*
 * Takes each event about a node or edge whose selection changed.
 */
package app.graph;

interface SelectionListener {
    void onGraph2DSelectionEvent(SelectionEvent event);
}

package app.graph;

/**
 * The owner of a SelectionTimerListener: which selection events count (those from its target
 * type; node events in mode 1, edge events in mode 2), how long to wait, and what to do with the
 * last one.
 */
interface SelectionSource {
    int getDelay();

    Object getTargetType();

    int getMode();

    void selectionChanged(SelectionEvent event);
}

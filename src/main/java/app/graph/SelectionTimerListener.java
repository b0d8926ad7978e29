/*
 * Debounces selection events: each matching event replaces the stored one and restarts a one-shot
 * Swing timer with the owner's delay, so only the latest event of a burst is held when it fires.
 */
package app.graph;

import javax.swing.Timer;

class SelectionTimerListener implements SelectionListener {
    private final Timer timer;
    private SelectionEvent selection;
    private final SelectionSource owner;

    SelectionTimerListener(SelectionSource owner) {
        this.owner = owner;
        this.timer = new Timer(this.owner.getDelay(), new TimerAction(this));
        this.timer.setRepeats(false);
    }

    public void onGraph2DSelectionEvent(SelectionEvent event) {
        // Only events from the owner's target type pass: node events in mode 1 and edge events in
        // mode 2.
        if (event.getSource() == this.owner.getTargetType() && ((event.isNode() && this.owner.getMode() == 1) || (event.isEdge() && this.owner.getMode() == 2))) {
            this.selection = event;
            this.timer.restart();
        }
    }

    /**
     * Static accessors let the timer's action read the stored event and owner and replace the
     * event.
     */
    static SelectionEvent getSelection(SelectionTimerListener listener) {
        return listener.selection;
    }

    static SelectionSource getOwner(SelectionTimerListener listener) {
        return listener.owner;
    }

    static SelectionEvent setSelection(SelectionTimerListener listener, SelectionEvent event) {
        listener.selection = event;
        return event;
    }
}

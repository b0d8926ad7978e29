package app.graph;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the listener's last selection event to its owner once the delay has elapsed.
 */
class TimerAction implements ActionListener {
    private final SelectionTimerListener listener;

    TimerAction(SelectionTimerListener listener) {
        this.listener = listener;
    }

    public void actionPerformed(ActionEvent e) {
        SelectionEvent event = SelectionTimerListener.getSelection(listener);
        SelectionTimerListener.setSelection(listener, null);
        SelectionTimerListener.getOwner(listener).selectionChanged(event);
    }
}

/*
 * Swing action labelled Redo that starts disabled; each run calls redo on its controller and then
 * has the controller update its state.
 */
package app.graph;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class RedoAction extends AbstractAction {
    private final HistoryController owner;

    RedoAction(HistoryController owner) {
        super("Redo");
        this.owner = owner;
        setEnabled(false);
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.redo();
        HistoryController.updateState(this.owner);
    }
}

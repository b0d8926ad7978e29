package app.graph;

import javax.swing.Action;
import javax.swing.undo.UndoManager;

/**
 * The edit history; its redo action is enabled while there is something to redo.
 */
public class HistoryController extends UndoManager {
    private final RedoAction redoAction = new RedoAction(this);

    public Action getRedoAction() {
        return redoAction;
    }

    public void undo() {
        super.undo();
        updateState(this);
    }

    static void updateState(HistoryController controller) {
        controller.redoAction.setEnabled(controller.canRedo());
    }
}

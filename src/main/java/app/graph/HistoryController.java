package app.graph;

import javax.swing.Action;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * The edit history; its redo action is enabled while there is something to redo.
 */
public class HistoryController extends UndoManager {
    private final RedoAction redoAction = new RedoAction(this);

    public Action getRedoAction() {
        return redoAction;
    }

    /**
     * A new edit drops what was left to redo.
     */
    public boolean addEdit(UndoableEdit edit) {
        boolean added = super.addEdit(edit);
        updateState(this);
        return added;
    }

    public void undo() {
        super.undo();
        updateState(this);
    }

    static void updateState(HistoryController controller) {
        controller.redoAction.setEnabled(controller.canRedo());
    }
}

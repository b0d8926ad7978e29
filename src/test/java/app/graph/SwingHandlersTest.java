/*
 * Exercises Swing-side helpers. A selection timer passes on, after a delay, only the last event
 * matching its owner's target type and mode, and a history controller's redo action follows the
 * undo state. A slider adjuster updates the range model before calling the change listener, and a
 * deferred refresh moves a node but notifies only when a target is set.
 */
package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.Node;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Action;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.SwingUtilities;
import javax.swing.undo.AbstractUndoableEdit;
import org.junit.Test;

public class SwingHandlersTest {
    private final List<Object> events = new ArrayList<>();

    /**
     * Owner with a 40 ms delay and target type "view"; the test uses mode 1 to accept node events
     * and mode 2 for edge events.
     */
    private SelectionSource owner(int mode) {
        return new SelectionSource() {
            public int getDelay() {
                return 40;
            }

            public Object getTargetType() {
                return "view";
            }

            public int getMode() {
                return mode;
            }

            public void selectionChanged(SelectionEvent event) {
                events.add(event);
            }
        };
    }

    @Test
    public void selectionTimerPassesOnOnlyTheLastMatchingEvent() throws Exception {
        Graph g = new Graph();
        Node node = g.createNode();
        Edge edge = g.createEdge(node, node);
        SelectionTimerListener nodes = new SelectionTimerListener(owner(1));
        SelectionTimerListener edges = new SelectionTimerListener(owner(2));
        SelectionEvent first = new SelectionEvent("view", node);
        SelectionEvent last = new SelectionEvent("view", node);
        SelectionEvent onEdge = new SelectionEvent("view", edge);
        // onEdge has the wrong item kind and the last event the wrong target type, so only first
        // and last match, and last replaces first.
        for (SelectionEvent e : new SelectionEvent[] {first, onEdge, last, new SelectionEvent("other", node)}) {
            nodes.onGraph2DSelectionEvent(e);
        }
        edges.onGraph2DSelectionEvent(first);
        edges.onGraph2DSelectionEvent(new SelectionEvent("other", edge));
        // 400 ms is ten times the delay, which gives the timer time to fire before the check.
        Thread.sleep(400);
        // The edges listener got no match: first is on a node, and the other event has target type
        // "other".
        assertEquals(List.of(last), events);
        edges.onGraph2DSelectionEvent(onEdge);
        Thread.sleep(400);
        assertEquals(List.of(last, onEdge), events);
    }

    @Test
    public void redoActionFollowsTheHistory() {
        HistoryController history = new HistoryController();
        history.addEdit(new AbstractUndoableEdit() {
            public void redo() {
                super.redo();
                events.add("redone");
            }
        });
        Action redo = history.getRedoAction();
        assertFalse(redo.isEnabled());
        history.undo();
        assertTrue(redo.isEnabled());
        redo.actionPerformed(null);
        assertEquals(List.of("redone"), events);
        assertFalse(redo.isEnabled());
        history.undo();
        // A new edit after an undo drops the pending redo, so the action turns disabled again.
        history.addEdit(new AbstractUndoableEdit());
        assertFalse(redo.isEnabled());
    }

    @Test
    public void adjustmentsReachTheSourceThenTheChangeListener() {
        Slider slider = new Slider(new DefaultBoundedRangeModel(50, 0, 0, 100));
        slider.adjuster.onIncrease(5);
        // 50 plus 5; the model runs from 0 to 100 with extent 0, so nothing is clamped.
        assertEquals(55, slider.source.getValue());
        slider.changeListener = () -> events.add(slider.source.getValue());
        slider.adjuster.onDecrease(10);
        slider.adjuster.onIncrease(2);
        // The listener reads the model when called and sees 45, then 47, so the source is updated
        // before the listener runs.
        assertEquals(List.of(45, 47), events);
    }

    @Test
    public void deferredRefreshTellsTheListenerOnlyWithATarget() throws Exception {
        PointNode node = new PointNode();
        ItemHolder holder = new ItemHolder(node, (x, target) -> events.add(x + " " + target));
        holder.posX = 7;
        new DeferredRefresh(holder).run();
        assertEquals(7, node.getX(), 0);
        assertTrue(events.isEmpty());
        holder.setPosition(9, "goal");
        // Waiting on an empty task drains the event queue, so anything setPosition queued on the
        // event thread has run before the checks.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(List.of("9.0 goal"), events);
        assertEquals(9, node.getX(), 0);
    }
}

/*
 * Drives real mouse drags with Robot, from a label into a Canvas that holds one node, and checks
 * the drop-target feedback and the edge that the DataFlavorHolder records. show builds the window
 * on the event thread and installs the holder on the canvas. drag moves the pointer in twenty
 * steps, reads the target of each feedback painter while hovering, and then releases. Every test
 * must call show or assign frame, because close disposes frame after each test. The last two tests
 * exercise the transferable and the drag end handler without any mouse input.
 */
package app.graph;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.reflect.Node;
import java.awt.Point;
import java.awt.Robot;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Test;

public class DragAndDropTest {
    private final DataFlavorHolder holder = new DataFlavorHolder();
    private final Canvas canvas = new Canvas();
    private final PointNode realizer = new PointNode();
    private final PolylineShape edge = new PolylineShape();
    /**
     * Targets read from the canvas painters while hovering, one entry per painter in painter
     * order; a null entry means a painter was shown without a target.
     */
    private final List<Object> feedback = new ArrayList<>();
    private JFrame frame;
    /**
     * When set, the gesture starts a drag with this transferable instead of letting the holder
     * start one for edge.
     */
    private Transferable dragged;

    /**
     * Gives the graph one node with realizer as its realizer, then builds the window on the event
     * dispatch thread; element is handed to holder.install and may be null.
     */
    private void show(Element element) throws Exception {
        canvas.getGraph().setRealizer(canvas.getGraph().createNode(), realizer);
        SwingUtilities.invokeAndWait(() -> {
            frame = new JFrame();
            // A null layout lets the fixed bounds below take effect: the label covers 0..100 and
            // the canvas starts at x 150.
            frame.setLayout(null);
            JLabel source = new JLabel("edge");
            source.setBounds(0, 0, 100, 100);
            canvas.setBounds(150, 0, 300, 300);
            frame.add(source);
            frame.add(canvas);
            frame.setBounds(0, 0, 500, 340);
            // Each drag gesture on the label either lets the holder start a drag for edge, or,
            // when a test has set dragged, starts a plain drag with that transferable.
            DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(source, DnDConstants.ACTION_COPY, e -> {
                if (dragged == null) {
                    holder.startDrag(e, edge);
                } else {
                    e.startDrag(null, dragged);
                }
            });
            holder.install(canvas, element);
            frame.setVisible(true);
        });
    }

    /**
     * Runs after every test; the tests without a window assign a bare JFrame so that there is a
     * frame to dispose.
     */
    @After
    public void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> frame.dispose());
    }

    /** Drags from the source to (x, y) of the canvas, notes the feedback's target there, then drops. */
    private void drag(int x, int y) throws Exception {
        drag(x, y, x);
    }

    /** The same, but moving to (leaveX, y) of the canvas before dropping. */
    private void drag(int x, int y, int leaveX) throws Exception {
        Robot robot = new Robot();
        robot.setAutoDelay(20);
        // Gives the window time to appear on screen before the robot starts moving.
        Thread.sleep(300);
        Point from = new Point(50, 50);
        Point to = new Point(x, y);
        SwingUtilities.invokeAndWait(() -> {
            // from is the label's centre, (50,50) of the content pane, and to is given in canvas
            // coordinates; both are turned into screen points for the robot.
            SwingUtilities.convertPointToScreen(from, frame.getContentPane());
            SwingUtilities.convertPointToScreen(to, canvas);
        });
        robot.mouseMove(from.x, from.y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        // Moves in twenty small steps rather than one jump, so the gesture recognizer and the
        // canvas each see a series of movements.
        for (int i = 1; i <= 20; i++) {
            robot.mouseMove(from.x + (to.x - from.x) * i / 20, from.y + (to.y - from.y) * i / 20);
        }
        // Waits so the drag-over feedback is in place before the painters are read.
        Thread.sleep(300);
        SwingUtilities.invokeAndWait(() -> {
            for (Object painter : canvas.getPainters()) {
                feedback.add(((DragFeedback) painter).target);
            }
        });
        // Moves to canvas x leaveX on the same row. When leaveX equals x this stays put; drag(150,
        // 150, −100) moves 250 pixels left, outside the canvas. The second, one-pixel move gives
        // one more motion event at that place before the release.
        robot.mouseMove(to.x + leaveX - x, to.y);
        robot.mouseMove(to.x + leaveX - x, to.y + 1);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        // Lets the drop and the drag end complete; the empty invokeAndWait then waits for the
        // event work already queued.
        Thread.sleep(500);
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Test
    public void droppingOnANodeStartsAnEdgeThere() throws Exception {
        show(null);
        // At (152,148) the feedback names the node. After the drop, the holder's edge is a
        // PolylineShape that starts at that node, the painters are gone and no dragged edge is
        // left.
        drag(152, 148);
        assertEquals(List.of(realizer), feedback);
        assertSame(realizer, holder.getDroppedEdge().getSourceNode());
        assertTrue(holder.getDroppedEdge() instanceof PolylineShape);
        assertTrue(canvas.getPainters().isEmpty());
        assertNull(DataFlavorHolder.getDraggedEdge(holder));
    }

    @Test
    public void leavingTheCanvasRemovesTheFeedback() throws Exception {
        show(null);
        // The pointer hovers over the node, which shows its feedback, and then leaves the canvas
        // before the release, so the feedback is removed and nothing is dropped.
        drag(150, 150, -100);
        assertEquals(List.of(realizer), feedback);
        assertTrue(canvas.getPainters().isEmpty());
        assertNull(holder.getDroppedEdge());
    }

    @Test
    public void droppingBesideANodeFails() throws Exception {
        show(null);
        // (250,250) hits no node: a single feedback painter is shown with a null target, and no
        // edge is recorded.
        drag(250, 250);
        assertEquals(java.util.Arrays.asList((Object) null), feedback);
        assertNull(holder.getDroppedEdge());
        assertNull(DataFlavorHolder.getDraggedEdge(holder));
    }

    @Test
    public void aHoveredAcceptorDecidesTheSourceNode() throws Exception {
        // This acceptor accepts only when the x it receives is positive. The drag ending at canvas
        // x 160 is accepted; the one at x 140 shows a null target.
        show(new NodeAcceptor() {
            public boolean acceptSourceNode(Node node, double x, double y) {
                return x > 0;
            }
        });
        drag(160, 150);
        assertEquals(List.of(realizer), feedback);
        EdgeFigure dropped = holder.getDroppedEdge();
        assertSame(realizer, dropped.getSourceNode());
        feedback.clear();
        drag(140, 150);
        assertEquals(java.util.Arrays.asList((Object) null), feedback);
        // The rejected drop leaves the edge from the first drop in place.
        assertSame(dropped, holder.getDroppedEdge());
    }

    @Test
    public void anotherFlavorIsRejectedAndADisabledOwnerShowsNoFeedback() throws Exception {
        // A string transferable carries a flavor the holder does not take, and with the holder
        // disabled no feedback painter is added at all.
        dragged = new StringSelection("text");
        holder.setEnabled(false);
        show(null);
        drag(150, 150);
        assertTrue(feedback.isEmpty());
        assertNull(holder.getDroppedEdge());
    }

    @Test
    public void transferableOffersOnlyTheHolderFlavor() throws Exception {
        ObjectTransferable transferable = new ObjectTransferable(edge);
        assertArrayEquals(new DataFlavor[] {DataFlavorHolder.getFlavor()}, transferable.getTransferDataFlavors());
        assertTrue(transferable.isDataFlavorSupported(DataFlavorHolder.getFlavor()));
        assertFalse(transferable.isDataFlavorSupported(DataFlavor.stringFlavor));
        assertSame(edge, transferable.getTransferData(DataFlavorHolder.getFlavor()));
        try {
            transferable.getTransferData(DataFlavor.stringFlavor);
            fail();
        } catch (UnsupportedFlavorException expected) {
        }
        // Gives close a frame to dispose, since this test shows no window.
        frame = new JFrame();
    }

    @Test
    public void dragEndClearsOnlyTheCurrentDrag() {
        // Marks edge as the current drag. A handler for a different edge leaves the mark in place;
        // a handler for the same edge clears it. The null event is enough for both calls.
        DataFlavorHolder.setDraggedEdge(holder, edge);
        new DragEndHandler(holder, new PolylineShape()).dragDropEnd(null);
        assertSame(edge, DataFlavorHolder.getDraggedEdge(holder));
        new DragEndHandler(holder, edge).dragDropEnd(null);
        assertNull(DataFlavorHolder.getDraggedEdge(holder));
        frame = new JFrame();
    }
}

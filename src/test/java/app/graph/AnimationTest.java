/*
 * Tests a linear tween and a handle drag against a drag helper whose update and onRelease hooks
 * are overridden to record into events, so each test asserts on what the helper was told. The
 * tween test runs on the Swing event thread and polls until it stops; the drag test drives
 * interpolation by hand.
 */
package app.graph;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.anim.AnimatedPoint;
import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class AnimationTest {
    private final List<Object> events = new ArrayList<>();
    private final DragHelper helper = new DragHelper(new Canvas()) {
        void update() {
            events.add("update " + items);
        }

        void onRelease(DragState state) {
            events.add(state);
        }
    };

    private static AnimatedPoint point(double x, double y) {
        return new AnimatedPoint() {
            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }
        };
    }

    @Test
    public void linearTweenMovesTheNodeToItsScaledPlace() throws Exception {
        PointNode node = new PointNode();
        node.setLocation(10, 5);
        // The asserted end (20, 15) is the start (10, 5) times the point's (2, 3).
        LinearTween tween = new LinearTween(node, point(2, 3), new Clock(5), 60, helper);
        SwingUtilities.invokeAndWait(tween::start);
        boolean[] running = {true};
        // Asks the event thread every 10 ms whether the tween still runs, giving up after 5
        // seconds so a stuck tween fails the asserts instead of hanging.
        for (long end = System.currentTimeMillis() + 5000; running[0] && System.currentTimeMillis() < end; Thread.sleep(10)) {
            SwingUtilities.invokeAndWait(() -> running[0] = tween.isRunning());
        }
        assertEquals(20, node.getX(), 1e-9);
        assertEquals(15, node.getY(), 1e-9);
        assertTrue(events.size() > 1);
        assertTrue(events.stream().allMatch(e -> e.equals("update [" + node + "]")));
        assertTrue(helper.items.isEmpty());
        int seen = events.size();
        // Moving the node after the tween ended must not reach the helper.
        node.setLocation(1, 1);
        assertEquals(seen, events.size());
    }

    @Test
    public void dragStoresSixCoordinatesEachFrameAndHandsOnTheFinalState() {
        double[] value = {0};
        ShapeContainer container = new ShapeContainer() {
            void onRelease(DragState state) {
                events.add(state);
            }
        };
        HandleDrag drag = new HandleDrag(null, container, () -> value[0], () -> value[0] + 1, point(2, 3), point(4, 5),
                delta -> value[0] = delta * 10, new Clock(5), 100, helper, null);
        drag.refreshFromItem();
        // At 0.5 the state holds 5 and 6 from the suppliers, followed by the two points'
        // coordinates.
        drag.interpolate(0.5);
        DragState state = drag.state;
        assertArrayEquals(new double[] {5, 6, 2, 3, 4, 5}, DragState.values(state), 0);
        drag.interpolate(1);
        assertArrayEquals(new double[] {10, 11, 2, 3, 4, 5}, DragState.values(state), 0);
        drag.stop();
        // Both the container and the helper record the same final state object on release.
        assertEquals(List.of(state, state), events);
        assertNull(drag.state);
        assertSame(drag, ((EndpointHandle) drag.endHandle).drag);
    }
}

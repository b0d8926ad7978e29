/*
 * Checks that actions made by a NavigationController move the view's centre by one step per run,
 * and that each action carries a description and a repeating timer.
 */
package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Point2D;
import javax.swing.Action;
import org.junit.Test;

public class NavigationActionTest {
    private final Canvas view = new Canvas();

    /**
     * Runs the action for one direction code once, with a null event, and returns the view's new
     * centre.
     */
    private Point2D step(NavigationController controller, int direction) {
        controller.createAction((byte) direction, null).actionPerformed(null);
        return view.getCenter();
    }

    @Test
    public void eachDirectionMovesOneScaledStep() {
        view.setScale(2);
        NavigationController controller = new NavigationController(view, 10, true);
        // With step 10, scale 2 and the flag true, each move is 10 / 2 = 5: code 4 adds 5 to x,
        // code 1 takes 5 from y, code 8 brings x back to 0 and code 2 brings y back to 0. With the
        // flag false, code 0 moves y by the full 10.
        assertEquals(new Point2D.Double(5, 0), step(controller, 4));
        assertEquals(new Point2D.Double(5, -5), step(controller, 1));
        assertEquals(new Point2D.Double(0, -5), step(controller, 8));
        assertEquals(new Point2D.Double(0, 0), step(controller, 2));
        assertEquals(new Point2D.Double(0, 10), step(new NavigationController(view, 10, false), 0));
    }

    @Test
    public void descriptionAndTimer() {
        NavigationAction action = new NavigationAction(new NavigationController(view, 1, true), (byte) 8, null);
        assertEquals("Navigate Left", action.getValue(Action.SHORT_DESCRIPTION));
        assertEquals("Navigate Down", new NavigationAction(null, (byte) 3, null).getValue(Action.SHORT_DESCRIPTION));
        // The timer first fires after 300 ms and then every 30 ms while it repeats.
        assertEquals(300, action.getTimer().getInitialDelay());
        assertEquals(30, action.getTimer().getDelay());
        assertTrue(action.getTimer().isRepeats());
    }
}

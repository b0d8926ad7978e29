/*
 * Checks that the delegating calculator hands the path to an inner calculator, returns the inner
 * code unchanged and then sets the edge bounds from the finished path, and that it throws
 * IllegalStateException when it has no inner calculator.
 */
package app.graph;

import static org.junit.Assert.assertEquals;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import org.junit.Test;

public class DelegatingPathCalculatorTest {
    @Test
    public void returnsTheInnerCodeAndFinishesThePath() {
        PolylineShape edge = new PolylineShape();
        GeneralPath path = new GeneralPath();
        PathCalculator inner = (e, options, p, start, end) -> {
            p.moveTo(start.getX(), start.getY());
            p.lineTo(end.getX(), end.getY());
            return 7;
        };
        // The inner calculator draws one line from (1,2) to (11,22), so the expected bounds are x
        // 1, y 2, width 11 − 1 = 10 and height 22 − 2 = 20.
        byte code = new DelegatingPathCalculator(inner).calculate(edge, edge.vertices, path, new Point2D.Double(1, 2), new Point2D.Double(11, 22));
        assertEquals(7, code);
        assertEquals(new Rectangle2D.Float(1, 2, 10, 20), edge.bounds);
    }

    @Test(expected = IllegalStateException.class)
    public void noInnerCalculatorIsAnError() {
        PolylineShape edge = new PolylineShape();
        new DelegatingPathCalculator(null).calculate(edge, edge.vertices, new GeneralPath(), new Point2D.Double(), new Point2D.Double());
    }
}

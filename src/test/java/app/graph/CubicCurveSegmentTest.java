/*
 * Checks cubic curve segments from two sides: a closed polyline edge with one bend must emit a
 * cubic segment whose control points follow from the positions of its ends, and a segment filled
 * in by hand must copy, transform and append its three points.
 */
package app.graph;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import org.junit.Test;

public class CubicCurveSegmentTest {
    @Test
    public void smoothPathIsMadeOfCubicSegments() {
        PolylineShape edge = new PolylineShape();
        PointNode target = new PointNode();
        target.setLocation(60, 0);
        edge.setNodes(new PointNode(), target);
        edge.addVertexAt(30, 30, null, 0);
        // Closing the edge turns its path from straight lines into curves; left open, the segment
        // read below would be a SEG_LINETO.
        edge.setClosed(true);
        double[] c = new double[6];
        PathIterator it = edge.getShape().getPathIterator(null);
        // Steps past the initial moveTo at the source, so the segment read next is the curve that
        // ends at the vertex (30,30).
        it.next();
        assertEquals(PathIterator.SEG_CUBICTO, it.currentSegment(c));
        // The tangent at the vertex runs from the source towards the target: (60 - 0) / 6 = 10.
        assertArrayEquals(new double[] {5, 5, 20, 30, 30, 30}, c, 1e-6);
    }

    @Test
    public void pointsAreCopiedTransformedAndAppended() {
        CubicCurveSegment s = new CubicCurveSegment();
        s.x1 = 1;
        s.y1 = 2;
        s.x2 = 3;
        s.y2 = 4;
        s.x3 = 5;
        s.y3 = 6;
        double[] d = new double[6];
        // Each copy method returns the number of points, three, and fills one x,y pair of the
        // array per point.
        assertEquals(3, s.copyPoints(d));
        assertArrayEquals(new double[] {1, 2, 3, 4, 5, 6}, d, 0);
        float[] f = new float[6];
        assertEquals(3, s.copyFloatPoints(f));
        assertArrayEquals(new float[] {1, 2, 3, 4, 5, 6}, f, 0);
        // Translating by (10,100) adds 10 to every x and 100 to every y, so (1,2) becomes (11,102)
        // and (5,6) becomes (15,106).
        AffineTransform shift = AffineTransform.getTranslateInstance(10, 100);
        assertEquals(3, s.copyTransformedPoints(d, shift));
        assertArrayEquals(new double[] {11, 102, 13, 104, 15, 106}, d, 0);
        assertEquals(3, s.copyTransformedFloats(f, shift));
        assertArrayEquals(new float[] {11, 102, 13, 104, 15, 106}, f, 0);
        GeneralPath path = new GeneralPath();
        path.moveTo(0, 0);
        s.appendTo(path);
        PathIterator it = path.getPathIterator(null);
        it.next();
        assertEquals(PathIterator.SEG_CUBICTO, it.currentSegment(d));
        // getType is expected to give 2, while the iterator above reports SEG_CUBICTO, so the two
        // codes are not the same value.
        assertEquals(2, s.getType());
    }
}

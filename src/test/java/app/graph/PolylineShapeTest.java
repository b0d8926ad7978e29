/*
 * Tests PolylineShape as an edge between a source box node at the origin and a target box node at
 * (100,0). bent adds two vertices, (30,40) and (60,40). segments turns a path into "type:x,y"
 * strings built from each segment's last point. The tests cover vertex insertion order, hit tests
 * by segment, bounds, the path in its open, closed and routed forms, copying, and the serialized
 * state.
 */
package app.graph;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.geom.BoundsBox;
import app.io.InvalidDataException;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class PolylineShapeTest {
    private final ConfigFlags source = new BoxNode();
    private final ConfigFlags target = new BoxNode();

    /**
     * A minimal node type whose copy is a fresh BoxNode, which is enough to give the edge two end
     * nodes.
     */
    static class BoxNode extends ConfigFlags {
        public ConfigFlags createCopy(ConfigFlags from) {
            return new BoxNode();
        }
    }
    private final PolylineShape edge = new PolylineShape();

    public PolylineShapeTest() {
        target.setLocation(100, 0);
        edge.setNodes(source, target);
    }

    private PolylineShape bent() {
        edge.addVertexAt(30, 40, null, 0);
        // With mode 1 the new vertex goes after the reference vertex, so the order is (30,40) and
        // then (60,40); mode 0 puts it before the reference.
        edge.addVertexAt(60, 40, edge.vertices.last(), 1);
        return edge;
    }

    /** Each segment of the path: its type, then its last point. */
    static List<String> segments(PathIterator it) {
        List<String> list = new ArrayList<>();
        double[] c = new double[6];
        for (; !it.isDone(); it.next()) {
            int type = it.currentSegment(c);
            // n is the index of the segment's last point: a cubic ends at its third pair, index 4;
            // a quadratic at its second pair, index 2; moveTo and lineTo at index 0.
            int n = type == PathIterator.SEG_CUBICTO ? 4 : type == PathIterator.SEG_QUADTO ? 2 : 0;
            list.add(type + ":" + Math.round(c[n]) + "," + Math.round(c[n + 1]));
        }
        return list;
    }

    @Test
    public void verticesGoBeforeOrAfterTheReference() {
        // Building the list step by step: [a], then b before a gives [b,a], c before a gives
        // [b,c,a], d after b gives [b,d,c,a], and e after c gives [b,d,c,e,a].
        Vertex a = edge.addVertexAt(1, 0, null, 0);
        Vertex b = edge.addVertexAt(2, 0, a, 0);
        Vertex c = edge.addVertexAt(3, 0, a, 0);
        Vertex d = edge.addVertexAt(4, 0, b, 1);
        Vertex e = edge.addVertexAt(5, 0, c, 1);
        assertArrayEquals(new Object[] {b, d, c, e, a}, edge.vertices.toArray());
        // removeVertex returns the vertex it removed, and the others keep their order.
        assertSame(c, edge.removeVertex(c));
        assertArrayEquals(new Object[] {b, d, e, a}, edge.vertices.toArray());
    }

    @Test
    public void segmentIndexAtCountsFromTheSource() {
        bent();
        // Segments are numbered from the source: 1 runs to (30,40), 2 runs to (60,40) and 3 runs
        // to the target. (15,21) and (80,20) lie near the middles of segments 1 and 3. (50,0) lies
        // on no segment and gives 0.
        assertEquals(1, edge.segmentIndexAt(15, 21));
        assertEquals(2, edge.segmentIndexAt(45, 42));
        assertEquals(3, edge.segmentIndexAt(80, 20));
        assertEquals(0, edge.segmentIndexAt(50, 0));
    }

    @Test
    public void findHandleAtInsertsIntoTheHitSegmentOrPlacesTheHandle() {
        bent();
        // (15,20) lies on the first segment, so a new vertex is inserted there and becomes the
        // first of three.
        Vertex v = edge.findHandleAt(15, 20);
        assertSame(v, edge.vertices.first());
        assertEquals(3, edge.vertices.size());
        // (50,−50) hits no segment, so the vertices are replaced by a single handle vertex.
        Vertex handle = edge.findHandleAt(50, -50);
        assertArrayEquals(new Object[] {handle}, edge.vertices.toArray());
    }

    @Test
    public void boundsCoverTargetVerticesEndsAndVisibleLabels() {
        bent();
        edge.addLabel(new EdgeLabel("x", null, new BoundsBox(40, 50, 20, 10)));
        EdgeLabel hidden = new EdgeLabel("y", null, new BoundsBox(500, 500, 5, 5));
        hidden.setVisible(false);
        edge.addLabel(hidden);
        edge.addLabel(new EdgeLabel("", null, new BoundsBox(-500, 0, 5, 5)));
        edge.addLabel(new EdgeLabel("", "model", new BoundsBox(0, -20, 5, 5)));
        // The rectangle runs from y −20, the top of the label that has a model, to y 60, the
        // bottom of the visible label at 50 + 10. The hidden label at 500 and the empty label
        // without a model at −500 are left out.
        assertEquals(new Rectangle2D.Float(0, -20, 101, 80), edge.computeBounds(null));
    }

    @Test
    public void routedBoundsInModeOneAddTheHandle() {
        edge.setRouted(true);
        edge.setSegmentMode(1);
        edge.placeHandle(50, 70);
        edge.refresh();
        Rectangle2D.Float bounds = edge.computeBounds(new Rectangle2D.Float());
        assertEquals(70, bounds.getMaxY(), 1e-9);
        // The handle at (50,70) sets the bottom. The left edge, 15 / 70 × 50 ≈ 10.71, is where the
        // line from the source (0,0) toward the handle reaches y 15.
        assertEquals(15 / 70.0 * 50, bounds.getMinX(), 1e-4);
    }

    @Test
    public void intersectsRejectsEarlyThenTestsVerticesEndsLabelsAndSegments() {
        bent();
        edge.addLabel(new EdgeLabel("x", null, new BoundsBox(40, 50, 20, 10)));
        // Builds the path first, because the last check hits a segment.
        edge.getShape();
        // A rectangle far outside the edge's bounds is rejected.
        assertFalse(edge.intersects(new Rectangle2D.Double(300, 300, 10, 10), true));
        // The next three rectangles surround the vertex (30,40), the target and the source.
        assertTrue(edge.intersects(new Rectangle2D.Double(28, 38, 4, 4), false));
        assertTrue(edge.intersects(new Rectangle2D.Double(98, -2, 4, 4), false));
        assertTrue(edge.intersects(new Rectangle2D.Double(-2, -2, 4, 4), false));
        // The label's area counts only when the flag is true.
        assertTrue(edge.intersects(new Rectangle2D.Double(45, 52, 2, 2), true));
        assertFalse(edge.intersects(new Rectangle2D.Double(45, 52, 2, 2), false));
        // x 44..46 and y 38..42 cross segment 2 at y 40, away from any vertex or label.
        assertTrue(edge.intersects(new Rectangle2D.Double(44, 38, 2, 4), false));
    }

    @Test
    public void pathIsStraightWhenOpenSmoothWhenClosedClippedWhenRouted() {
        bent();
        // Open edge: a moveTo at the source, then straight lines through both vertices to the
        // target.
        assertEquals(List.of("0:0,0", "1:30,40", "1:60,40", "1:100,0"), segments(edge.getShape().getPathIterator(null)));
        edge.setClosed(true);
        // Closed edge: the same points, reached by cubic segments.
        assertEquals(List.of("0:0,0", "3:30,40", "3:60,40", "3:100,0"), segments(edge.getShape().getPathIterator(null)));
        edge.setRouted(true);
        edge.setSegmentMode(1);
        // Routed in mode 1: the ends are cut back to where the first and last segments reach y 15,
        // which is (11,15) and (85,15).
        assertEquals(List.of("0:11,15", "1:30,40", "1:60,40", "1:85,15"), segments(edge.getShape().getPathIterator(null)));
        edge.setSegmentMode(0);
        // Mode 0 does not pass through the vertices: one line up to (0,−10), then one to about
        // (85,−1).
        assertEquals(List.of("0:0,0", "1:0,-10", "1:85,-1"), segments(edge.getShape().getPathIterator(null)));
        edge.setSegmentMode(2);
        // Mode 2 uses cubics through (0,−10) to the target; applyPath then hands over the same
        // path as getShape.
        assertEquals(List.of("0:0,0", "3:0,-10", "3:100,0"), segments(edge.getShape().getPathIterator(null)));
        final List<String> seen = new ArrayList<>();
        edge.applyPath(path -> seen.addAll(segments(path)));
        assertEquals(List.of("0:0,0", "3:0,-10", "3:100,0"), seen);
    }

    @Test
    public void copyKeepsTheClosedFlagOnlyFromAPolylineShape() {
        // Copying from a PolylineShape keeps the closed flag and both vertices; copying from any
        // other EdgeFigure leaves closed false.
        bent().setClosed(true);
        PolylineShape copy = (PolylineShape) edge.createCopy(edge);
        assertTrue(copy.isClosed());
        assertEquals(2, copy.vertices.size());
        EdgeFigure other = new EdgeFigure(edge) {
            public EdgeFigure createCopy(EdgeFigure from) {
                return null;
            }

            protected byte getSegmentCode(Point2D src, Point2D tgt) {
                return 0;
            }
        };
        assertFalse(((PolylineShape) edge.createCopy(other)).isClosed());
    }

    /**
     * Builds a state stream by hand: a format byte, a vertex count of 1, the vertex at (7,8), then
     * a closed flag.
     */
    private ObjectInputStream written(int format, boolean closed) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeByte(format);
        out.writeInt(1);
        out.writeDouble(7);
        out.writeDouble(8);
        out.writeBoolean(closed);
        out.close();
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    public void stateRoundTripsAndOldOrUnknownFormatsAreHandled() throws Exception {
        bent().setClosed(true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        edge.writeState(out);
        out.close();
        PolylineShape read = new PolylineShape();
        // The round trip keeps the closed flag and the last vertex at x 60.
        read.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertTrue(read.isClosed());
        assertEquals(60, read.vertices.last().getX(), 0);
        // Format 0 reads the single vertex but leaves closed false, although true was written.
        read.readState(written(0, true));
        assertFalse(read.isClosed());
        assertEquals(7, read.vertices.single().getX(), 0);
        try {
            // Format 2 is not accepted and raises InvalidDataException.
            read.readState(written(2, true));
            fail();
        } catch (InvalidDataException expected) {
        }
    }
}

package app.graph;

import app.reflect.ListCursor;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * Makes an edge's path from its source point through its vertices to its target point. Each
 * maker returns its code: STRAIGHT, SMOOTH or CLIPPED.
 */
final class PathHelper {
    static final byte STRAIGHT = 0;
    static final byte SMOOTH = 1;
    static final byte CLIPPED = 2;

    private PathHelper() {
    }

    private static ArrayList<Point2D> points(EdgeFigure edge, Point2D source, Point2D target) {
        ArrayList<Point2D> points = new ArrayList<>();
        points.add(source);
        for (ListCursor cell = edge.vertices.cursor(); cell != null; cell = cell.next()) {
            Vertex vertex = (Vertex) cell.current();
            points.add(new Point2D.Double(vertex.getX(), vertex.getY()));
        }
        points.add(target);
        return points;
    }

    private static byte lines(ArrayList<Point2D> points, GeneralPath path, byte code) {
        path.moveTo(points.get(0).getX(), points.get(0).getY());
        for (int i = 1; i < points.size(); i++) {
            path.lineTo(points.get(i).getX(), points.get(i).getY());
        }
        return code;
    }

    static byte straight(EdgeFigure edge, GeneralPath path, Point2D source, Point2D target) {
        return lines(points(edge, source, target), path, STRAIGHT);
    }

    /**
     * A curve through every point: one cubic segment between each two, its tangents pointing
     * from the point before to the point after.
     */
    static byte smooth(EdgeFigure edge, GeneralPath path, Point2D source, Point2D target) {
        ArrayList<Point2D> p = points(edge, source, target);
        int last = p.size() - 1;
        path.moveTo(source.getX(), source.getY());
        for (int i = 0; i < last; i++) {
            Point2D before = p.get(Math.max(i - 1, 0));
            Point2D after = p.get(Math.min(i + 2, last));
            CubicCurveSegment segment = new CubicCurveSegment();
            segment.x1 = p.get(i).getX() + (p.get(i + 1).getX() - before.getX()) / 6;
            segment.y1 = p.get(i).getY() + (p.get(i + 1).getY() - before.getY()) / 6;
            segment.x2 = p.get(i + 1).getX() - (after.getX() - p.get(i).getX()) / 6;
            segment.y2 = p.get(i + 1).getY() - (after.getY() - p.get(i).getY()) / 6;
            segment.x3 = p.get(i + 1).getX();
            segment.y3 = p.get(i + 1).getY();
            segment.appendTo(path);
        }
        return SMOOTH;
    }

    /**
     * Straight lines whose first and last points are moved onto the borders of the source and
     * target nodes.
     */
    static byte clipped(EdgeFigure edge, GeneralPath path, Point2D source, Point2D target) {
        ArrayList<Point2D> p = points(edge, source, target);
        int last = p.size() - 1;
        Point2D start = new Point2D.Double();
        if (edge.getSourceNode().findPoint(source.getX(), source.getY(), p.get(1).getX(), p.get(1).getY(), start)) {
            p.set(0, start);
        }
        Point2D end = new Point2D.Double();
        if (edge.getTargetNode().findPoint(target.getX(), target.getY(), p.get(last - 1).getX(), p.get(last - 1).getY(), end)) {
            p.set(last, end);
        }
        return lines(p, path, CLIPPED);
    }

    /**
     * The edge's bounds become those of the finished path.
     */
    static void finish(EdgeFigure edge, GeneralPath path) {
        edge.bounds = (Rectangle2D.Float) path.getBounds2D();
    }
}

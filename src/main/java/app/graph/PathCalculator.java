package app.graph;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * Computes an edge's path from start to end through its vertices into path, and returns the
 * PathHelper code of the kind of path made.
 */
public interface PathCalculator {
    byte calculate(EdgeFigure edge, RouteOptions options, GeneralPath path, Point2D start, Point2D end);
}

package app.graph;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * The default path of an edge configuration: straight lines through the vertices.
 */
public class PathCalculatorFactory implements PathCalculator {
   public byte calculate(EdgeFigure edge, RouteOptions options, GeneralPath path, Point2D start, Point2D end) {
      return PathHelper.straight(edge, path, start, end);
   }
}

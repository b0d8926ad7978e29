/*
 * Renders an edge figure into a path and rectangle using route options.
 */
package app.graph;

import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public interface ShapeRenderer {
    void render(EdgeFigure edgeFigure, RouteOptions routeOptions, GeneralPath generalPath, Rectangle2D rectangle2D);
}

/*
 * Strategy that paints one edge along a prepared path, optionally highlighted.
 */
package app.graph;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

public interface EdgeDrawer {
   void drawEdge(EdgeFigure edge, RouteOptions route, GeneralPath path, Graphics2D graphics, boolean highlight);
}

/*
 * Callback that paints nodes and edges and exposes the Context it paints with.
 */
package app.graph;

import java.awt.Graphics2D;

interface NodePainter {
   void paintNode(Graphics2D graphics, ConfigFlags node);

   void paintEdge(Graphics2D graphics, EdgeFigure edge);

   Context getContext();
}

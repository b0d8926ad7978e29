package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Content of a canvas: painted, then painted again as an overlay on top of the rest.
 */
public interface Figure {
   void paint(Graphics2D graphics);

   void paintOverlay(Graphics2D graphics);

   Rectangle getBounds();
}

package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something a canvas paints in world coordinates.
 */
public interface Paintable {
   void paint(Graphics2D graphics);

   Rectangle getBounds();
}

/*
 * Adapts a Paintable to Figure. The normal and overlay paint passes draw exactly the same thing,
 * and the bounds come straight from the wrapped object.
 */
package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;

class DrawableFigure implements Figure {
   private final Paintable drawable;

   DrawableFigure(Paintable drawable) {
      this.drawable = drawable;
   }

   public void paintOverlay(Graphics2D graphics) {
      this.drawable.paint(graphics);
   }

   public void paint(Graphics2D graphics) {
      this.drawable.paint(graphics);
   }

   public Rectangle getBounds() {
      return this.drawable.getBounds();
   }
}

/*
 * Paints a thick orange square around the target node realizer while the listener's owner is
 * enabled. With a null target it draws nothing and its bounds are empty.
 */
package app.graph;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Highlights the node that a dragged edge would start at, while its owner is enabled.
 */
class DragFeedback implements Paintable {
   private final NodeDropListener listener;
   /**
    * DragHelper.onRelease clears this through setTarget once a drag ends.
    */
   ConfigFlags target;

   DragFeedback(NodeDropListener listener) {
      this.listener = listener;
   }

   void setTarget(ConfigFlags target) {
      this.target = target;
   }

   public void paint(Graphics2D graphics) {
      if (target != null && NodeDropListener.getOwner(listener).isEnabled()) {
         graphics.setColor(Color.ORANGE);
         graphics.setStroke(new BasicStroke(3));
         graphics.draw(getBounds());
      }
   }

   public Rectangle getBounds() {
      // The square is 40 by 40, centred on the node's point and larger than the 30-unit node box.
      // A node at (100, 50) gives (80, 30, 40, 40).
      return target == null ? new Rectangle() : new Rectangle((int) target.getX() - 20, (int) target.getY() - 20, 40, 40);
   }
}

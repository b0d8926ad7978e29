/*
 * Node that paints nothing and snaps hits inside it to its own location.
 */
package app.graph;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

final class PointNode extends ConfigFlags {
   PointNode() {
   }

   PointNode(ConfigFlags source) {
      super(source);
   }

   /**
    * Uses the copy constructor so that copies stay PointNodes.
    */
   public ConfigFlags createCopy(ConfigFlags source) {
      return new PointNode(source);
   }

   /**
    * If the first point lies inside this node, the result is the node's (getX, getY) and true.
    * Otherwise the superclass decides.
    */
   public boolean findPoint(double x1, double y1, double x2, double y2, Point2D result) {
      if (this.contains(x1, y1)) {
         result.setLocation(this.getX(), this.getY());
         return true;
      } else {
         return super.findPoint(x1, y1, x2, y2, result);
      }
   }

   protected void paintNode(Graphics2D graphics) {
   }
}

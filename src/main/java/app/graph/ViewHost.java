package app.graph;

import app.geom.Position;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Shows a magnifier on a canvas: its lens is painted on top of the canvas's content and follows
 * the mouse pointer over the canvas.
 */
public class ViewHost {
   final Canvas layout;
   private final MagnifierPainter overlay;

   public ViewHost(Canvas layout) {
      this.layout = layout;
      this.overlay = new MagnifierPainter(this, new Canvas(layout.getGraph()));
      layout.addPainter(this.overlay);
      layout.addMouseMotionListener(new MouseMotionAdapter() {
         public void mouseMoved(MouseEvent event) {
            overlay.setCenter(new Position(layout.toWorldX(event.getX()), layout.toWorldY(event.getY())));
            layout.repaint();
         }
      });
   }

   /**
    * A container for the lens that shows the canvas's figures.
    */
   ShapeContainer createContainer() {
      return new ShapeContainer(layout.container);
   }

   static MagnifierPainter getOverlay(ViewHost host) {
      return host.overlay;
   }
}

package app.graph;

import app.geom.Position;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Shows a magnifier on a canvas: its lens is painted on top of the canvas's content and follows
 * the mouse pointer over the canvas.
 */
public class ViewHost {
   final Canvas canvas;
   private final MagnifierPainter overlay;

   public ViewHost(Canvas canvas) {
      this.canvas = canvas;
      this.overlay = new MagnifierPainter(this, new Canvas(canvas.getGraph()));
      canvas.addPainter(this.overlay);
      canvas.addMouseMotionListener(new MouseMotionAdapter() {
         public void mouseMoved(MouseEvent event) {
            overlay.setCenter(new Position(canvas.toWorldX(event.getX()), canvas.toWorldY(event.getY())));
            canvas.repaint();
         }
      });
   }

   /**
    * A container for the lens that shows the canvas's figures.
    */
   ShapeContainer createContainer() {
      return new ShapeContainer(canvas.container);
   }

   static MagnifierPainter getOverlay(ViewHost host) {
      return host.overlay;
   }
}

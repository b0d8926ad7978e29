package app.graph;

/**
 * Shows a magnifier on a canvas: its lens is painted on top of the canvas's content.
 */
public class ViewHost {
   final Canvas layout;
   private final MagnifierPainter overlay;

   public ViewHost(Canvas layout) {
      this.layout = layout;
      this.overlay = new MagnifierPainter(this, new Canvas());
      layout.addPainter(this.overlay);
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

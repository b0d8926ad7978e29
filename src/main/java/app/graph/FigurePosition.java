package app.graph;

import app.geom.Position;

/**
 * The centre of a figure's bounds, read anew each time.
 */
class FigurePosition extends Position {
   private final Figure figure;

   FigurePosition(Figure figure) {
      super(0, 0);
      this.figure = figure;
   }

   public double getX() {
      return figure.getBounds().getCenterX();
   }

   public double getY() {
      return figure.getBounds().getCenterY();
   }
}

package app.graph;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * The figures a canvas shows.
 */
public class ShapeContainer {
   final List<Figure> figures;
   Canvas canvas;

   public ShapeContainer() {
      this.figures = new ArrayList<>();
   }

   /**
    * Shows the same figures as content.
    */
   ShapeContainer(ShapeContainer content) {
      this.figures = content.figures;
   }

   public void add(Figure figure) {
      figures.add(figure);
   }

   void attach(Canvas canvas) {
      this.canvas = canvas;
   }

   /**
    * A drag of the content has ended in the given state: the canvas shows the result.
    */
   void onRelease(DragState state) {
      if (canvas != null) {
         canvas.repaint();
      }
   }

   void paint(Graphics2D graphics) {
      for (Figure figure : figures) {
         figure.paint(graphics);
      }
   }

   void paintOverlay(Graphics2D graphics) {
      for (Figure figure : figures) {
         figure.paintOverlay(graphics);
      }
   }
}

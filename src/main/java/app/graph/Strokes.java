/*
 * Holds one shared stroke, 2.5 wide with rounded caps and joins.
 */
package app.graph;

import java.awt.BasicStroke;
import java.awt.Stroke;

final class Strokes {
   static final Stroke CHEVRON = new BasicStroke(2.5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);

   private Strokes() {
   }
}

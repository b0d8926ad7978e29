package app.graph;

/**
 * The six coordinates of a drag: start x and y, the start handle's x and y, the end handle's x
 * and y.
 */
final class DragState {
   private final double[] values = new double[6];

   static double[] values(DragState state) {
      return state.values;
   }
}

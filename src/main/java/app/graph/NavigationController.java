package app.graph;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * Pans a canvas by steps; a scaled step is in screen units, so it is divided by the zoom.
 */
public class NavigationController {
   final Canvas view;
   private final double stepSize;
   private final boolean scaled;

   public NavigationController(Canvas view, double stepSize, boolean scaled) {
      this.view = view;
      this.stepSize = stepSize;
      this.scaled = scaled;
   }

   /**
    * The action that pans one step per tick of its timer: 1 up, 4 right, 8 left, else down.
    */
   public Action createAction(byte direction, Icon icon) {
      return new NavigationAction(this, direction, icon);
   }

   double getStepSize() {
      return stepSize;
   }

   static boolean isScaled(NavigationController controller) {
      return controller.scaled;
   }
}

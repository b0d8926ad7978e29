/*
 * Clears the owner's drag state when a drag finishes, but only if the owner's current dragged edge
 * is still this edge. A newer drag started in the meantime keeps its state.
 */
package app.graph;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

class DragEndHandler extends DragSourceAdapter {
   private final EdgeFigure edge;
   private final DataFlavorHolder owner;

   DragEndHandler(DataFlavorHolder owner, EdgeFigure edge) {
      this.owner = owner;
      this.edge = edge;
   }

   public void dragDropEnd(DragSourceDropEvent event) {
      if (DataFlavorHolder.getDraggedEdge(this.owner) == this.edge) {
         DataFlavorHolder.setDraggedEdge(this.owner, null);
         DataFlavorHolder.setDragSource(this.owner, null);
      }

   }
}

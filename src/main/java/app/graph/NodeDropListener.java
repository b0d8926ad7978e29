/*
 * Handles drops of edges onto a canvas. Entering installs a feedback painter and, if the owner's
 * element ref points at a NodeAcceptor, remembers it. Enter and over move the highlighted target
 * under the cursor, while exit and drop clear that state. Whether a drag or drop is acceptable
 * always comes from the owner's handler; the enabled flag only gates the visual feedback. A drop
 * converts the cursor to world coordinates and asks the owner to perform it.
 */
package app.graph;

import app.reflect.Node;

import java.awt.Point;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

class NodeDropListener implements DropTargetListener {
   private final Canvas canvas;
   private final DragHelper dragHelper;
   private final DragFeedback feedback;
   private final DataFlavorHolder owner;
   /**
    * Set only in dragEnter and cleared on exit or drop. While it is set, the feedback target comes
    * from this acceptor instead of the plain anchor lookup.
    */
   private NodeAcceptor hoverNode;

   public NodeDropListener(DataFlavorHolder owner, Canvas canvas) {
      this.owner = owner;
      this.canvas = canvas;
      this.dragHelper = new DragHelper(canvas);
      this.feedback = new DragFeedback(this);
      this.dragHelper.setFeedback(this.feedback);
   }

   public void dragEnter(DropTargetDragEvent event) {
      if (this.owner.isEnabled()) {
         // Removing before adding keeps a single feedback painter on the canvas across repeated
         // enter events.
         this.canvas.removePainter(this.feedback);
         this.canvas.addPainter(this.feedback);
         ElementRef ref = this.owner.findElementRef(this.canvas);
         if (ref != null) {
            Element element = ref.getElement();
            if (element instanceof NodeAcceptor) {
               this.hoverNode = (NodeAcceptor)element;
            }
         }

         this.updateFeedback(event);
      }

      // This check runs even when the owner is disabled, so disabling removes only the highlight,
      // not the rejection.
      if (!DataFlavorHolder.getHandler(this.owner).isDragAcceptable(event)) {
         event.rejectDrag();
      }

   }

   public void dragOver(DropTargetDragEvent event) {
      if (this.owner.isEnabled()) {
         this.updateFeedback(event);
      }

      if (!DataFlavorHolder.getHandler(this.owner).isDragAcceptable(event)) {
         event.rejectDrag();
      }

   }

   public void dropActionChanged(DropTargetDragEvent event) {
   }

   public void dragExit(DropTargetEvent event) {
      if (this.owner.isEnabled()) {
         this.hoverNode = null;
         this.canvas.removePainter(this.feedback);
         this.canvas.repaint();
      }

   }

   public void drop(DropTargetDropEvent event) {
      if (this.owner.isEnabled()) {
         this.hoverNode = null;
         this.canvas.removePainter(this.feedback);
         this.canvas.repaint();
      }

      if (!DataFlavorHolder.getHandler(this.owner).isDropAcceptable(event)) {
         event.rejectDrop();
      } else {
         // The drop is accepted with its own action before the data is read, and the data is cast
         // to EdgeFigure.
         event.acceptDrop(event.getDropAction());
         EdgeFigure edge = (EdgeFigure)DataFlavorHolder.getHandler(this.owner).getTransferData(event);
         Point location = event.getLocation();
         double x = this.canvas.toWorldX(location.x);
         double y = this.canvas.toWorldY(location.y);
         // On success the drop is reported complete before finishDrop runs; otherwise it is
         // reported as failed.
         if (this.owner.performDrop(this.canvas, edge, x, y)) {
            event.dropComplete(true);
            this.owner.finishDrop(this.canvas);
            if (!ConfigFlags.FLAG4) {
               return;
            }
         }

         event.dropComplete(false);
      }
   }

   // highlights the node under the cursor that can take the dropped item
   private void updateFeedback(DropTargetDragEvent event) {
      boolean flag = ConfigFlags.FLAG4;
      Point location = event.getLocation();
      double x = this.canvas.toWorldX(location.x);
      double y = this.canvas.toWorldY(location.y);
      if (this.hoverNode == null) {
         Anchor anchor = DataFlavorHolder.findAnchor(this.canvas, x, y);
         if (anchor.hasNode()) {
            this.feedback.setTarget(this.canvas.getGraph().getRealizer(anchor.getNode()));
            if (!flag) {
               this.dragHelper.update();
               return;
            }
         }

         this.feedback.setTarget(null);
         if (!flag) {
            this.dragHelper.update();
            return;
         }
      }

      Node node;
      // An acceptor without a canvas borrows this one only for the anchorAt call and is reset to
      // null afterwards, so its own state is unchanged.
      if (this.hoverNode.canvas == null) {
         this.hoverNode.canvas = this.canvas;
         node = this.hoverNode.anchorAt(x, y).getNode();
         this.hoverNode.canvas = null;
         if (flag) {
            node = this.hoverNode.anchorAt(x, y).getNode();
         }
      } else {
         node = this.hoverNode.anchorAt(x, y).getNode();
      }

      if (node != null && this.hoverNode.acceptSourceNode(node, x, y)) {
         this.feedback.setTarget(this.canvas.getGraph().getRealizer(node));
      } else {
         this.feedback.setTarget(null);
         if (flag) {
            this.feedback.setTarget(this.canvas.getGraph().getRealizer(node));
         }
      }

      // Lets the drag helper react to the target just set.
      this.dragHelper.update();
   }

   static DataFlavorHolder getOwner(NodeDropListener listener) {
      return listener.owner;
   }
}

package app.graph;

import app.reflect.Node;
import app.reflect.NodeCursor;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.io.IOException;
import java.util.HashMap;

/**
 * Drags edge figures onto canvases: it starts the drag of an edge and takes the drop on a canvas,
 * where the dropped kind of edge starts at the node under the drop point.
 */
public class DataFlavorHolder {
   private static final DataFlavor flavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + "; class=app.graph.EdgeFigure", "Edge");
   private final DropHandler handler = new DropHandler();
   private final HashMap<Canvas, ElementRef> elements = new HashMap<>();
   private boolean enabled = true;
   private EdgeFigure draggedEdge;
   private Object dragSource;
   private EdgeFigure droppedEdge;

   /**
    * Which drags and drops a canvas takes: those of the holder's flavor.
    */
   static final class DropHandler {
      boolean isDragAcceptable(DropTargetDragEvent event) {
         return event.isDataFlavorSupported(flavor);
      }

      boolean isDropAcceptable(DropTargetDropEvent event) {
         return event.isDataFlavorSupported(flavor);
      }

      Object getTransferData(DropTargetDropEvent event) {
         try {
            return event.getTransferable().getTransferData(flavor);
         } catch (UnsupportedFlavorException | IOException e) {
            throw new IllegalStateException(e);
         }
      }
   }

   static DataFlavor getFlavor() {
      return flavor;
   }

   static DropHandler getHandler(DataFlavorHolder owner) {
      return owner.handler;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Lets edges be dropped on the canvas; element, if not null, is the element at work on it.
    */
   public void install(Canvas canvas, Element element) {
      elements.put(canvas, element == null ? null : new ElementRef(element));
      new DropTarget(canvas, new NodeDropListener(this, canvas));
   }

   /**
    * Starts dragging the edge from the gesture's source.
    */
   public void startDrag(DragGestureEvent gesture, EdgeFigure edge) {
      draggedEdge = edge;
      dragSource = gesture.getDragSource();
      gesture.startDrag(null, new ObjectTransferable(edge), new DragEndHandler(this, edge));
   }

   ElementRef findElementRef(Canvas canvas) {
      return elements.get(canvas);
   }

   /**
    * What lies at (x, y) in world coordinates: the first node of the canvas's graph whose
    * realizer contains the point, or none.
    */
   static Anchor findAnchor(Canvas canvas, double x, double y) {
      Node found = null;
      for (NodeCursor it = canvas.getGraph().nodes(); found == null && it.ok(); it.next()) {
         ConfigFlags realizer = canvas.getGraph().getRealizer(it.node());
         if (realizer != null && realizer.contains(x, y)) {
            found = it.node();
         }
      }
      Node node = found;
      return new Anchor() {
         public boolean hasNode() {
            return node != null;
         }

         public Node getNode() {
            return node;
         }
      };
   }

   /**
    * A copy of the dropped edge starts, and for now ends, at the node under (x, y): the node that
    * the canvas's NodeAcceptor finds there and accepts, or without one the node of findAnchor.
    * False when there is no such node.
    */
   boolean performDrop(Canvas canvas, EdgeFigure edge, double x, double y) {
      ElementRef ref = findElementRef(canvas);
      Node found;
      if (ref != null && ref.getElement() instanceof NodeAcceptor) {
         NodeAcceptor acceptor = (NodeAcceptor) ref.getElement();
         Canvas previous = acceptor.canvas;
         if (previous == null) {
            acceptor.canvas = canvas;
         }
         found = acceptor.anchorAt(x, y).getNode();
         acceptor.canvas = previous;
         if (found != null && !acceptor.acceptSourceNode(found, x, y)) {
            found = null;
         }
      } else {
         found = findAnchor(canvas, x, y).getNode();
      }
      if (found == null) {
         return false;
      }
      ConfigFlags node = canvas.getGraph().getRealizer(found);
      droppedEdge = edge.createCopy(edge);
      droppedEdge.setNodes(node, node);
      return true;
   }

   /**
    * The edge that the last successful drop started, or null before one.
    */
   public EdgeFigure getDroppedEdge() {
      return droppedEdge;
   }

   void finishDrop(Canvas canvas) {
      canvas.updateView();
   }

   static EdgeFigure getDraggedEdge(DataFlavorHolder owner) {
      return owner.draggedEdge;
   }

   static void setDraggedEdge(DataFlavorHolder owner, EdgeFigure edge) {
      owner.draggedEdge = edge;
   }

   static void setDragSource(DataFlavorHolder owner, Object source) {
      owner.dragSource = source;
   }
}

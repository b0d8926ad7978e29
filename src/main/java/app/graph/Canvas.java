package app.graph;

import app.reflect.NodeCursor;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import javax.swing.JComponent;

/**
 * A view of world coordinates: the point at its center is shown in the middle of the component,
 * scaled by its zoom. It paints its container's figures, then the realizers of its graph's
 * nodes, then its painters, then the figures' overlays, then its overlays.
 */
public class Canvas extends JComponent {
   private final LinkedHashSet<Paintable> painters = new LinkedHashSet<>();
   private final LinkedHashSet<Paintable> overlays = new LinkedHashSet<>();
   private final GraphModel graph;
   ShapeContainer container = new ShapeContainer();
   private double zoom = 1;
   private double centerX;
   private double centerY;

   public Canvas() {
      this(new GraphModel());
   }

   /**
    * A view of the given graph, such as the magnifier's view of the graph of the canvas below.
    */
   Canvas(GraphModel graph) {
      this.graph = graph;
   }

   public void addPainter(Paintable painter) {
      painters.add(painter);
   }

   public void removePainter(Paintable painter) {
      painters.remove(painter);
   }

   public Collection getPainters() {
      return Collections.unmodifiableCollection(painters);
   }

   /**
    * Overlays are painted after the painters, on top of them.
    */
   public void addOverlay(Paintable overlay) {
      overlays.add(overlay);
   }

   public void setContainer(ShapeContainer container) {
      this.container = container;
   }

   public GraphModel getGraph() {
      return graph;
   }

   public void setScale(double zoom) {
      this.zoom = zoom;
   }

   public double getZoomFactor() {
      return zoom;
   }

   public void setCenter(double x, double y) {
      centerX = x;
      centerY = y;
   }

   public Point2D getCenter() {
      return new Point2D.Double(centerX, centerY);
   }

   public void updateView() {
      repaint();
   }

   public double toWorldX(double viewX) {
      return (viewX - getWidth() / 2.0) / zoom + centerX;
   }

   public double toWorldY(double viewY) {
      return (viewY - getHeight() / 2.0) / zoom + centerY;
   }

   public void paint(Graphics graphics) {
      Graphics2D g = (Graphics2D) graphics.create();
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, getWidth(), getHeight());
      g.translate(getWidth() / 2.0, getHeight() / 2.0);
      g.scale(zoom, zoom);
      g.translate(-centerX, -centerY);
      container.paint(g);
      for (NodeCursor it = graph.nodes(); it.ok(); it.next()) {
         ConfigFlags realizer = graph.getRealizer(it.node());
         if (realizer != null) {
            realizer.paintNode(g);
         }
      }
      for (Paintable painter : new ArrayList<>(painters)) {
         painter.paint(g);
      }
      container.paintOverlay(g);
      for (Paintable overlay : new ArrayList<>(overlays)) {
         overlay.paint(g);
      }
      g.dispose();
   }
}

package b.layout;

import app.reflect.DataProvider;
import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.Node;
import java.awt.geom.Point2D;
import java.util.HashMap;

/**
 * A graph being laid out: the centre of each node, the route of each edge, and data the stages
 * hand each other under keys.
 */
public class LayoutGraph extends Graph {
   private final HashMap<Object, DataProvider> data = new HashMap<>();
   private final HashMap<Node, Point2D> centers = new HashMap<>();
   private final HashMap<Edge, Point2D[]> routes = new HashMap<>();

   public DataProvider get(Object key) {
      return data.get(key);
   }

   public void put(Object key, DataProvider value) {
      data.put(key, value);
   }

   public void remove(Object key) {
      data.remove(key);
   }

   public void setCenter(Node node, double x, double y) {
      centers.put(node, new Point2D.Double(x, y));
   }

   public Point2D getCenter(Node node) {
      return centers.getOrDefault(node, new Point2D.Double());
   }

   /**
    * The points the edge runs through, from its source to its target; null while it has no route.
    */
   public Point2D[] getRoute(Edge edge) {
      return routes.get(edge);
   }

   public void setRoute(Edge edge, Point2D... points) {
      routes.put(edge, points);
   }
}

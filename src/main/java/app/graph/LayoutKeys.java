package app.graph;

/**
 * Keys of the data a RoutedLayout reads and puts in its graph, and the mark of a routed edge.
 */
public final class LayoutKeys {
   /** The map that marks an edge ROUTED when RoutedLayout is to route it after the router. */
   public static final Object ROUTE_MAP = "RoutedLayout.ROUTE_MAP";
   /** The RouteHook, present while the router runs. */
   public static final Object ROUTE_HOOK = "RoutedLayout.ROUTE_HOOK";
   public static final Object ROUTED = "RoutedLayout.ROUTED";

   private LayoutKeys() {
   }
}

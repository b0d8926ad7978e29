package app.graph;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds named Settings, each a set of factories. Each factory is found by config name and by its
 * Class key.
 */
public final class ConfigRegistry {
   /**
    * The defaults hold only a bend handler and a path calculator. Those are the two entries
    * registerConfig requires.
    */
   private final Settings defaults = new Settings("DEFAULT");
   Map configs;
   Set configNames;

   private ConfigRegistry() {
      this.defaults.bendHandler = new BendHandlerFactory();
      this.defaults.pathCalculator = new PathCalculatorFactory();
      this.configs = new HashMap();
      // Live read-only view: names added or removed later show up in it.
      this.configNames = Collections.unmodifiableSet(this.configs.keySet());
   }

   /**
    * Returns a new map with only the two required entries, keyed by Class. It can be passed to
    * registerConfig as is.
    */
   public Map createDefaults() {
      HashMap map = new HashMap();

      // Class keys are loaded lazily once and cached in static fields of ConfigKey. Each method
      // repeats the null check because any of them may run first.
      if (ConfigKey.bendHandlerClass == null) {
         ConfigKey.bendHandlerClass = ConfigKey.loadClass("app.graph.BendHandler");
      }

      map.put(ConfigKey.bendHandlerClass, new BendHandlerFactory());
      if (ConfigKey.pathCalculatorClass == null) {
         ConfigKey.pathCalculatorClass = ConfigKey.loadClass("app.graph.PathCalculator");
      }

      map.put(ConfigKey.pathCalculatorClass, new PathCalculatorFactory());
      return map;
   }

   /**
    * Builds Settings from a map keyed by Class. Absent entries stay null, except the path
    * calculator and the bend handler, which must be present.
    */
   public void registerConfig(String name, Map factories) {
      Settings settings = new Settings(name);

      if (ConfigKey.nodeFactoryClass == null) {
         ConfigKey.nodeFactoryClass = ConfigKey.loadClass("app.graph.NodeFactory");
      }

      // A value whose type does not match its key fails here with ClassCastException.
      settings.nodeFactory = (NodeFactory)factories.get(ConfigKey.nodeFactoryClass);
      if (ConfigKey.edgeFactoryClass == null) {
         ConfigKey.edgeFactoryClass = ConfigKey.loadClass("app.graph.EdgeFactory");
      }

      settings.edgeFactory = (EdgeFactory)factories.get(ConfigKey.edgeFactoryClass);
      if (ConfigKey.labelFactoryClass == null) {
         ConfigKey.labelFactoryClass = ConfigKey.loadClass("app.graph.LabelFactory");
      }

      settings.labelFactory = (LabelFactory)factories.get(ConfigKey.labelFactoryClass);
      if (ConfigKey.portFactoryClass == null) {
         ConfigKey.portFactoryClass = ConfigKey.loadClass("app.graph.PortFactory");
      }

      settings.portFactory = (PortFactory)factories.get(ConfigKey.portFactoryClass);
      if (ConfigKey.edgeLabelFactoryClass == null) {
         ConfigKey.edgeLabelFactoryClass = ConfigKey.loadClass("app.graph.EdgeLabelFactory");
      }

      settings.edgeLabelFactory = (EdgeLabelFactory)factories.get(ConfigKey.edgeLabelFactoryClass);
      if (ConfigKey.pathCalculatorClass == null) {
         ConfigKey.pathCalculatorClass = ConfigKey.loadClass("app.graph.PathCalculator");
      }

      settings.pathCalculator = (PathCalculator)factories.get(ConfigKey.pathCalculatorClass);
      if (ConfigKey.arrowFactoryClass == null) {
         ConfigKey.arrowFactoryClass = ConfigKey.loadClass("app.graph.ArrowFactory");
      }

      settings.arrowFactory = (ArrowFactory)factories.get(ConfigKey.arrowFactoryClass);
      if (ConfigKey.decoratorFactoryClass == null) {
         ConfigKey.decoratorFactoryClass = ConfigKey.loadClass("app.graph.DecoratorFactory");
      }

      settings.decoratorFactory = (DecoratorFactory)factories.get(ConfigKey.decoratorFactoryClass);
      if (ConfigKey.routeFactoryClass == null) {
         ConfigKey.routeFactoryClass = ConfigKey.loadClass("app.graph.RouteFactory");
      }

      settings.routeFactory = (RouteFactory)factories.get(ConfigKey.routeFactoryClass);
      if (ConfigKey.edgeDrawerClass == null) {
         ConfigKey.edgeDrawerClass = ConfigKey.loadClass("app.graph.EdgeDrawer");
      }

      settings.edgeDrawer = (EdgeDrawer)factories.get(ConfigKey.edgeDrawerClass);
      if (ConfigKey.bendHandlerClass == null) {
         ConfigKey.bendHandlerClass = ConfigKey.loadClass("app.graph.BendHandler");
      }

      settings.bendHandler = (BendHandler)factories.get(ConfigKey.bendHandlerClass);
      if (ConfigKey.shapeRendererClass == null) {
         ConfigKey.shapeRendererClass = ConfigKey.loadClass("app.graph.ShapeRenderer");
      }

      settings.shapeRenderer = (ShapeRenderer)factories.get(ConfigKey.shapeRendererClass);
      if (ConfigKey.textFactoryClass == null) {
         ConfigKey.textFactoryClass = ConfigKey.loadClass("app.graph.TextFactory");
      }

      settings.textFactory = (TextFactory)factories.get(ConfigKey.textFactoryClass);
      if (ConfigKey.connectorFactoryClass == null) {
         ConfigKey.connectorFactoryClass = ConfigKey.loadClass("app.graph.ConnectorFactory");
      }

      settings.connectorFactory = (ConnectorFactory)factories.get(ConfigKey.connectorFactoryClass);
      if (ConfigKey.linkFactoryClass == null) {
         ConfigKey.linkFactoryClass = ConfigKey.loadClass("app.graph.LinkFactory");
      }

      settings.linkFactory = (LinkFactory)factories.get(ConfigKey.linkFactoryClass);
      if (ConfigKey.edgeCalculatorClass == null) {
         ConfigKey.edgeCalculatorClass = ConfigKey.loadClass("app.graph.EdgeCalculator");
      }

      settings.edgeCalculator = (EdgeCalculator)factories.get(ConfigKey.edgeCalculatorClass);
      // Both required checks run after all lookups. If either entry is missing, nothing is
      // stored and the registry is unchanged.
      if (settings.pathCalculator == null) {
         throw new IllegalArgumentException("Need PathCalculator instance!");
      }

      if (settings.bendHandler == null) {
         throw new IllegalArgumentException("Need BendHandler instance!");
      }

      // Registering an existing name replaces the earlier Settings.
      this.configs.put(name, settings);
   }

   /**
    * Returns the factory stored under the given Class key. Unknown names and unmatched classes
    * both give null. Classes are compared by identity with the cached keys.
    */
   public Object getConfig(String name, Class type) {
      Settings settings = (Settings)this.configs.get(name);

      // An unknown name returns null before any class key is loaded.
      if (settings == null) {
         return null;
      }

      if (ConfigKey.nodeFactoryClass == null) {
         ConfigKey.nodeFactoryClass = ConfigKey.loadClass("app.graph.NodeFactory");
      }

      if (type == ConfigKey.nodeFactoryClass) {
         return settings.nodeFactory;
      }

      if (ConfigKey.edgeFactoryClass == null) {
         ConfigKey.edgeFactoryClass = ConfigKey.loadClass("app.graph.EdgeFactory");
      }

      if (type == ConfigKey.edgeFactoryClass) {
         return settings.edgeFactory;
      }

      if (ConfigKey.labelFactoryClass == null) {
         ConfigKey.labelFactoryClass = ConfigKey.loadClass("app.graph.LabelFactory");
      }

      if (type == ConfigKey.labelFactoryClass) {
         return settings.labelFactory;
      }

      if (ConfigKey.portFactoryClass == null) {
         ConfigKey.portFactoryClass = ConfigKey.loadClass("app.graph.PortFactory");
      }

      if (type == ConfigKey.portFactoryClass) {
         return settings.portFactory;
      }

      if (ConfigKey.edgeLabelFactoryClass == null) {
         ConfigKey.edgeLabelFactoryClass = ConfigKey.loadClass("app.graph.EdgeLabelFactory");
      }

      if (type == ConfigKey.edgeLabelFactoryClass) {
         return settings.edgeLabelFactory;
      }

      if (ConfigKey.pathCalculatorClass == null) {
         ConfigKey.pathCalculatorClass = ConfigKey.loadClass("app.graph.PathCalculator");
      }

      if (type == ConfigKey.pathCalculatorClass) {
         return settings.pathCalculator;
      }

      if (ConfigKey.arrowFactoryClass == null) {
         ConfigKey.arrowFactoryClass = ConfigKey.loadClass("app.graph.ArrowFactory");
      }

      if (type == ConfigKey.arrowFactoryClass) {
         return settings.arrowFactory;
      }

      if (ConfigKey.decoratorFactoryClass == null) {
         ConfigKey.decoratorFactoryClass = ConfigKey.loadClass("app.graph.DecoratorFactory");
      }

      if (type == ConfigKey.decoratorFactoryClass) {
         return settings.decoratorFactory;
      }

      if (ConfigKey.routeFactoryClass == null) {
         ConfigKey.routeFactoryClass = ConfigKey.loadClass("app.graph.RouteFactory");
      }

      if (type == ConfigKey.routeFactoryClass) {
         return settings.routeFactory;
      }

      if (ConfigKey.edgeDrawerClass == null) {
         ConfigKey.edgeDrawerClass = ConfigKey.loadClass("app.graph.EdgeDrawer");
      }

      if (type == ConfigKey.edgeDrawerClass) {
         return settings.edgeDrawer;
      }

      if (ConfigKey.bendHandlerClass == null) {
         ConfigKey.bendHandlerClass = ConfigKey.loadClass("app.graph.BendHandler");
      }

      if (type == ConfigKey.bendHandlerClass) {
         return settings.bendHandler;
      }

      if (ConfigKey.shapeRendererClass == null) {
         ConfigKey.shapeRendererClass = ConfigKey.loadClass("app.graph.ShapeRenderer");
      }

      if (type == ConfigKey.shapeRendererClass) {
         return settings.shapeRenderer;
      }

      if (ConfigKey.textFactoryClass == null) {
         ConfigKey.textFactoryClass = ConfigKey.loadClass("app.graph.TextFactory");
      }

      if (type == ConfigKey.textFactoryClass) {
         return settings.textFactory;
      }

      if (ConfigKey.connectorFactoryClass == null) {
         ConfigKey.connectorFactoryClass = ConfigKey.loadClass("app.graph.ConnectorFactory");
      }

      if (type == ConfigKey.connectorFactoryClass) {
         return settings.connectorFactory;
      }

      if (ConfigKey.linkFactoryClass == null) {
         ConfigKey.linkFactoryClass = ConfigKey.loadClass("app.graph.LinkFactory");
      }

      if (type == ConfigKey.linkFactoryClass) {
         return settings.linkFactory;
      }

      if (ConfigKey.edgeCalculatorClass == null) {
         ConfigKey.edgeCalculatorClass = ConfigKey.loadClass("app.graph.EdgeCalculator");
      }

      // Last key. Any other class falls through to null.
      return type == ConfigKey.edgeCalculatorClass ? settings.edgeCalculator : null;
   }

   Settings getDefaults() {
      return this.defaults;
   }

   /**
    * Attaches the named Settings to key. An unknown name throws IllegalArgumentException. Applying
    * the Settings the key already has returns early, without refresh.
    */
   public void applyConfig(ConfigKey key, String name) {
      Settings settings = (Settings)this.configs.get(name);

      if (settings == null) {
         throw new IllegalArgumentException();
      }

      // Identity check, so a different Settings under the same name is still applied.
      if (ConfigKey.getSettings(key) == settings) {
         return;
      }

      ConfigKey.setSettings(key, settings);
      // The connector factory is optional. It is applied to the key only when present.
      if (ConfigKey.getSettings(key).connectorFactory != null) {
         ConfigKey.getSettings(key).connectorFactory.apply(key);
      }

      // Runs only when the settings actually changed.
      key.refresh();
      // When FLAG4 is set, this falls through to the throw below.
      if (!ConfigFlags.FLAG4) {
         return;
      }

      throw new IllegalArgumentException();
   }

   /**
    * Same view on every call, and it reflects later registrations and removals.
    */
   public Set getConfigNames() {
      return this.configNames;
   }

   public void removeConfig(String name) {
      // Removing an unknown name has no effect.
      this.configs.remove(name);
   }

   ConfigRegistry(RegistryAccess access) {
      this();
   }
}

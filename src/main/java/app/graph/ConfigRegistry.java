/*
 * Keeps named Settings bundles of rendering factories and hands them out by name. registerConfig
 * builds a Settings from a map keyed by Class objects, getConfig reads one factory back by name
 * and Class, and applyConfig attaches a registered Settings to a ConfigKey and refreshes that key.
 * configNames is a read-only live view of the configs keys, so it follows later register and
 * remove calls. The separate "DEFAULT" Settings only ever gets a bend handler and a path
 * calculator here.
 */
package app.graph;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigRegistry {
   private final Settings defaults = new Settings("DEFAULT");
   /**
    * Maps each config name to its Settings. Registering a name that already exists replaces the
    * earlier entry.
    */
   Map configs;
   Set configNames;

   /**
    * Only reached through the package constructor below, which ignores its argument.
    */
   private ConfigRegistry() {
      this.defaults.bendHandler = new BendHandlerFactory();
      this.defaults.pathCalculator = new PathCalculatorFactory();
      this.configs = new HashMap();
      // keySet is a view, so names added or removed later show up in configNames without
      // rebuilding it.
      this.configNames = Collections.unmodifiableSet(this.configs.keySet());
   }

   /**
    * Each call returns a new mutable map with fresh instances of the two factories registerConfig
    * requires. It can be passed straight to registerConfig or extended first.
    */
   public Map createDefaults() {
      HashMap map = new HashMap();
      map.put(BendHandler.class, new BendHandlerFactory());
      map.put(PathCalculator.class, new PathCalculatorFactory());
      return map;
   }

   /**
    * Every one of the 16 keys is read, and a missing key leaves its field null. A value of the
    * wrong type under a key throws ClassCastException during these reads.
    */
   public void registerConfig(String name, Map factories) {
      Settings settings = new Settings(name);
      settings.nodeFactory = (NodeFactory)factories.get(NodeFactory.class);
      settings.edgeFactory = (EdgeFactory)factories.get(EdgeFactory.class);
      settings.labelFactory = (LabelFactory)factories.get(LabelFactory.class);
      settings.portFactory = (PortFactory)factories.get(PortFactory.class);
      settings.edgeLabelFactory = (EdgeLabelFactory)factories.get(EdgeLabelFactory.class);
      settings.pathCalculator = (PathCalculator)factories.get(PathCalculator.class);
      settings.arrowFactory = (ArrowFactory)factories.get(ArrowFactory.class);
      settings.decoratorFactory = (DecoratorFactory)factories.get(DecoratorFactory.class);
      settings.routeFactory = (RouteFactory)factories.get(RouteFactory.class);
      settings.edgeDrawer = (EdgeDrawer)factories.get(EdgeDrawer.class);
      settings.bendHandler = (BendHandler)factories.get(BendHandler.class);
      settings.shapeRenderer = (ShapeRenderer)factories.get(ShapeRenderer.class);
      settings.textFactory = (TextFactory)factories.get(TextFactory.class);
      settings.connectorFactory = (ConnectorFactory)factories.get(ConnectorFactory.class);
      settings.linkFactory = (LinkFactory)factories.get(LinkFactory.class);
      settings.edgeCalculator = (EdgeCalculator)factories.get(EdgeCalculator.class);
      // Both required checks run only after all reads, and the put comes after them. A rejected
      // map therefore leaves the registry unchanged, including any older entry under the same
      // name.
      if (settings.pathCalculator == null) {
         throw new IllegalArgumentException("Need PathCalculator instance!");
      }

      if (settings.bendHandler == null) {
         throw new IllegalArgumentException("Need BendHandler instance!");
      }

      this.configs.put(name, settings);
   }

   /**
    * Returns the factory stored under the given Class key. Unknown names and unmatched classes
    * both give null. Classes are compared by identity.
    */
   public Object getConfig(String name, Class type) {
      Settings settings = (Settings)this.configs.get(name);

      // An unknown name returns null before any class key is compared.
      if (settings == null) {
         return null;
      }

      // A subclass or subinterface of a key type matches no branch and falls through to null.
      if (type == NodeFactory.class) {
         return settings.nodeFactory;
      }

      if (type == EdgeFactory.class) {
         return settings.edgeFactory;
      }

      if (type == LabelFactory.class) {
         return settings.labelFactory;
      }

      if (type == PortFactory.class) {
         return settings.portFactory;
      }

      if (type == EdgeLabelFactory.class) {
         return settings.edgeLabelFactory;
      }

      if (type == PathCalculator.class) {
         return settings.pathCalculator;
      }

      if (type == ArrowFactory.class) {
         return settings.arrowFactory;
      }

      if (type == DecoratorFactory.class) {
         return settings.decoratorFactory;
      }

      if (type == RouteFactory.class) {
         return settings.routeFactory;
      }

      if (type == EdgeDrawer.class) {
         return settings.edgeDrawer;
      }

      if (type == BendHandler.class) {
         return settings.bendHandler;
      }

      if (type == ShapeRenderer.class) {
         return settings.shapeRenderer;
      }

      if (type == TextFactory.class) {
         return settings.textFactory;
      }

      if (type == ConnectorFactory.class) {
         return settings.connectorFactory;
      }

      if (type == LinkFactory.class) {
         return settings.linkFactory;
      }


      return type == EdgeCalculator.class ? settings.edgeCalculator : null;
   }

   /**
    * Returns the shared instance itself, so changes made through it affect every caller.
    */
   Settings getDefaults() {
      return this.defaults;
   }

   /**
    * An unknown name throws IllegalArgumentException with no message. If the key already holds
    * this exact Settings instance, the method returns before the connector factory or refresh
    * runs. Re-registering a name creates a new instance, so applying that name again after
    * re-registration does the full work.
    */
   public void applyConfig(ConfigKey key, String name) {
      Settings settings = (Settings)this.configs.get(name);

      if (settings == null) {
         throw new IllegalArgumentException();
      }

      if (ConfigKey.getSettings(key) == settings) {
         return;
      }

      // The connector factory is applied only after the new settings are in place, and refresh
      // comes last, so both see the new bundle.
      ConfigKey.setSettings(key, settings);
      if (ConfigKey.getSettings(key).connectorFactory != null) {
         ConfigKey.getSettings(key).connectorFactory.apply(key);
      }

      key.refresh();
      if (!ConfigFlags.FLAG4) {
         return;
      }

      throw new IllegalArgumentException();
   }

   /**
    * Returns the same view on every call, and it cannot be modified through this reference.
    */
   public Set getConfigNames() {
      return this.configNames;
   }

   /**
    * Removing an unknown name does nothing. ConfigKeys that already hold the removed Settings keep
    * it.
    */
   public void removeConfig(String name) {
      this.configs.remove(name);
   }

   ConfigRegistry(RegistryAccess access) {
      this();
   }
}

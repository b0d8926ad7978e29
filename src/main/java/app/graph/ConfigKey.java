package app.graph;

import java.awt.geom.Point2D;

/**
 * Edge realizer whose parts come from its Settings: its path is made by their PathCalculator. It
 * holds the one registry of edge configurations.
 */
public class ConfigKey extends EdgeFigure {
   private static final ConfigRegistry registry = new ConfigRegistry(null);
   private Settings settings = registry.getDefaults();

   public ConfigKey() {
   }

   /**
    * Takes the settings of another ConfigKey; any other edge gives the defaults.
    */
   public ConfigKey(EdgeFigure other) {
      super(other);
      if (other instanceof ConfigKey) {
         this.settings = ((ConfigKey) other).settings;
      }
   }

   public static ConfigRegistry getRegistry() {
      return registry;
   }

   static Settings getSettings(ConfigKey key) {
      return key.settings;
   }

   static void setSettings(ConfigKey key, Settings settings) {
      key.settings = settings;
   }

   public EdgeFigure createCopy(EdgeFigure other) {
      return new ConfigKey(other);
   }

   protected byte getSegmentCode(Point2D src, Point2D tgt) {
      return this.settings.pathCalculator.calculate(this, this.vertices, this.pathType, src, tgt);
   }
}

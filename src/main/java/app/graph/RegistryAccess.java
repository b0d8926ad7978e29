package app.graph;

/**
 * Marks the ConfigRegistry constructor that ConfigKey uses to make the one registry.
 */
final class RegistryAccess {
   private RegistryAccess() {
   }
}

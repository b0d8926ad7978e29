package app.graph2;

/**
 * Switches read by the algorithms of this package; abort stays false.
 */
final class Flags {
  static boolean abort;

  private Flags() {
  }
}

/*
 * Single method that classifies a point (x, y) against a node, answering with a byte.
 */
package app.graph;

public interface HitLocator {
   byte locate(ConfigFlags node, double x, double y);
}

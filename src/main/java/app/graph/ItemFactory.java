/*
 * Single-method factory that builds a PaintTarget from a config, a canvas, two numbers and an
 * anchor.
 */
package app.graph;

public interface ItemFactory {
    PaintTarget createItem(ConfigFlags graph, Canvas view, double d, double d2, Anchor anchor);
}

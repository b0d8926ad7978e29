package app.graph;

/**
 * What an ItemFactory or a PainterFactory makes: something painted for an item on a canvas.
 */
public interface PaintTarget {
}

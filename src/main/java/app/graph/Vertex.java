package app.graph;

import app.geom.Position;

/**
 * A bend of an edge.
 */
public class Vertex extends Position {
    final EdgeFigure edge;

    public Vertex(EdgeFigure edge, double x, double y) {
        super(x, y);
        this.edge = edge;
    }
}

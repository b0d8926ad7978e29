package app.graph;

/**
 * A bend of an edge.
 */
public class Vertex {
    final EdgeFigure edge;
    private final double x;
    private final double y;

    public Vertex(EdgeFigure edge, double x, double y) {
        this.edge = edge;
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}

package app.graph;

import app.reflect.ListCursor;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Edge realizer: an edge between two node realizers, with its vertices, end decorators and
 * labels. Its path (pathType) and bounds are computed again by refresh once a change has been
 * notified; subclasses make the path in getSegmentCode.
 */
public abstract class EdgeFigure {
    final RouteOptions vertices = new RouteOptions();
    final GeneralPath pathType = new GeneralPath();
    Rectangle2D.Float bounds;
    private ConfigFlags sourceNode;
    private ConfigFlags targetNode;
    private final EndDecorator sourceDecorator = new EndDecorator();
    private final EndDecorator targetDecorator = new EndDecorator();
    private final ArrayList<EdgeLabel> labels = new ArrayList<>();
    private boolean routed;
    private int segmentMode;
    private boolean changed = true;

    public EdgeFigure() {
    }

    /**
     * Copies the nodes, vertices, labels, routed flag and segment mode.
     */
    public EdgeFigure(EdgeFigure other) {
        this.sourceNode = other.sourceNode;
        this.targetNode = other.targetNode;
        for (ListCursor cell = other.vertices.cursor(); cell != null; cell = cell.next()) {
            Vertex vertex = (Vertex) cell.current();
            vertices.add(new Vertex(this, vertex.getX(), vertex.getY()));
        }
        this.labels.addAll(other.labels);
        this.routed = other.routed;
        this.segmentMode = other.segmentMode;
    }

    public abstract EdgeFigure createCopy(EdgeFigure other);

    /**
     * Makes the path from src to tgt into pathType.
     */
    protected abstract byte getSegmentCode(Point2D src, Point2D tgt);

    public void setNodes(ConfigFlags source, ConfigFlags target) {
        this.sourceNode = source;
        this.targetNode = target;
        notifyChanged();
    }

    public ConfigFlags getSourceNode() {
        return sourceNode;
    }

    public ConfigFlags getTargetNode() {
        return targetNode;
    }

    public EndDecorator getSourceDecorator() {
        return sourceDecorator;
    }

    public EndDecorator getTargetDecorator() {
        return targetDecorator;
    }

    public void addLabel(EdgeLabel label) {
        labels.add(label);
        notifyChanged();
    }

    public int getLabelCount() {
        return labels.size();
    }

    public EdgeLabel getLabel(int index) {
        return labels.get(index);
    }

    public EdgeFigure getRealizer() {
        return this;
    }

    public boolean isRouted() {
        return routed;
    }

    public void setRouted(boolean routed) {
        this.routed = routed;
        notifyChanged();
    }

    public int getSegmentMode() {
        return segmentMode;
    }

    public void setSegmentMode(int segmentMode) {
        this.segmentMode = segmentMode;
        notifyChanged();
    }

    public Point2D getSourcePoint() {
        return new Point2D.Double(sourceDecorator.anchorX(sourceNode), sourceDecorator.anchorY(sourceNode));
    }

    public Point2D getTargetPoint() {
        return new Point2D.Double(targetDecorator.anchorX(targetNode), targetDecorator.anchorY(targetNode));
    }

    public void notifyChanged() {
        changed = true;
    }

    public boolean needsRefresh() {
        return changed;
    }

    public void refresh() {
        pathType.reset();
        getSegmentCode(getSourcePoint(), getTargetPoint());
        bounds = computeBounds(bounds);
        changed = false;
    }

    public GeneralPath getShape() {
        if (changed) {
            refresh();
        }
        return pathType;
    }

    /**
     * The bounds of the path, into dst when it is given.
     */
    Rectangle2D.Float computeBounds(Rectangle2D.Float dst) {
        Rectangle2D.Float rect = dst != null ? dst : new Rectangle2D.Float();
        rect.setRect(pathType.getBounds2D());
        return rect;
    }

    /**
     * The handle is the edge's one vertex: it replaces the vertices there were.
     */
    public Vertex placeHandle(double x, double y) {
        Vertex handle = new Vertex(this, x, y);
        vertices.clear();
        vertices.add(handle);
        notifyChanged();
        return handle;
    }

    /**
     * The 1-based index of the first line of the flattened path within 5 units of (x, y), or 0.
     */
    public int segmentIndexAt(double x, double y) {
        double[] coords = new double[6];
        double px = 0;
        double py = 0;
        int index = 0;
        for (PathIterator it = getShape().getPathIterator(null, 1); !it.isDone(); it.next()) {
            if (it.currentSegment(coords) == PathIterator.SEG_LINETO) {
                index++;
                if (Line2D.ptSegDistSq(px, py, coords[0], coords[1], x, y) < 25) {
                    return index;
                }
            }
            px = coords[0];
            py = coords[1];
        }
        return 0;
    }

    /**
     * The vertices: their count, then x and y of each.
     */
    public void writeState(ObjectOutputStream os) throws IOException {
        os.writeInt(vertices.size());
        for (ListCursor cell = vertices.cursor(); cell != null; cell = cell.next()) {
            os.writeDouble(((Vertex) cell.current()).getX());
            os.writeDouble(((Vertex) cell.current()).getY());
        }
    }

    public void readState(ObjectInputStream is) throws IOException, ClassNotFoundException {
        vertices.clear();
        for (int n = is.readInt(); n > 0; n--) {
            vertices.add(new Vertex(this, is.readDouble(), is.readDouble()));
        }
        notifyChanged();
    }
}

/*
 * Edge figure whose path runs from the source point through an ordered vertex list to the target
 * point, with an open or closed flag. Hit testing, bounds and rectangle tests walk the vertices
 * with a list cursor, treating source, v1 ... vn, target as consecutive segments; routed edges in
 * segment mode below 2 defer hit testing and bounds to the base class. Vertex and flag changes
 * call notifyChanged, and the flag is serialized after the base state behind a version byte.
 */
package app.graph;

import app.geom.BoundsBox;
import app.io.InvalidDataException;
import app.reflect.ListCursor;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PolylineShape extends EdgeFigure {
    /**
     * When no clipped path applies, getSegmentCode uses the smooth builder if this is set and the
     * straight one otherwise.
     */
    private boolean closed;

    public PolylineShape() {
        this.closed = false;
    }

    /**
     * With FLAG4 clear, the closed flag is kept only when copying another PolylineShape; any other
     * edge figure yields an open copy.
     */
    public PolylineShape(EdgeFigure other) {
        super(other);
        if (other instanceof PolylineShape) {
            this.closed = ((PolylineShape) other).isClosed();
            if (!ConfigFlags.FLAG4) {
                return;
            }
        }
        this.closed = false;
    }

    public EdgeFigure createCopy(EdgeFigure other) {
        return new PolylineShape(other);
    }

    /**
     * Only a real change fires notifyChanged, so setting the same value again is silent.
     */
    public void setClosed(boolean value) {
        if (value != this.closed) {
            this.closed = value;
            notifyChanged();
        }
    }

    public boolean isClosed() {
        return this.closed;
    }

    /**
     * Creates a vertex owned by this shape at (x, y) and places it relative to reference by the
     * rules of insertVertex.
     */
    public Vertex addVertexAt(double x, double y, Vertex reference, int position) {
        Vertex vertex = new Vertex(this, x, y);
        insertVertex(vertex, reference, position);
        return vertex;
    }

    /**
     * With FLAG4 clear, position 0 inserts before reference and any other value after it;
     * notifyChanged runs once the vertex is placed.
     */
    public void insertVertex(Vertex vertex, Vertex reference, int position) {
        boolean flag = ConfigFlags.FLAG4;
        if (position == 0) {
            // A reference equal to the last vertex is handled separately: the vertex goes after
            // vertices.secondToLast() rather than before the reference's index.
            if (vertices.size() > 0 && reference == vertices.last()) {
                vertices.insertAfter(vertex, vertices.secondToLast());
                if (!flag) {
                    notifyChanged();
                    return;
                }
            }
            vertices.insertBefore(vertex, vertices.indexOf(reference));
            if (!flag) {
                notifyChanged();
                return;
            }
        }
        // A reference equal to the first vertex uses the list cursor, not its index, as the
        // insertAfter anchor.
        if (vertices.size() > 0 && reference == vertices.first()) {
            vertices.insertAfter(vertex, vertices.cursor());
            if (flag) {
                vertices.insertAfter(vertex, vertices.indexOf(reference));
            }
        } else {
            vertices.insertAfter(vertex, vertices.indexOf(reference));
        }
        notifyChanged();
    }

    /**
     * segmentIndexAt returns 0 when nothing is hit, and size + 1 for the segment into the target.
     * Both fall back to placeHandle; otherwise the vertex goes into the hit segment, before
     * vertices.get(index - 1).
     */
    public Vertex findHandleAt(double x, double y) {
        int index = segmentIndexAt(x, y);
        if (index <= 0 || index > vertices.size()) {
            return placeHandle(x, y);
        }
        return addVertexAt(x, y, vertices.get(index - 1), 0);
    }

    /**
     * notifyChanged runs whether or not the vertex was in the list, and the given vertex is
     * returned.
     */
    public Vertex removeVertex(Vertex vertex) {
        vertices.remove(vertex);
        notifyChanged();
        return vertex;
    }

    /**
     * Returns a 1-based segment number: 1 for source to first vertex, k for vertex k-1 to vertex
     * k, size + 1 for last vertex to target, and 0 when nothing is within tolerance. The first
     * close-enough segment in that order wins.
     */
    public int segmentIndexAt(double x, double y) {
        boolean flag = ConfigFlags.FLAG4;
        if (getRealizer().isRouted() && getSegmentMode() < 2) {
            return super.segmentIndexAt(x, y);
        }
        if (needsRefresh()) {
            refresh();
        }
        Point2D source = getSourcePoint();
        double px = source.getX();
        double py = source.getY();
        // ptSegDistSq returns a squared distance, so 25 means the point must lie within 5 units of
        // a segment.
        int mindist = 25;
        int index = 1;
        double dist;
        ListCursor cursor = vertices.cursor();
        while (true) {
            if (cursor != null) {
                Vertex vertex = (Vertex) cursor.current();
                double nextX = vertex.getX();
                double nextY = vertex.getY();
                dist = Line2D.ptSegDistSq(px, py, nextX, nextY, x, y);
                if (flag) {
                    break;
                }
                if (dist < mindist) {
                    return index;
                }
                px = nextX;
                py = nextY;
                cursor = cursor.next();
                index++;
                if (!flag) {
                    continue;
                }
            }
            // After the last vertex the final segment runs to the target point; with no vertices
            // this is the straight source-to-target segment and index stays 1.
            Point2D target = getTargetPoint();
            dist = Line2D.ptSegDistSq(px, py, target.getX(), target.getY(), x, y);
            break;
        }
        if (dist < mindist) {
            return index;
        }
        return 0;
    }

    /**
     * For unrouted edges or segment mode 2 and up, the box starts as a 1x1 rectangle at the target
     * point, reusing dst when given, grows over each vertex, is laid out by both end decorators,
     * then widened to enclose visible labels that have text or a model.
     */
    Rectangle2D.Float computeBounds(Rectangle2D.Float dst) {
        boolean flag = ConfigFlags.FLAG4;
        if (!getRealizer().isRouted() || getSegmentMode() >= 2) {
            Point2D target = getTargetPoint();
            Rectangle2D.Float dblRect = dst;
            if (dblRect != null) {
                dblRect.setFrame(target.getX(), target.getY(), 1.0d, 1.0d);
            }
            if (dblRect == null || flag) {
                dblRect = new Rectangle2D.Float((float) target.getX(), (float) target.getY(), 1.0f, 1.0f);
            }
            ListCursor cursor = vertices.cursor();
            while (cursor != null) {
                double x = ((Vertex) cursor.current()).getX();
                double y = ((Vertex) cursor.current()).getY();
                // Rectangle2D.add stretches the box to include the point; e.g. a 1x1 frame at
                // (10,10) plus (4,20) spans x 4 to 11 and y 10 to 20.
                dblRect.add(x, y);
                cursor = cursor.next();
                if (flag) {
                    break;
                }
            }
            EndDecorator srcD = getSourceDecorator();
            EndDecorator tgtD = getTargetDecorator();
            srcD.layout(dblRect, getSourceNode());
            tgtD.layout(dblRect, getTargetNode());
            double minx = dblRect.getX();
            double maxx = minx + dblRect.getWidth();
            double miny = dblRect.getY();
            double maxy = miny + dblRect.getHeight();
            for (int i = getLabelCount() - 1; i >= 0; i--) {
                EdgeLabel label = getLabel(i);
                if (flag) {
                    return dblRect;
                }
                if (label.isVisible() && (label.getText().length() != 0 || label.getModel() != null)) {
                    BoundsBox re = label.getBounds();
                    maxx = Math.max(re.x + re.width, maxx);
                    minx = Math.min(re.x, minx);
                    maxy = Math.max(re.y + re.height, maxy);
                    miny = Math.min(re.y, miny);
                }
            }
            dblRect.setFrame(minx, miny, maxx - minx, maxy - miny);
            return dblRect;
        }
        Rectangle2D.Float rect = super.computeBounds(dst);
        // In segment mode 1 the base bounds also take in the single vertex.
        if (getSegmentMode() == 1) {
            Vertex handle = vertices.single();
            rect.add(handle.getX(), handle.getY());
        }
        return rect;
    }

    /**
     * Checks run cheapest first: cached bounds rejection, vertices inside rect, target then source
     * point, labels when boundsOnly is set, and last each path segment.
     */
    public boolean intersects(Rectangle2D rect, boolean boundsOnly) {
        boolean flag = ConfigFlags.FLAG4;
        // Cached bounds are used only when no refresh is pending; a non-null box that misses rect
        // rules out any hit.
        if (!needsRefresh() && bounds != null && !bounds.intersects(rect)) {
            return false;
        }
        if (vertices.size() > 0) {
            ListCursor cursor = vertices.cursor();
            while (cursor != null) {
                Vertex v = (Vertex) cursor.current();
                if (rect.contains(v.getX(), v.getY())) {
                    return true;
                }
                cursor = cursor.next();
                if (flag) {
                    break;
                }
            }
        }
        Point2D tppt = getTargetPoint();
        if (rect.contains(tppt)) {
            return true;
        }
        Point2D spt = getSourcePoint();
        if (rect.contains(spt)) {
            return true;
        }
        if (boundsOnly) {
            int i = getLabelCount() - 1;
            while (i >= 0) {
                EdgeLabel label = getLabel(i);
                if (label.isVisible() && (label.getText().length() != 0 || label.getModel() != null)) {
                    BoundsBox olbounds = label.getBounds();
                    if (rect.intersects(olbounds.x, olbounds.y, olbounds.width, olbounds.height)) {
                        return true;
                    }
                }
                i--;
                if (flag) {
                    break;
                }
            }
        }
        // Walks segments source, v1 ... vn with intersectsLine; the final return tests the segment
        // into the target, or the whole edge when there are no vertices.
        double nextSrcX = spt.getX();
        double nextSrcY = spt.getY();
        if (vertices.size() > 0) {
            ListCursor curs = vertices.cursor();
            while (curs != null) {
                Vertex ve = (Vertex) curs.current();
                boolean result = rect.intersectsLine(nextSrcX, nextSrcY, ve.getX(), ve.getY());
                if (flag) {
                    return result;
                }
                if (result) {
                    return true;
                }
                nextSrcX = ve.getX();
                nextSrcY = ve.getY();
                curs = curs.next();
            }
        }
        return rect.intersectsLine(nextSrcX, nextSrcY, tppt.getX(), tppt.getY());
    }

    /**
     * Routed edges in segment mode 0 or 1 get the clipped path; otherwise closed shapes get the
     * smooth path and open ones the straight path.
     */
    protected byte getSegmentCode(Point2D src, Point2D tgt) {
        boolean clippedPath = false;
        if (getRealizer().isRouted()) {
            if (getSegmentMode() == 0) {
                ConfigFlags node = getSourceNode();
                EndDecorator decor = getSourceDecorator();
                // In mode 0 a handle is placed at the source decorator's anchor X and at anchor Y
                // minus 10 minus the source node's Y.
                placeHandle(decor.anchorX(node), (decor.anchorY(node) - 10.0d) - node.getY());
                clippedPath = true;
            }
            if (getSegmentMode() == 1) {
                clippedPath = true;
            }
        }
        if (clippedPath) {
            return PathHelper.clipped(this, this.pathType, src, tgt);
        }
        if (this.closed) {
            return PathHelper.smooth(this, this.pathType, src, tgt);
        }
        return PathHelper.straight(this, this.pathType, src, tgt);
    }

    public void applyPath(PathSink sink) {
        sink.setPath(getShape().getPathIterator(null));
    }

    /**
     * Layout is version byte 1, then the base state, then the closed flag; readState consumes
     * fields in this order.
     */
    public void writeState(ObjectOutputStream os) throws IOException {
        os.writeByte(1);
        super.writeState(os);
        os.writeBoolean(this.closed);
    }

    public void readState(ObjectInputStream is) throws IOException, ClassNotFoundException {
        boolean flag = ConfigFlags.FLAG4;
        // With FLAG4 clear, version 0 has no flag and reads as open, version 1 reads the flag, and
        // any other byte throws InvalidDataException.
        switch (is.readByte()) {
            case 0:
                super.readState(is);
                this.closed = false;
                if (!flag) {
                    return;
                }
            case 1:
                super.readState(is);
                this.closed = is.readBoolean();
                if (!flag) {
                    return;
                }
            default:
                throw new InvalidDataException();
        }
    }
}

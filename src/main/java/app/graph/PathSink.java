package app.graph;

import java.awt.geom.PathIterator;

/**
 * Takes an edge's path.
 */
public interface PathSink {
    void setPath(PathIterator path);
}

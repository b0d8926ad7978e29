/*
 * A directed edge between two fixed nodes, holding its index in the graph and its cells in the
 * source's out-edge list and the target's in-edge list; the next edge of either list is read from
 * the neighbour of that cell.
 */
package app.reflect;

public class Edge {
    final Node source;
    final Node target;
    /**
     * Set by Graph and renumbered when an edge before it is hidden.
     */
    int index;
    ListCursor outCell;
    ListCursor inCell;
    private boolean skipped;

    Edge(Node source, Node target) {
        this.source = source;
        this.target = target;
    }

    public Node source() {
        return source;
    }

    public Node target() {
        return target;
    }

    public int index() {
        return index;
    }

    public boolean isSelfLoop() {
        return source == target;
    }

    public Edge nextOutEdge() {
        return outCell.next == null ? null : (Edge) outCell.next.item;
    }

    public Edge nextInEdge() {
        return inCell.next == null ? null : (Edge) inCell.next.item;
    }

    /**
     * A skipped edge is passed over by a traversal.
     */
    public boolean isSkipped() {
        return skipped;
    }

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }
}

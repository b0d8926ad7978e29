package app.reflect;

/**
 * Values of the nodes of a graph, read and written by node.
 */
public interface NodeMap extends DataProvider {
    void set(Object node, Object value);

    void setInt(Object node, int value);

    void setDouble(Object node, double value);

    void setBool(Object node, boolean value);
}

package app.reflect;

/**
 * Values read by key: a node, an edge or any other item.
 */
public interface DataProvider {
    Object get(Object key);

    int getInt(Object key);

    double getDouble(Object key);

    boolean getBool(Object key);
}

/*
 * Wraps one array in an ArrayMap that serves as node map or edge map, reading and writing the slot
 * at the key's index through java.lang.reflect.Array, which widens or rejects by the array's
 * element type.
 */
package app.util;

import app.reflect.Edge;
import app.reflect.EdgeMap;
import app.reflect.Node;
import app.reflect.NodeMap;

import java.lang.reflect.Array;

/**
 * Node and edge maps backed by an array that the item's index reads: a boolean[], int[],
 * double[] or Object[].
 */
public final class Maps {
    private Maps() {
    }

    public static NodeMap nodeMap(Object values) {
        return new ArrayMap(values);
    }

    public static EdgeMap edgeMap(Object values) {
        return new ArrayMap(values);
    }

    private static final class ArrayMap implements NodeMap, EdgeMap {
        private final Object values;

        ArrayMap(Object values) {
            this.values = values;
        }

        private static int index(Object key) {
            // Any key that is not a Node is cast to Edge; the index is read on each call, so a
            // slot belongs to whichever item holds that index now.
            return key instanceof Node ? ((Node) key).index() : ((Edge) key).index();
        }

        public Object get(Object key) {
            return Array.get(values, index(key));
        }

        public int getInt(Object key) {
            // Array.getInt widens smaller integer types but throws IllegalArgumentException for a
            // double[] or boolean[] backing.
            return Array.getInt(values, index(key));
        }

        public double getDouble(Object key) {
            return Array.getDouble(values, index(key));
        }

        public boolean getBool(Object key) {
            return Array.getBoolean(values, index(key));
        }

        public void set(Object key, Object value) {
            Array.set(values, index(key), value);
        }

        public void setInt(Object key, int value) {
            Array.setInt(values, index(key), value);
        }

        public void setDouble(Object key, double value) {
            Array.setDouble(values, index(key), value);
        }

        public void setBool(Object key, boolean value) {
            Array.setBoolean(values, index(key), value);
        }
    }
}

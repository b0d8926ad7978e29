/*
 * Builds data providers that ignore their key.
 */
package app.util;

import app.reflect.DataProvider;

public final class Providers {
    private Providers() {
    }

    /**
     * The same value for every key; the number and boolean readers unbox it.
     */
    public static DataProvider constant(Object value) {
        return new DataProvider() {
            public Object get(Object key) {
                return value;
            }

            public int getInt(Object key) {
                // intValue truncates, so a constant 2.7 reads as 2.
                return ((Number) value).intValue();
            }

            public double getDouble(Object key) {
                return ((Number) value).doubleValue();
            }

            public boolean getBool(Object key) {
                // Unboxing throws NullPointerException for a null value and ClassCastException for
                // a non-Boolean one.
                return (Boolean) value;
            }
        };
    }
}

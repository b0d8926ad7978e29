/*
 * Immutable pair of a double value and an int index, read through getters.
 */
package app.graph;

final class ValueIndexPair {
    private final double value;
    private final int index;

    ValueIndexPair(double value, int index) {
        this.index = index;
        this.value = value;
    }

    public double getValue() {
        return this.value;
    }

    public int getIndex() {
        return this.index;
    }
}

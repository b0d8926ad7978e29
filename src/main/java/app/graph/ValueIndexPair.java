package app.graph;

/**
 * Immutable value paired with an index.
 */
final class ValueIndexPair {
    private final double value;
    private final int index;

    ValueIndexPair(double value2, int index2) {
        this.index = index2;
        this.value = value2;
    }

    public double getValue() {
        return this.value;
    }

    public int getIndex() {
        return this.index;
    }
}

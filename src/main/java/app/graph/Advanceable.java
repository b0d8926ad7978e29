package app.graph;

/**
 * Work done in steps: advance does the next step and is true once nothing is left.
 */
interface Advanceable {
   boolean advance();
}

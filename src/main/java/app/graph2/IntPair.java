/*
 * Mutable holder for two ints, x and y, with no behaviour of its own.
 */
package app.graph2;

class IntPair {
  int x;
  int y;
}

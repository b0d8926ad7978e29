/*
 * Declares a second empty package-private class without any members.
 */
package app.graph;

class EmptyHolderB
{

}

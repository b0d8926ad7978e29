/*
 * Walks a node's edges, visiting unskipped edges with unvisited targets, and pauses whenever the
 * traversal has pending entries.
 */
package app.graph;

import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.Node;

final class PendingNodeIterator implements Advanceable
{
	private final EdgeCursor queue;

	private final Traversal traversal;

	PendingNodeIterator(Traversal traversal, Node node)
	{
		this.traversal = traversal;
		queue = node.getCursor();
		queue.start();
	}

	public boolean advance()
	{
		while (true)
		{
			if (!queue.ok()) break;
			if (!traversal.pending.isEmpty()) break;
			Edge edge = queue.edge();
			if (!edge.isSkipped() && !traversal.visited.get(edge.target().index()))
			{
				traversal.visit(edge);
			}
			queue.next();
		}
		// True once the edges are exhausted, false when it stopped for pending entries.
		return !queue.ok();
	}
}

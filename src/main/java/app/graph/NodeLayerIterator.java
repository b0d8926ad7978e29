/*
 * Builds a flat row list for a node collection, one step at a time. Each node from the graph's
 * iterator becomes a NodeRow in the collection's items, and an unfolded group node is followed by
 * its GroupNodeState. A hidden row with no kept group state is taken out again. The iterator is
 * created once, so each advance call resumes where the previous one stopped, and a non-empty
 * collection.hidden stops node processing.
 */
package app.graph;

import app.reflect.Node;
import java.util.Iterator;

final class NodeLayerIterator implements Advanceable {
	private final Iterator children;
	private final NodeCollection collection;

	NodeLayerIterator(NodeCollection collection) {
		this.collection = collection;
		// The iterator is held for the object's lifetime and is never reset.
		this.children = collection.graph.nodeIterator(NodeCollection.getNodes(collection));
	}

	public boolean advance() {
		boolean flag = ConfigFlags.enabled;
		int mark = 0;
		boolean pending;
		while (true) {
			if (this.children.hasNext()) {
				pending = this.collection.hidden.isEmpty();
				if (flag) {
					break;
				}
				if (pending) {
					Node node = (Node) this.children.next();
					mark = 0;
					NodeRow row = new NodeRow(this.collection, node);
					int rowIndex = this.collection.items.size();
					this.collection.items.add(row);
					if (this.collection.graph.isGroupNode(node)) {
						GroupNodeState groupState = new GroupNodeState(this.collection, node);
						int groupIndex = this.collection.items.size();
						this.collection.items.add(groupState);
						// mark stays 1 only when this group state is kept, and a non-zero mark
						// makes advance return false.
						mark = 1;
						if (groupState.isFolded()) {
							// A folded group's state is removed right after being added, at the
							// index where it was appended.
							this.collection.items.remove(groupIndex);
							mark = 0;
						}
					}

					if (mark != 0 || !row.isHidden()) {
						continue;
					}
					// Removes the row by the index recorded before it was appended.
					this.collection.items.remove(rowIndex);
					if (!flag) {
						continue;
					}
				}
			}

			pending = this.children.hasNext();
			break;
		}
		return !pending && mark == 0;
	}
}

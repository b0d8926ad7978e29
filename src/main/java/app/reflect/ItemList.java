/*
 * Keeps items in a doubly linked chain of cells, with head, tail and size kept in step by link and
 * removeCell, the only methods that rewire cells. Insertions go through insertBefore or
 * insertAfter, where a null cell means the end or the front, and removal unlinks a cell found by
 * identity or one the caller kept, as Graph does with an edge's stored cells.
 */
package app.reflect;

import java.util.Arrays;

/**
 * Doubly linked list whose cells are ListCursors. NodeList, EdgeList and an edge's vertex list are
 * ItemLists.
 */
public class ItemList<E> {
    ListCursor head;
    ListCursor tail;
    int size;

    public void add(E item) {
        insertBefore(item, null);
    }

    public void appendAll(Enumerator items) {
        while (items.hasMoreElements()) {
            add((E) items.nextElement());
        }
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        head = tail = null;
        size = 0;
    }

    public E first() {
        return head == null ? null : (E) head.item;
    }

    public E last() {
        return tail == null ? null : (E) tail.item;
    }

    /**
     * Walks from the head, taking index steps; index must be below size.
     */
    public E get(int index) {
        ListCursor cell = head;
        for (int i = 0; i < index; i++) {
            cell = cell.next;
        }
        return (E) cell.item;
    }

    public E removeFirst() {
        E item = first();
        removeCell(head);
        return item;
    }

    public ListCursor firstCell() {
        return head;
    }

    public ListCursor lastCell() {
        return tail;
    }

    /**
     * The cell that holds the item, or null.
     */
    public ListCursor indexOf(Object item) {
        for (ListCursor cell = head; cell != null; cell = cell.next) {
            // Matches by identity, not equals, and returns the first such cell.
            if (cell.item == item) {
                return cell;
            }
        }
        return null;
    }

    /**
     * Puts the item in front of the cell; a null cell puts it at the end.
     */
    public void insertBefore(E item, ListCursor cell) {
        // With a null cell the new cell goes after the tail and becomes the new tail; on an empty
        // list both neighbours are null, so it becomes head and tail at once.
        link(new ListCursor(item), cell == null ? tail : cell.prev, cell);
    }

    /**
     * Puts the item behind the cell; a null cell puts it at the front.
     */
    public void insertAfter(E item, ListCursor cell) {
        link(new ListCursor(item), cell, cell == null ? head : cell.next);
    }

    public void remove(Object item) {
        removeCell(indexOf(item));
    }

    /**
     * The cell must belong to this list; a null prev or next marks it as head or tail, and that
     * place passes to its neighbour.
     */
    public void removeCell(ListCursor cell) {
        if (cell.prev == null) {
            head = cell.next;
        } else {
            cell.prev.next = cell.next;
        }
        if (cell.next == null) {
            tail = cell.prev;
        } else {
            cell.next.prev = cell.prev;
        }
        size--;
    }

    public Object[] toArray() {
        return toArray(new Object[size]);
    }

    public <T> T[] toArray(T[] array) {
        // An array shorter than size is replaced by a larger copy; a longer one keeps its slots
        // past size.
        T[] result = array.length < size ? Arrays.copyOf(array, size) : array;
        int i = 0;
        for (ListCursor cell = head; cell != null; cell = cell.next) {
            result[i++] = (T) cell.item;
        }
        return result;
    }

    private void link(ListCursor cell, ListCursor prev, ListCursor next) {
        cell.prev = prev;
        cell.next = next;
        if (prev == null) {
            head = cell;
        } else {
            prev.next = cell;
        }
        if (next == null) {
            tail = cell;
        } else {
            next.prev = cell;
        }
        size++;
    }
}

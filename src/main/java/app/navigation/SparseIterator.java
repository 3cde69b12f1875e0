/*
 * Walks the values of an owner's SparseArrayCompat by position, returning each as a SparseEntry,
 * and can remove the entry just returned. hasNext reads the array's size on every call, so it
 * follows removals.
 */
package app.navigation;

import collection.SparseArrayCompat;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SparseIterator implements Iterator, markers.IteratorMarker {
    public boolean canRemove;
    public final SparseArrayOwner owner;
    public int index;

    public SparseIterator(SparseArrayOwner owner) {
        this.owner = owner;
        // index names the last returned slot, so -1 means nothing has been returned yet and the
        // first next reads slot 0.
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return index + 1 < owner.sparse.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        canRemove = true;
        SparseArrayCompat sparse = owner.sparse;
        int idx = ++index;
        return (SparseEntry) sparse.valueAt(idx);
    }

    @Override
    public final void remove() {
        // canRemove allows one remove per call to next; a second remove throws until next runs
        // again.
        if (!canRemove) throw new IllegalStateException("You must call next() before you can remove an element");
        SparseArrayCompat sparse = owner.sparse;
        ((SparseEntry)sparse.valueAt(index)).owner = null;
        int idx = index;
        Object[] values = sparse.values;
        Object current = values[idx];
        Object deleted = collection.SparseMarkers.DELETED;
        // Mark the slot as deleted; the array is compacted later
        if (current != deleted) {
            values[idx] = deleted;
            sparse.garbage = true;
        }
        // Stepping index back makes the next call to next read this same slot again.
        index--;
        canRemove = false;
    }
}

/*
 * Walks a SimpleArrayMap by index and returns itself as the Map.Entry at each step. The entry
 * methods read the map at the current index and are valid only between next and the following
 * remove. remove deletes the current slot and adjusts both index bounds, so the walk continues
 * without skipping.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import androidx.collection.SimpleArrayMap;
import com.google.common.base.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class EntryIterator implements Iterator, Map.Entry {
    public boolean entryValid;
    public final SimpleArrayMap map;
    /**
     * Last index still to visit; it decreases with each remove.
     */
    public int endIndex;
    /**
     * Starts at -1, so the first next moves to slot 0.
     */
    public int index;

    public EntryIterator(SimpleArrayMap map) {
        this.map = map;
        this.endIndex = map.size() - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object other) {
        // Before the first next, or after remove, checkState(false) throws IllegalStateException,
        // so the return after it is never reached.
        if (entryValid) {
            boolean z;
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                z = Intrinsics.areEqual(entry.getKey(), map.keyAt(index))
                        && Intrinsics.areEqual(entry.getValue(), map.valueAt(index));
            } else {
                z = false;
            }
            return z;
        } else {
            Preconditions.checkState(false, "This container does not support retaining Map.Entry objects");
            return false;
        }
    }

    @Override
    public final Object getKey() {
        if (entryValid) {
            return map.keyAt(index);
        } else {
            Preconditions.checkState(false, "This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final Object getValue() {
        if (entryValid) {
            return map.valueAt(index);
        } else {
            Preconditions.checkState(false, "This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final boolean hasNext() {
        return index < endIndex;
    }

    @Override
    public final int hashCode() {
        if (entryValid) {
            Object key = map.keyAt(index);
            Object value = map.valueAt(index);
            int keyHash = (key != null) ? key.hashCode() : 0;
            int valueHash = (value != null) ? value.hashCode() : 0;
            // Follows the Map.Entry hash rule: key hash XOR value hash, with null counted as 0.
            return keyHash ^ valueHash;
        } else {
            Preconditions.checkState(false, "This container does not support retaining Map.Entry objects");
            return 0;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            index++;
            entryValid = true;
            // The iterator itself is returned, so a held entry follows later calls to next.
            return this;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        if (entryValid) {
            // Later items shift down one slot after removeAt, so both indexes drop by one.
            // Example: size 3, remove at index 1 gives index 0 and endIndex 1, and next then
            // visits the former third item.
            map.removeAt(index);
            index--;
            endIndex--;
            // A second remove without an intervening next fails.
            entryValid = false;
        } else {
            Preconditions.checkState(false);
        }
    }

    @Override
    public final Object setValue(Object v) {
        if (entryValid) {
            return map.setValueAt(index, v);
        } else {
            Preconditions.checkState(false, "This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final String toString() {
        // Like the other entry methods, this throws when no entry is current.
        return getKey() + "=" + getValue();
    }
}

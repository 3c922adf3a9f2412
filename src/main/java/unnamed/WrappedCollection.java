/*
 * Live collection view over the values stored under one key of a MapBasedMultimap, or over part of
 * a parent view when one is given. Every change adjusts owner.totalSize by the exact size
 * difference. A root view puts its delegate back into owner.map when it goes from empty to
 * non-empty and removes the key when it becomes empty; nested views pass both steps up to the
 * root. Operations first refresh, directly or through size(), which rejects a nested view whose
 * parent switched delegates and lets an empty root adopt a collection stored under its key.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class WrappedCollection extends AbstractCollection {
    public final WrappedCollection parent;
    public final Collection parentDelegate;
    public final MapBasedMultimap owner;
    public final Object key;
    public Collection delegate;

    public WrappedCollection(MapBasedMultimap owner, Object key, Collection delegate, WrappedCollection parent) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        // The parent's delegate is captured now so that refresh can detect when the parent later
        // swaps it.
        this.parentDelegate = parent == null ? null : parent.delegate;
    }

    // Stores the delegate in the owner's map; nested views delegate to the root.
    public final void persist() {
        WrappedCollection parent = this.parent;
        if (parent != null) {
            parent.persist();
        } else {
            this.owner.map.put(this.key, this.delegate);
        }

    }

    public final boolean add(Object value) {
        this.refresh();
        // Emptiness is read before adding because an empty root delegate has been removed from the
        // map and must be put back after the first element.
        boolean wasEmpty = this.delegate.isEmpty();
        boolean changed = this.delegate.add(value);
        if (changed) {
            MapBasedMultimap owner = this.owner;
            ++owner.totalSize;
            if (wasEmpty) {
                this.persist();
            }
        }

        return changed;
    }

    public final boolean addAll(Collection values) {
        if (values.isEmpty()) {
            return false;
        } else {
            int oldSize = this.size();
            boolean changed = this.delegate.addAll(values);
            if (changed) {
                // Counts only what actually entered: a set holding 2 that is given 3 values, one
                // already present, grows to 4, so totalSize rises by 2.
                int added = this.delegate.size() - oldSize;
                MapBasedMultimap owner = this.owner;
                owner.totalSize += added;
                if (oldSize == 0) {
                    this.persist();
                }
            }

            return changed;
        }
    }

    // Checks that the parent view is still current, or picks up a delegate stored in the map after this one emptied.
    public final void refresh() {
        WrappedCollection parent = this.parent;
        if (parent != null) {
            parent.refresh();
            // A different reference means the parent adopted another delegate, so this view's
            // captured state is stale.
            if (parent.delegate != this.parentDelegate) {
                ModificationChecks.throwConcurrentModification();
                return;
            }
        } else if (this.delegate.isEmpty()) {
            Collection stored = (Collection) this.owner.map.get(this.key);
            if (stored != null) {
                this.delegate = stored;
            }
        }

    }

    public final void clear() {
        int oldSize = this.size();
        // An empty view returns without touching the delegate, the count or the map.
        if (oldSize != 0) {
            this.delegate.clear();
            MapBasedMultimap owner = this.owner;
            owner.totalSize -= oldSize;
            this.pruneIfEmpty();
        }
    }

    public final boolean contains(Object value) {
        this.refresh();
        return this.delegate.contains(value);
    }

    public final boolean containsAll(Collection values) {
        this.refresh();
        return this.delegate.containsAll(values);
    }

    // Removes the key from the owner's map once the root delegate is empty.
    public final void pruneIfEmpty() {
        WrappedCollection parent = this.parent;
        if (parent != null) {
            parent.pruneIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }

    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            this.refresh();
            return this.delegate.equals(other);
        }
    }

    public final int hashCode() {
        this.refresh();
        return this.delegate.hashCode();
    }

    public final Iterator iterator() {
        this.refresh();
        return new WrappedCollectionIterator(this);
    }

    public final boolean remove(Object value) {
        this.refresh();
        boolean changed = this.delegate.remove(value);
        if (changed) {
            MapBasedMultimap owner = this.owner;
            --owner.totalSize;
            this.pruneIfEmpty();
        }

        return changed;
    }

    public boolean removeAll(Collection values) {
        if (values.isEmpty()) {
            return false;
        } else {
            int oldSize = this.size();
            boolean changed = this.delegate.removeAll(values);
            if (changed) {
                // Here the delta is negative: size 5 dropping to 3 adds -2 to totalSize.
                int delta = this.delegate.size() - oldSize;
                MapBasedMultimap owner = this.owner;
                owner.totalSize += delta;
                this.pruneIfEmpty();
            }

            return changed;
        }
    }

    public final boolean retainAll(Collection values) {
        // Throws on null values before anything changes; unlike removeAll there is no empty
        // shortcut, so retaining an empty collection clears the view.
        values.getClass();
        int oldSize = this.size();
        boolean changed = this.delegate.retainAll(values);
        if (changed) {
            int delta = this.delegate.size() - oldSize;
            MapBasedMultimap owner = this.owner;
            owner.totalSize += delta;
            this.pruneIfEmpty();
        }

        return changed;
    }

    public final int size() {
        this.refresh();
        return this.delegate.size();
    }

    public final String toString() {
        this.refresh();
        return this.delegate.toString();
    }
}

/*
 * Wraps an ItemSet created at construction and forwards most Collection calls to it. add, clear,
 * remove, removeAll and retainAll change the backing set. addAll and removeIf reject every call.
 * size and isEmpty read the set's size field directly. Iteration goes through an ItemSetView over
 * the same set. Array conversion is handed to AnimationUtils helpers that receive this collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

public final class ReadOnlyCollection implements Collection, MutableCollectionMarker {

    /**
     * Holds every element. The class adds no state of its own, so it stays consistent with the set
     * only because each method goes through this field.
     */
    public final ItemSet backing;

    public ReadOnlyCollection() {
        // Each instance gets its own fresh set, so a new collection starts empty.
        this.backing = ItemSets.create();
    }

    @Override
    public final boolean add(Object obj) {
        return this.backing.add(obj);
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Bulk insertion throws even though single add works, so callers must insert elements one
        // at a time through add.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Stops at the first element missing from the backing set. An empty argument therefore
        // returns true.
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            if (!this.backing.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.size == 0;
    }

    @Override
    public final Iterator iterator() {
        // A new view is built on every call and iterates the live backing set rather than a
        // snapshot.
        return new ItemSetView(this.backing).iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        return this.backing.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return this.backing.removeAll(elements);
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return this.backing.retainAll(elements);
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final Object[] toArray() {
        // Both overloads pass this collection, so the helpers read elements through size and
        // iterator.
        return AnimationUtils.toArrayCopy(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return AnimationUtils.toTypedArrayInto(this, array);
    }
}

/*
 * Read-through list view that runs the mapper on each element of the backing list as it is read or
 * removed. Size, emptiness and range removal go straight to the source, so changes to the source
 * show through at once and no mapped value is stored. Iteration is delegated to
 * DuplicateDataObserver over the source's own list iterator.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MappedList extends AbstractList implements Serializable, RandomAccess {
    public final List source;
    public final ResultMapper mapper;

    public MappedList(List list, ResultMapper resultMapper) {
        // A null source list fails here with NullPointerException instead of on first use.
        list.getClass();
        this.source = list;
        this.mapper = resultMapper;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        return this.mapper.apply(this.source.get(i));
    }

    @Override // java.util.AbstractCollection
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override // java.util.AbstractList, java.util.List
    public final Iterator iterator() {
        return listIterator();
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator listIterator(int i) {
        return new DuplicateDataObserver(this, this.source.listIterator(i), (byte) 0);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        // The element leaves the source before the mapper runs, so a mapper that throws still
        // leaves it removed.
        return this.mapper.apply(this.source.remove(i));
    }

    @Override // java.util.AbstractList
    public final void removeRange(int i, int i2) {
        // Clearing the source's sub-list drops indices i inclusive to i2 exclusive in one step,
        // e.g. (2, 5) removes three elements.
        this.source.subList(i, i2).clear();
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return this.source.size();
    }
}

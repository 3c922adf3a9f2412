/*
 * Presents only those elements of a backing SortedSet that satisfy a predicate, keeping the
 * backing set's order and comparator. Range views wrap the matching backing view with the same
 * predicate, so they stay backed by the same data.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

public final class FilteredSortedSet extends u63 implements SortedSet {
    public FilteredSortedSet(Collection collection, qo2 predicate) {
        super(collection, predicate);
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return ((SortedSet) this.a).comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        // Scans from the smallest element upward and returns the first match; if none matches,
        // Check.k is called and null is returned.
        Iterator it = this.a.iterator();
        it.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            if (this.b.apply(next)) {
                return next;
            }
        }
        Check.k();
        return null;
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.a).headSet(obj), this.b);
    }

    @Override // java.util.SortedSet
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.a;
        while (true) {
            Object last = sortedSet.last();
            if (this.b.apply(last)) {
                return last;
            }
            // headSet excludes last, so each pass moves one element down; with no match the set
            // empties and last() throws NoSuchElementException.
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.a).subSet(obj, obj2), this.b);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.a).tailSet(obj), this.b);
    }
}

/*
 * Values view over a backing map chosen by the byte: 0 selects QueryParams2, and any other value
 * selects TrieMapBuilder. Queries, clear and size delegate to that map, and iteration uses a
 * values iterator built on it. Adding always throws UnsupportedOperationException. Removal goes
 * through the backing map, with mutability checked first for QueryParams2.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends AbstractCollection implements Collection, MappedCollectionMarker {
    public final byte $r8$classId;
    /**
     * Cast to QueryParams2 or TrieMapBuilder on each call according to the byte, so a mismatched
     * pair throws ClassCastException.
     */
    public final Object this$0;

    public MapValuesCollection(Object this$0, byte b) {
        super();
        this.$r8$classId = b;
        this.this$0 = this$0;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean addAll(Collection collection) {
        switch (this.$r8$classId) {
            case 0:
                // The getClass call rejects a null argument with NullPointerException before the
                // unsupported-operation error.
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                // AbstractCollection.addAll calls add for each element, so an empty argument
                // returns false and any element makes it throw.
                return super.addAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        byte b = this.$r8$classId;
        Object obj = this.this$0;
        switch (b) {
            case 0:
                ((QueryParams2) obj).clear();
                break;
            default:
                ((TrieMapBuilder) obj).clear();
                break;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        byte b = this.$r8$classId;
        Object obj2 = this.this$0;
        switch (b) {
            case 0:
                return ((QueryParams2) obj2).containsValue(obj);
            default:
                return ((TrieMapBuilder) obj2).containsValue(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        switch (this.$r8$classId) {
            case 0:
                return ((QueryParams2) this.this$0).isEmpty();
            default:
                // AbstractCollection.isEmpty tests size() == 0, which reads the builder's count.
                return super.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        byte b = this.$r8$classId;
        Object obj = this.this$0;
        switch (b) {
            case 0:
                QueryParams2 queryParams2 = (QueryParams2) obj;
                return new MapValueIterator(queryParams2, (byte) 1);
            default:
                TrieMapBuilder builder = (TrieMapBuilder) obj;
                // The iterator is given the builder and an array of eight TrieValueIterator
                // instances, each made with byte 1.
                return new TrieValuesIterator(builder, new TrieNodeIterator[]{new TrieValueIterator((byte) 1), new TrieValueIterator((byte) 1), new TrieValueIterator((byte) 1), new TrieValueIterator((byte) 1), new TrieValueIterator((byte) 1), new TrieValueIterator((byte) 1), new TrieValueIterator((byte) 1), new TrieValueIterator((byte) 1)});
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                QueryParams2 queryParams2 = (QueryParams2) this.this$0;
                // checkIsMutable runs before the lookup, so it applies even when the value is
                // absent. findValue gives a negative index for a missing value, and only the one
                // entry at the found index is removed, so duplicates of the value remain.
                queryParams2.checkIsMutable();
                int index = queryParams2.findValue(obj);
                if (index < 0) {
                    return false;
                }
                queryParams2.removeEntryAt(index);
                return true;
            default:
                // AbstractCollection.remove finds the value by iteration and removes it through
                // the iterator.
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        switch (this.$r8$classId) {
            case 0:
                // The null check and the mutability check run first; the removal itself is
                // AbstractCollection's iterator-based loop, which removes through the iterator.
                collection.getClass();
                ((QueryParams2) this.this$0).checkIsMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        switch (this.$r8$classId) {
            case 0:
                collection.getClass();
                ((QueryParams2) this.this$0).checkIsMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        byte b = this.$r8$classId;
        Object obj = this.this$0;
        switch (b) {
            case 0:
                return ((QueryParams2) obj).length;
            default:
                return ((TrieMapBuilder) obj).count;
        }
    }
}

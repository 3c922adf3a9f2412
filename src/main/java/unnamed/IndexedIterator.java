/*
 * Iterates by position over an IndexedMap's keys (variant 0), its values (variant 1), or an
 * IndexedSet's elements (variant 2 and any other value), and can remove the last returned element.
 * index is the next position to read. size is the source size taken at construction and is lowered
 * on each remove made through this iterator.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator
implements Iterator,
ReadOnlyCollectionMarker {
    public byte variant;
    public Object source;
    public int index = 0;
    public int size;
    public boolean canRemove;

    public IndexedIterator(int size) {
        this.size = size;
    }

    public IndexedIterator(IndexedMap map, byte variant) {
        this(map.size);
        this.variant = variant;
        this.source = map;
    }

    public IndexedIterator(IndexedSet set) {
        this(set.size);
        this.variant = 2;
        this.source = set;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        // Past the end, Check.noSuchElement is called, and null is returned only if that call
        // returns.
        if (this.hasNext()) {
            int position = this.index;
            byte variant = this.variant;
            Object element = this.source;
            switch (variant) {
                default: {
                    element = ((IndexedSet)element).elements[position];
                    break;
                }
                case 0: {
                    element = ((IndexedMap)element).keyAt(position);
                    break;
                }
                case 1: {
                    element = ((IndexedMap)element).valueAt(position);
                }
            }
            ++this.index;
            this.canRemove = true;
            return element;
        }
        Check.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Steps back to the removed element's position so that the element shifted into it is
            // returned next. For example, after next returns position 3, remove deletes position 3
            // and the next call reads the new element at 3.
            --this.index;
            byte variant = this.variant;
            Object source = this.source;
            switch (variant) {
                default: {
                    ((IndexedSet)source).removeAt(this.index);
                    break;
                }
                case 1: 
                case 0: {
                    ((IndexedMap)source).removeAt(this.index);
                }
            }
            --this.size;
            this.canRemove = false;
            return;
        }
        Check.illegalState("Call next() before removing an element.");
    }
}

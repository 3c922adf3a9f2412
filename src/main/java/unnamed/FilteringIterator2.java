/*
 * Lazily filters source.items, yielding only items whose predicate result equals source.alpha.
 * hasNext and next each run advance when state is -1, so one lookahead item is fetched once and
 * held until next hands it out.
 */
package unnamed;

import java.util.Iterator;

/**
 * Итератор, который пропускает только элементы, для которых предикат источника
 * возвращает заданное значение.
 */
public final class FilteringIterator2 implements Iterator, ReadOnlyCollectionMarker {

    /**
     * Holds the matched item between hasNext and next; next clears it so the iterator keeps no
     * reference after handing it out.
     */
    public Object nextValue;

    public final FilterSpec source;

    public final Iterator sourceIterator;

    /** -1 — следующий элемент ещё не искали, 0 — элементов больше нет, 1 — элемент найден. */
    public int state;

    public FilteringIterator2(FilterSpec source) {
        this.source = source;
        sourceIterator = source.items.iterator();
        state = -1;
    }

    /**
     * Pulls items until one matches, leaving state 1 and the item, or sets state 0 when the source
     * runs out. For example, with items a, b, c, a predicate true only for b and alpha true, this
     * skips a and stores b.
     */
    public final void advance() {
        while (true) {
            Iterator iterator = this.sourceIterator;
            if (!iterator.hasNext()) {
                break;
            }
            Object item = iterator.next();
            FilterSpec source = this.source;
            // The predicate's result is unboxed, so a null result throws NullPointerException.
            if (((Boolean) source.predicate.invoke(item)).booleanValue() == source.alpha) {
                nextValue = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (state == -1) {
            advance();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) {
            advance();
        }
        if (state != 0) {
            Object value = this.nextValue;
            this.nextValue = null;
            // Resetting to -1 makes the next hasNext or next search again rather than return the
            // same item twice.
            state = -1;
            return value;
        }
        Check.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

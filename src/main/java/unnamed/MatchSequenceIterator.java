/*
 * Splits a string into index ranges lying between delimiter matches found by the sequence's
 * DelimiterMatcher. state caches one step of lookahead: -1 means the next range is not computed, 1
 * means current holds it, 0 means the input is exhausted. hasNext and next compute lazily through
 * computeNext, and next resets state to -1 after handing out a range.
 */
package unnamed;

import java.util.Iterator;

public final class MatchSequenceIterator implements Iterator, ReadOnlyCollectionMarker {
    public final byte kind;
    public Object current;
    public int state;
    public final Object input;
    public int rangeStart;
    public int searchIndex;

    public MatchSequenceIterator(DelimitedSequence sequence) {
        this.kind = (byte) 0;
        this.input = sequence;
        this.state = -1;
        this.searchIndex = this.rangeStart = UiHelpers.coerceInInt(0, 0, ((String) sequence.input).length());
    }

    /**
     * Only records its arguments, keeping the store's modCount in rangeStart; hasNext and next
     * handle only kind 0.
     */
    public MatchSequenceIterator(SlotStore slotStore, int initialState, SlotGroup slotGroup, SharedUtils sharedUtils) {
        this.kind = (byte) 1;
        this.current = slotStore;
        this.state = initialState;
        this.input = sharedUtils;
        this.rangeStart = slotStore.modCount;
    }

    /**
     * Each call emits the range from rangeStart up to the next match and moves past it. For input
     * "a,b" and a one-character match at index 1, starting from rangeStart 0: the first call
     * yields rangeUntil(0, 1) and sets rangeStart and searchIndex to 2; with no further match the
     * next call yields IntRange(2, 2, 1) and sets searchIndex to -1; the call after that sets
     * state to 0.
     */
    public void computeNext() {
        DelimitedSequence sequence = (DelimitedSequence) this.input;
        String input = (String) sequence.input;
        int i = this.searchIndex;
        if (i < 0) {
            this.state = 0;
            this.current = null;
            return;
        }
        if (i <= input.length()) {
            DelimiterMatcher matcher = (DelimiterMatcher) sequence.matcher;
            KeyValue match = (KeyValue) matcher.find(input, this.searchIndex);
            if (match == null) {
                this.current = new IntRange(this.rangeStart, input.length() - 1, 1);
                this.searchIndex = -1;
            } else {
                int matchStart = ((Number) match.key).intValue();
                int matchLength = ((Number) match.value).intValue();
                this.current = UiHelpers.rangeUntil(this.rangeStart, matchStart);
                int matchEnd = matchStart + matchLength;
                this.rangeStart = matchEnd;
                // After a zero-length match searchIndex moves one further, so the next find does
                // not start where that same empty match would be found again.
                this.searchIndex = matchEnd + (matchLength != 0 ? 0 : 1);
            }
        } else {
            this.current = new IntRange(this.rangeStart, input.length() - 1, 1);
            this.searchIndex = -1;
        }
        this.state = 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;
            default:
                throw null;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        IntRange intRange;
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state == 0) {
                    Check.fail();
                    return null;
                }
                intRange = (IntRange) this.current;
                this.current = null;
                this.state = -1;
                return intRange;
            default:
                throw null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

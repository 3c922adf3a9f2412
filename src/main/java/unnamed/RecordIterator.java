/*
 * Walks the records of a SlotRecords table from a start index up to an exclusive end, jumping one
 * record at a time. It hands out RecordRef views tagged with the table version captured at
 * construction, and any later version change makes next throw.
 */
package unnamed;

import java.util.Iterator;

public final class RecordIterator
implements Iterator,
ReadOnlyCollectionMarker {
    public final SlotRecords table;
    public final int end;
    public int index;
    public final int expectedVersion;

    public RecordIterator(SlotRecords table, int start, int end) {
        this.table = table;
        this.end = end;
        this.index = start;
        this.expectedVersion = table.version;
        // Creating an iterator while the table is being written throws at once.
        if (table.writing) {
            RecordsKt.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        SlotRecords table = this.table;
        int version = table.version;
        int expectedVersion = this.expectedVersion;
        if (version != expectedVersion) {
            RecordsKt.throwConcurrentModification();
        }
        int current = this.index;
        // Each record spans 5 ints; the fourth holds the size used to skip to the next record.
        this.index = table.groups[current * 5 + 3] + current;
        return new RecordRef(table, current, expectedVersion);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

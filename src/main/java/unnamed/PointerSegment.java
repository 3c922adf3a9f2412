/*
 * Linked segment whose removal is decided by one packed int shared across threads, read and CAS'd
 * through Unsafe and adjusted through a field updater. Pointers are added or dropped in steps of
 * 65536 and cleaned slots in steps of 1. The segment becomes removable when the value equals
 * segmentSize and a next segment exists.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class PointerSegment extends LinkedSegment implements RemovableNode {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater;
    public static final long cleanedAndPointersOffset;
    public final long segmentId;
    private volatile int cleanedAndPointers$volatile;

    public abstract int segmentSize();

    public abstract void onSegmentRemoved(int index, Scope scope);

    public PointerSegment(long id, PointerSegment prev, int pointers) {
        super(prev);
        this.segmentId = id;
        // Upper 16 bits hold the pointer count, lower bits the cleaned-slot count.
        cleanedAndPointers$volatile = pointers << 16;
    }

    /**
     * Equality with segmentSize holds only when no pointers remain and the cleaned count equals
     * the size; a segment with no next is never removable.
     */
    @Override
    public final boolean isRemovable() {
        return Atomics.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset) == segmentSize() && getNext() != null;
    }

    /**
     * Drops one pointer and reports whether that made the segment removable. With size 32, two
     * pointers and all slots cleaned, the value is 131104: the first call leaves 65568 and returns
     * false, and the second leaves 32 and returns true if a next segment exists.
     */
    public final boolean tryRemoveSegment() {
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == segmentSize() && getNext() != null;
    }

    /**
     * Adds 1 to the low 16 bits, the cleaned-slot count, and calls remove once the packed value
     * equals segmentSize.
     */
    public final void incrementPointers() {
        if (cleanedAndPointersUpdater.incrementAndGet(this) == segmentSize()) {
            remove();
        }
    }

    /**
     * Adds a pointer by CAS unless the segment is already removable, in which case it returns
     * false; a lost race rereads and retries.
     */
    public final boolean tryIncrementPointers() {
        Unsafe unsafe;
        long j;
        int i;
        do {
            unsafe = Atomics.UNSAFE;
            j = cleanedAndPointersOffset;
            i = unsafe.getIntVolatile(this, j);
            if (i == segmentSize() && getNext() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, j, i, i + 65536));
        return true;
    }

    static {
        // The updater and the raw offset address the same field, so both access paths see one
        // value.
        AtomicIntegerFieldUpdater newUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerSegment.class, "cleanedAndPointers$volatile");
        cleanedAndPointersUpdater = newUpdater;
        try {
            Field field = PointerSegment.class.getDeclaredField("cleanedAndPointers$volatile");
            cleanedAndPointersOffset = Atomics.UNSAFE.objectFieldOffset(field);
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable toThrow) throws T {
        throw (T) toThrow;
    }
}

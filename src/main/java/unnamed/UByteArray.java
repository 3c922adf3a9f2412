/*
 * Read-only Collection view over a byte array, with elements exposed as UnsignedByte. Membership
 * queries unwrap an UnsignedByte to its data byte and scan the array from the start. Every
 * mutating method throws UnsupportedOperationException. Size, emptiness and hashing read the array
 * directly. Iteration and array conversion are handed to helper classes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UByteArray implements Collection, ReadOnlyCollectionMarker {
    /**
     * The constructor keeps the caller's array without copying it, so later writes to that array
     * show up in size, contains and iteration.
     */
    public final byte[] storage;

    @Override
    public final Object[] toArray() {
        return UiHelpersKt.toArrayCopy(this);
    }

    public UByteArray(byte[] storage) {
        this.storage = storage;
    }

    public final byte[] getStorage() {
        return storage;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object o) {
        // Any object other than an UnsignedByte, a plain Byte included, is never found.
        if (!(o instanceof UnsignedByte)) {
            return false;
        } else {
            byte elementToFind = ((UnsignedByte) (o)).data;
            byte[] array = this.storage;
            int i = 0;
            int j = array.length;
            int index;
            // Linear search that sets index to -1 when it runs off the end. For storage {3, 7} and
            // a search for 7, i=0 misses, i=1 matches, index becomes 1 and the result is true.
            do {
                if (i >= j) {
                    index = -1;
                    break;
                }

                if (elementToFind == array[i]) {
                    index = i;
                    break;
                }

                ++i;
            } while (true);

            if (index < 0) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // A null argument throws NullPointerException here, before the empty check.
        elements.getClass();
        // An empty argument is contained even when storage is empty.
        if (elements.isEmpty()) {
            return true;
        }

        Iterator iterator = ((Iterable) elements).iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();

            // An element that is not an UnsignedByte skips this block and reaches the false
            // return.
            if (element instanceof UnsignedByte) {
                byte elementToFind = ((UnsignedByte) (element)).data;
                byte[] range = this.storage;
                int i = 0;
                int j = range.length;

                boolean found;
                // found is reset to true on each pass and is cleared only when i reaches the end.
                // A match breaks out with found still true.
                while (true) {
                    found = true;
                    if (i >= j) {
                        found = false;
                        break;
                    }

                    if (elementToFind == range[i]) {
                        break;
                    }

                    ++i;
                }

                if (found) {
                    continue;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UByteArray)) {
            return false;
        } else {
            byte[] storage = ((UByteArray) (other)).storage;
            return this.storage.equals(storage);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode((byte[]) this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new PrimitiveArrayIterator(this.storage, (byte) 2);
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // A null target array throws NullPointerException before delegating.
        array.getClass();
        return UiHelpersKt.toTypedArrayInto(this, array);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints signed values, so a stored byte 0xFF appears as -1.
        return "UByteArray(storage=" + Arrays.toString(storage) + ")";
    }
}

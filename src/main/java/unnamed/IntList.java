package unnamed;

import java.util.Arrays;

/**
 * A growable list of primitive int values.
 */
public final class IntList {
    public int size;
    public int[] elements;

    public IntList() {
        this(16);
    }

    /**
     * Creates a new, empty IntList with the specified initial capacity.
     */
    public IntList(int capacity) {
        // Capacity 0 uses the shared empty array. The first add then grows it to max(1, 0 * 3 / 2)
        // = 1.
        elements = capacity == 0 ? IntArrays.EmptyArray : new int[capacity];
    }

    /**
     * Adds element at the first unused index, growing the storage when needed.
     */
    public final void add(int element) {
        int needed = this.size + 1;
        int[] elements = this.elements;
        if (elements.length < needed) {
            // Grows by half, but at least to the needed size. For example, a full array of 16
            // becomes 24, and a length of 1 becomes max(2, 1) = 2.
            elements = Arrays.copyOf(elements, Math.max(needed, elements.length * 3 / 2));
            this.elements = elements;
        }
        int size = this.size;
        elements[size] = element;
        this.size = size + 1;
    }

    /**
     * Returns the element at index, which must be between 0 and size.
     */
    public final int get(int index) {
        if (index < 0 || index >= size) {
            ThrowHelper.W("Index must be between 0 and size");
            throw null;
        }
        return elements[index];
    }

    /**
     * Removes the element at index, shifting all subsequent elements to the left.
     */
    public final void removeAt(int index) {
        if (index >= 0) {
            int size = this.size;
            if (index < size) {
                int[] elements = this.elements;
                int old = elements[index];
                // Removing the last element needs no shifting; only size shrinks.
                if (index != size - 1) {
                    ArrayUtils.j0(index, index + 1, size, elements, elements);
                }
                this.size--;
                return;
            }
        }
        ThrowHelper.W("Index must be between 0 and size");
        throw null;
    }

    /**
     * Sets the element at index, which must be between 0 and size.
     */
    public final void set(int index, int value) {
        if (index < 0 || index >= size) {
            ThrowHelper.W("Index must be between 0 and size");
            throw null;
        }
        int[] elements = this.elements;
        int old = elements[index];
        elements[index] = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof IntList) {
            IntList other = (IntList) o;
            int otherSize = other.size;
            int size = this.size;
            // Lists of different size are never equal, whatever their spare capacity.
            if (otherSize == size) {
                int[] elements = this.elements;
                int[] otherElements = other.elements;
                IndexRange range = Ranges.Q(0, size);
                int index = range.a;
                int last = range.b;
                // An empty range leaves nothing to compare, so two empty lists are equal.
                if (index <= last) {
                    for (; elements[index] == otherElements[index]; index++) {
                        if (index == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int[] elements = this.elements;
        int size = this.size;
        int hash = 0;
        for (int index = 0; index < size; index++) {
            // The sum ignores element order: [1, 2] and [2, 1] both hash to 31 + 62 = 93. Equal
            // lists always get equal hashes.
            hash += Integer.hashCode(elements[index]) * 31;
        }
        return hash;
    }

    /**
     * Returns a string representation of this IntList, surrounded by '[' and ']'
     * with the elements separated by ", ".
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        int[] elements = this.elements;
        int size = this.size;
        int index = 0;
        while (true) {
            if (index < size) {
                int element = elements[index];
                // a limit of -1 means every element is shown
                if (index != -1) {
                    if (index != 0) {
                        builder.append(", ");
                    }
                    builder.append(element);
                    index++;
                    continue;
                }
                builder.append("...");
            } else {
                builder.append("]");
            }
            return builder.toString();
        }
    }
}

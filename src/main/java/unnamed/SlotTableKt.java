/*
 * Static helpers over group data: a composition check, a binary search over anchors sorted by
 * location, and a reader and a writer for an int array that stores five ints per group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableKt {
    public static final CompositionRecord checkComposition(CompositionRecord composition) {
        // A null argument fails this test, which leaves composition null and reaches runtimeError.
        if (!(composition instanceof CompositionRecord)) {
            composition = null;
        }
        if (composition != null) {
            return composition;
        }
        ComposeErrors.runtimeError("Inconsistent composition");
        Check.unreachable();
        return null;
    }

    public static final int searchInsertIndex(ArrayList arrayList, int i, int i2) {
        int binarySearchGroup = binarySearchGroup(arrayList, i, i2);
        // Maps a miss to its insertion point: with locations [2, 5, 9] and target 6 the search
        // returns -3, which becomes 2 here.
        return binarySearchGroup >= 0 ? binarySearchGroup : -(binarySearchGroup + 1);
    }

    public static final int binarySearchGroup(ArrayList arrayList, int i, int i2) {
        int size = arrayList.size() - 1;
        int i3 = 0;
        while (i3 <= size) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows an int.
            int i4 = (i3 + size) >>> 1;
            int i5 = ((GroupAnchor) arrayList.get(i4)).location;
            // Negative locations are counted from the end.
            if (i5 < 0) {
                // With i2 = 20, a stored location of -3 compares as 17.
                i5 += i2;
            }
            int v = Comparisons.compare(i5, i);
            if (v < 0) {
                i3 = i4 + 1;
            } else if (v <= 0) {
                return i4;
            } else {
                size = i4 - 1;
            }
        }
        return -(i3 + 1);
    }

    public static final int groupEnd(int[] iArr, int i) {
        // Group i starts at i * 5, so group 2 uses ints 10 to 14.
        int i2 = i * 5;
        // Example: if int 14 holds 10 and the second int has bits 28 to 30 set and bit 31 clear,
        // the shift gives 7, bitCount gives 3 and the result is 13.
        return iArr[i2 + 4] + Integer.bitCount(iArr[i2 + 1] >> 28);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void setGroupField(int i, int i2, int[] iArr) {
        int i3 = (i * 5) + 1;
        // Keeps the six high flag bits and stores the value below them.
        iArr[i3] = (iArr[i3] & 0xfc000000) | i2;
    }
}

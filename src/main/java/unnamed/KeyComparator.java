/*
 * Orders sn1 items by the integer that keyIndexMap.c returns for each item's key, in a direction
 * chosen by mode.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final byte mode;
    public final h22 keyIndexMap;

    public KeyComparator(h22 keyIndexMap, byte mode) {
        this.mode = mode;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Modes 0 and 1 sort ascending by that integer; mode 2 and any other byte swap the
        // operands and sort descending. For example, indices 3 and 5 compare negative under mode 0
        // and positive under mode 2.
        switch (this.mode) {
            case 0:
                return ((Comparable) Integer.valueOf(this.keyIndexMap.c(((sn1) obj).getKey()))).compareTo(Integer.valueOf(this.keyIndexMap.c(((sn1) obj2).getKey())));
            case 1:
                return ((Comparable) Integer.valueOf(this.keyIndexMap.c(((sn1) obj).getKey()))).compareTo(Integer.valueOf(this.keyIndexMap.c(((sn1) obj2).getKey())));
            case 2:
                return ((Comparable) Integer.valueOf(this.keyIndexMap.c(((sn1) obj2).getKey()))).compareTo(Integer.valueOf(this.keyIndexMap.c(((sn1) obj).getKey())));
            default:
                return ((Comparable) Integer.valueOf(this.keyIndexMap.c(((sn1) obj2).getKey()))).compareTo(Integer.valueOf(this.keyIndexMap.c(((sn1) obj).getKey())));
        }
    }
}

/*
 * Value wrapper for an autofill type code kept as a single byte; equality, hashing and text output
 * all go by that byte.
 */
package unnamed;

public final class AndroidContentDataType {
    public final byte androidAutofillType;

    public AndroidContentDataType(int androidAutofillType) {
        // The int is narrowed to a byte, so inputs outside -128..127 wrap around; 300 is stored as
        // 44.
        this.androidAutofillType = (byte) androidAutofillType;
    }

    public final boolean equals(Object other) {
        return (other instanceof AndroidContentDataType) && this.androidAutofillType == ((AndroidContentDataType) other).androidAutofillType;
    }

    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + this.androidAutofillType + ")";
    }
}

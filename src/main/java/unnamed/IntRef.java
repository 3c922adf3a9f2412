/*
 * Mutable holder for one int, starting at 0.
 */
package unnamed;

public final class IntRef {
    public int element;

    public IntRef() {
        this.element = 0;
    }

    /**
     * The text is "IntRef(element = n)@" followed by the hexadecimal form of hashCode, which this
     * class does not override.
     */
    public final String toString() {
        int element = this.element;
        int hash = this.hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        String hex = Integer.toString(hash, 16);
        hex.getClass();
        return "IntRef(element = " + element + ")@" + hex;
    }
}

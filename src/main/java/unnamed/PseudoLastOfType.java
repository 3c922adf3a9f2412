/*
 * A subclass of lp0 that passes its three arguments to the parent and prints itself as the
 * selector text :last-of-type.
 */
package unnamed;

public final class PseudoLastOfType extends lp0 {
    public PseudoLastOfType(byte b, int i, int i2) {
        super(b, i, i2);
    }

    public final String toString() {
        return ":last-of-type";
    }
}

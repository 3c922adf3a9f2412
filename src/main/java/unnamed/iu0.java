/*
 * H returns true for any ew throwable and passes every other throwable on to D.
 */
package unnamed;

public final class iu0 extends m13 {
    public iu0(z60 continuation, f80 context) {
        super(continuation, context);
    }

    @Override
    public final boolean H(Throwable th) {
        if (th instanceof ew) {
            return true;
        }
        return D(th);
    }
}

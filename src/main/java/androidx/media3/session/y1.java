/*
 * Runnable with one untyped target: kind 0 runs p0 on a MediaLibrarySessionImpl, and any other
 * kind releases a SequencedFutureManager. The target's type must match the kind, or the cast
 * throws ClassCastException.
 */
package androidx.media3.session;

public final class y1 implements Runnable {
    public final byte kind;
    public final Object target;

    public y1(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MediaLibrarySessionImpl.p0((MediaLibrarySessionImpl) target);
                return;
            default:
                ((SequencedFutureManager) target).release();
                return;
        }
    }
}

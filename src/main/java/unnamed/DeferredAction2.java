package unnamed;

/**
 * Runs a deferred step chosen by kind; the caller always gets the unit value back, whether or not
 * enabled let anything happen.
 */
public final class DeferredAction2 implements Action {
    public final byte kind;
    public final boolean enabled;
    public final Object target;

    public DeferredAction2(byte b, Object obj, boolean z) {
        this.kind = b;
        this.enabled = z;
        this.target = obj;
    }

    @Override // unnamed.Action
    public final Object run() {
        byte b = this.kind;
        ww3 unit = ww3.a;
        Object obj = this.target;
        boolean z = this.enabled;
        switch (b) {
            case 0:
                Action action = (Action) obj;
                // When enabled is false the wrapped action is dropped without running.
                if (z) {
                    action.run();
                }
                return unit;
            default:
                g9 owner = (g9) obj;
                if (z) {
                    // A null store is skipped silently.
                    c32 store = owner.i();
                    if (store != null) {
                        ((ProgressCacheStore) store).q(unit);
                    }
                }
                return unit;
        }
    }
}

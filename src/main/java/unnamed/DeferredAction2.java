package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a deferred step chosen by kind; the caller always gets the unit value back, whether or not
 * enabled let anything happen.
 */
public final class DeferredAction2 implements Function0 {
    public final byte kind;
    public final boolean enabled;
    public final Object target;

    public DeferredAction2(byte b, Object obj, boolean z) {
        this.kind = b;
        this.enabled = z;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        boolean z = this.enabled;
        switch (b) {
            case 0:
                Function0 action = (Function0) obj;
                // When enabled is false the wrapped action is dropped without running.
                if (z) {
                    action.invoke();
                }
                return unit;
            // The default kind (emits Unit into owner.i(), a ProgressCacheStore) waits in internals/DeferredAction2.java:
            // its owner and store classes are lost and nothing builds it.
            default:
                return unit;
        }
    }
}

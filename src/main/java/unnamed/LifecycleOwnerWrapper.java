/*
 * Exposes a fixed sq1 through getLifecycle, as br1 requires; it never changes after construction.
 */
package unnamed;

public final class LifecycleOwnerWrapper implements br1 {
    public final sq1 lifecycle;

    public LifecycleOwnerWrapper(sq1 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final sq1 getLifecycle() {
        return this.lifecycle;
    }
}

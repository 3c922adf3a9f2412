/*
 * Holds an active flag in snapshot state, starting false, and reads it back as a primitive
 * boolean.
 */
package unnamed;

public final class BooleanStateHolder implements ActiveStateSource {
    public final SnapshotState isActive$delegate = StateFactory.mutableStateOf(Boolean.FALSE);

    public final boolean isActive() {
        return ((Boolean) this.isActive$delegate.getValue()).booleanValue();
    }
}

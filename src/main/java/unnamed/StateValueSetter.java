package unnamed;

/**
 * Writes every emitted value into the target state. Both kinds behave identically and the
 * continuation is never used.
 */
public final class StateValueSetter implements Emitter {

    public final byte kind;
    public final DelegatingState target;

    public StateValueSetter(DelegatingState target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object accept(Object updatedData, Continuation2 mediaInfo) {
        byte kind = this.kind;
        ww3 unitResult = ww3.a;
        DelegatingState targetGroup = this.target;
        switch (kind) {
            case 0:
                // Always returns ww3.a, so the emitter never suspends.
                targetGroup.setValue(updatedData);
                return unitResult;
            default:
                targetGroup.setValue(updatedData);
                return unitResult;
        }
    }
}

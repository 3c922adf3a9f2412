/*
 * Pairs a ValueHolder with a Scope. Reads and writes go straight to the delegate, and getPolicy
 * returns the scope given at construction; the wrapper holds no value of its own.
 */
package unnamed;

public final class DelegatingState implements ValueHolder, ContextOwner {
    public final ValueHolder delegate;
    public final Scope policy;

    public DelegatingState(ValueHolder delegate, Scope policy) {
        this.delegate = delegate;
        this.policy = policy;
    }

    @Override
    public final Scope getPolicy() {
        return this.policy;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}

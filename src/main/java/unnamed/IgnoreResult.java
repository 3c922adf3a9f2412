/*
 * Singleton node element whose consume step only casts the incoming fragment to IgnoredFragment
 * and does nothing with it.
 */
package unnamed;

final class IgnoreResult extends BaseNodeElement {
    public static final IgnoreResult INSTANCE = new IgnoreResult();

    public IgnoreResult() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by identity, so only the very same instance compares equal.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return -1063782265;
    }

    @Override // unnamed.BaseNodeElement
    public final void consume(BaseFragment baseFragment) {
        IgnoredFragment ignoredFragment = (IgnoredFragment) baseFragment;
    }
}

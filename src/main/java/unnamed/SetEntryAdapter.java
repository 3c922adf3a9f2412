/*
 * Wraps holder and returns holder.a from d; hashCode follows holder.a, while equals accepts only
 * the very same instance.
 */
package unnamed;

public final class SetEntryAdapter extends p02 {
    public final j8 holder;

    public SetEntryAdapter(j8 h) {
        holder = h;
    }

    @Override
    public final j02 d() {
        return holder.a;
    }

    @Override
    public final void e(j02 newValue) {
        oj0 mapping = (oj0) newValue;
    }

    @Override
    public final boolean equals(Object o) {
        return o == this;
    }

    @Override
    public final int hashCode() {
        return holder.a.hashCode();
    }
}

package unnamed;

import java.util.Iterator;

/**
 * An {@link Iterator} wrapper that applies {@link #transform} to each element returned by the delegate.
 */
public abstract class TransformingIterator implements Iterator {
    public final Iterator source;

    public TransformingIterator(Iterator source) {
        source.getClass();
        this.source = source;
    }

    /**
     * Called once for each next().
     */
    public abstract Object transform(Object obj);

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.source.next());
    }

    @Override
    public final void remove() {
        // Goes straight to the source, so this removes the untransformed element that was last
        // returned.
        this.source.remove();
    }
}

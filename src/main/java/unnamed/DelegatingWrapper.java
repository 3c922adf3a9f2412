/*
 * Keeps a single jp2 value in delegate as a we1 and adds no behavior of its own.
 */
package unnamed;

public final class DelegatingWrapper implements we1 {
    public final jp2 delegate;

    public DelegatingWrapper(jp2 delegate) {
        this.delegate = delegate;
    }
}

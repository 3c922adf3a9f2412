/*
 * A SizeResolver that returns a fixed Size2 at once, without suspending. Two resolvers are equal
 * when their sizes are equal, and the hash comes from the size, so equal resolvers hash alike.
 */
package unnamed;

public final class RealSizeResolver implements SizeResolver {
    public final Size2 size;

    public RealSizeResolver(Size2 size) {
        this.size = size;
    }

    @Override // unnamed.SizeResolver
    public final Object getSize(Continuation2 continuation) {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof RealSizeResolver && this.size.equals(((RealSizeResolver) obj).size);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + this.size + ")";
    }
}

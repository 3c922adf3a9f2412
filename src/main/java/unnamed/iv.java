/*
 * Keeps its lz0 in j; b makes a copy with a new context, capacity and pp but the same j and i.
 */
package unnamed;

public final class iv extends dv {
    public final lz0 j;

    public iv(lz0 transform, fu0 delegate, f80 coroutineContext, int capacity, pp pp2) {
        super(delegate, coroutineContext, capacity, pp2);
        this.j = transform;
    }

    @Override
    public final Object d(gu0 collector, z60 continuation) {
        Object y = my1.Y(new fv(this, collector, null), continuation);
        // A suspended my1.Y result is passed up unchanged; otherwise ww3.a is returned.
        if (y == p80.COROUTINE_SUSPENDED) {
            return y;
        }
        return ww3.a;
    }

    @Override
    public final dv b(f80 coroutineContext, int capacity, pp pp2) {
        return new iv(this.j, this.i, coroutineContext, capacity, pp2);
    }
}

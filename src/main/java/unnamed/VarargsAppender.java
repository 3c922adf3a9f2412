/*
 * Casts args.b(0) to Object[] and passes each element, in order, to target.b.
 */
package unnamed;

public final class VarargsAppender extends ne2 {
    public static final VarargsAppender DEFAULT = new VarargsAppender(0, 1, 1);

    @Override
    public final void a(pe2 args, cg target, ra3 context, bw2 handler, ItemSource itemSource) {
        // An empty array leaves target untouched; a null from args.b(0) throws when the loop
        // starts.
        for (Object obj : (Object[]) args.b(0)) {
            target.b(obj);
        }
    }

    public VarargsAppender(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}

/*
 * A two-argument function object whose invoke turns a long and a previous w53 into a new w53, with
 * 0 as third argument; FACTORY is one shared instance.
 */
package unnamed;

public final class CreateSegmentRef extends vz0 implements kz0 {
    public static final CreateSegmentRef FACTORY = new CreateSegmentRef(2, v53.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        w53 previous = (w53) obj2;

        return new w53(longValue, previous, 0);
    }

    public CreateSegmentRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

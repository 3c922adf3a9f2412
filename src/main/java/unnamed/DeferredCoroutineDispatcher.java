/*
 * Forwards each dispatcher call to target(), which picks the shared fallback dispatcher while the
 * int field i reads 1 and the wrapped delegate otherwise. The constructor sets i to 1, so a new
 * instance starts on the fallback. i is read with a volatile Unsafe read at stateOffset.
 */
package unnamed;

public final class DeferredCoroutineDispatcher
extends BaseDispatcher {
    public static final long stateOffset;
    public final BaseDispatcher delegate;
    public volatile int i;

    static {
        try {
            // The offset of field i is looked up once. Any reflection failure is rethrown
            // unchecked, so class initialization fails; the throw statement also ends the catch
            // branch, which keeps the final stateOffset definitely assigned.
            stateOffset = UnsafeAccess.UNSAFE.objectFieldOffset(DeferredCoroutineDispatcher.class.getDeclaredField("i"));
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public DeferredCoroutineDispatcher(BaseDispatcher delegate) {
        this.delegate = delegate;
        this.i = 1;
    }

    @Override
    public final void dispatch(Scope scope, Runnable runnable) {
        this.target().dispatch(scope, runnable);
    }

    @Override
    public final void dispatchYield(Scope scope, Runnable runnable) {
        this.target().dispatchYield(scope, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(Scope scope) {
        return this.target().isDispatchNeeded(scope);
    }

    @Override
    public final BaseDispatcher limitedParallelism(int parallelism) {
        // The limited view comes from whichever dispatcher is the target at this moment, and it
        // does not follow later changes of i.
        return this.target().limitedParallelism(parallelism);
    }

    // While the state is still 1 the fallback dispatcher is used instead of the delegate
    public final BaseDispatcher target() {
        if (UnsafeAccess.UNSAFE.getIntVolatile((Object)this, stateOffset) == 1) {
            return DispatcherDefaults.fallback;
        }
        return this.delegate;
    }

    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }

    // Rethrows the given throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

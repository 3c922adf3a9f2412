/*
 * Stores three longs and a flag, then passes them with the given composer to Composables.show on
 * every invoke.
 */
package unnamed;

/**
 * 以固定参数调用组合函数的 lambda。
 */
public final class DeferredUpdate implements Function2{
    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final boolean enabled;

    public DeferredUpdate(long valueA, long valueB, long valueC, boolean enabled, int flags) {
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer or the cast throws; the second is never read.
        Composer composer = (Composer) composerArg;
        int l = PathUtils.changedFlags(1);
        Composables.show(valueA, valueB, valueC, enabled, composer, l);
        return Unit.INSTANCE;
    }
}

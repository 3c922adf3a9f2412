/*
 * A two-argument suspend lambda whose variant byte chooses one action on a shared
 * DelegatingDensity target. Variants 0, 3 and 6 call stop, while variants 1, 2, 4, 5 and any other
 * byte call close. invoke builds a fresh copy through create, bound to the given continuation with
 * the same target and variant, and runs its body at once with Unit. The scope argument is cast but
 * never stored.
 */
package unnamed;

public final class SuspendLambda2 extends SuspendLambdaBase implements BinaryFunction {
    public final byte variant;
    public final DelegatingDensity target;

    public SuspendLambda2(DelegatingDensity target, Continuation2 continuation, byte b) {
        // The arity passed up is 2, matching the two parameters of invoke.
        super(2, continuation);
        this.variant = b;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte value = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        // Both arguments are cast before any work, so wrong argument types throw
        // ClassCastException with no effect on target.
        CoroutineScopeRef scope = (CoroutineScopeRef) obj;
        Continuation2 continuation = (Continuation2) obj2;
        switch (value) {
            case 0:
                ((SuspendLambda2) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendLambda2) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendLambda2) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendLambda2) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendLambda2) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendLambda2) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SuspendLambda2) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendLambda2) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        byte value = this.variant;
        DelegatingDensity target = this.target;
        // Variants 0–6 map to themselves, and any other byte becomes 7, which invokeSuspend
        // handles in its default close branch. Example: a lambda built with variant 9 copies to
        // variant 7 and still closes the target.
        switch (value) {
            case 0:
                return new SuspendLambda2(target, continuation, (byte) 0);
            case 1:
                return new SuspendLambda2(target, continuation, (byte) 1);
            case 2:
                return new SuspendLambda2(target, continuation, (byte) 2);
            case 3:
                return new SuspendLambda2(target, continuation, (byte) 3);
            case 4:
                return new SuspendLambda2(target, continuation, (byte) 4);
            case 5:
                return new SuspendLambda2(target, continuation, (byte) 5);
            case 6:
                return new SuspendLambda2(target, continuation, (byte) 6);
            default:
                return new SuspendLambda2(target, continuation, (byte) 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte value = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        DelegatingDensity target = this.target;
        switch (value) {
            case 0:
                // Every branch first passes obj to Counter.throwOnFailure, so stop or close runs
                // only if that call returns normally.
                Counter.throwOnFailure(obj);
                target.stop();
                return unit;
            case 1:
                Counter.throwOnFailure(obj);
                target.close();
                return unit;
            case 2:
                Counter.throwOnFailure(obj);
                target.close();
                return unit;
            case 3:
                Counter.throwOnFailure(obj);
                target.stop();
                return unit;
            case 4:
                Counter.throwOnFailure(obj);
                target.close();
                return unit;
            case 5:
                Counter.throwOnFailure(obj);
                target.close();
                return unit;
            case 6:
                Counter.throwOnFailure(obj);
                target.stop();
                return unit;
            default:
                Counter.throwOnFailure(obj);
                target.close();
                return unit;
        }
    }
}

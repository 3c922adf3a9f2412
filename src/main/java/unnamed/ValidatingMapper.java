/*
 * Suspend block that passes its result to Counter.throwOnFailure and otherwise returns it
 * unchanged.
 */
package unnamed;

public final class ValidatingMapper
extends SuspendBlock {
    public ValidatingMapper(Continuation2 continuation) {
        super(continuation);
        continuation.getClass();
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Counter.throwOnFailure(result);
        return result;
    }
}

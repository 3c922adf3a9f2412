/*
 * Records the resumed result, sets the top bit of state and re-enters k12.runStateMachine, passing
 * itself and three nulls.
 */
package unnamed;

public final class SuspendStateMachine extends a70 {
    public CoroutineScopeHolder store;
    public CompletionCallback collector;
    public PointerEventItem owner;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return k12.runStateMachine(null, null, null, this);
    }

    public SuspendStateMachine(Continuation2 continuation) {
        super(continuation);
    }
}

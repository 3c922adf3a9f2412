/*
 * Continuation frame for CoroutineScopes.collectAll that holds its locals and label between
 * suspensions. On resume it stores the result and re-enters collectAll with this frame.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation {
    public Object first;
    public Scope sink;
    public Object second;
    public Object result;
    public int label;

    public SuspendContinuation2(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override // unnamed.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells collectAll that it is being resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        return CoroutineScopes.collectAll(null, null, null, null, this);
    }
}

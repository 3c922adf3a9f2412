/*
 * Stores the resumed result, sets the top bit of state and calls view.awaitAutofill again with
 * null and itself.
 */
package unnamed;

public final class ViewContinuation extends a70 {
    public final HostView view;
    public Object result;
    public int state;

    public ViewContinuation(HostView view, a70 continuation) {
        super(continuation);
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.view.awaitAutofill(null, this);
    }
}

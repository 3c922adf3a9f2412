/*
 * Runs one of two callback methods picked by a byte code: 0 calls onComplete and any other value
 * calls onCancel. execute returns Unit.INSTANCE whichever branch ran, so the caller learns nothing
 * beyond completion.
 */
package unnamed;

public final class ActionRunner implements Action {
    public final byte action;
    public final CompletionCallback callback;

    public ActionRunner(CompletionCallback whenDoneCallback, byte action) {
        this.action = action;
        this.callback = whenDoneCallback;
    }

    @Override
    public final Object execute() {
        byte actionType = this.action;
        Unit out = Unit.INSTANCE;
        CompletionCallback cb = this.callback;

         switch (actionType) {
             case 0:
                 cb.onComplete();
                 break;
             default:
                 cb.onCancel();
                 break;
         }

        return out;
    }
}

/*
 * Continuation frame for CardRepository.fetchCollection; on resume it stores the result and calls
 * fetchCollection again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public int label;
    public final CardRepository owner;
    public Object result;

    public SuspendContinuation3(CardRepository cardRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label, which fetchCollection can test to tell a resumed frame from
        // a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCollection(0, this);
    }
}

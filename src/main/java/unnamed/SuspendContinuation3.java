package unnamed;

public final class SuspendContinuation3 extends Continuation {
    public int label;
    public final CardRepository owner;
    public Object result;

    public SuspendContinuation3(CardRepository cardRepository, Continuation continuation) {
        super(continuation);
        this.owner = cardRepository;
    }

    @Override // unnamed.Continuation
    public final Object resume(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so fetchCollection continues from
        // the saved label instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCollection(0, this);
    }
}

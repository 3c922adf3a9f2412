package unnamed;

public final class SuspendingContinuation2 extends a70 {
    public Object result;
    public int label;
    public final ProgressRepository repository;

    public SuspendingContinuation2(ProgressRepository repository, a70 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering markProgressHiddenByServer with null
        // arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.markProgressHiddenByServer(null, null, this);
    }
}

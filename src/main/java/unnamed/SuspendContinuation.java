package unnamed;

public final class SuspendContinuation extends ResumableFrame {
    public Object result;
    public int label;
    public final ProgressRepository owner;

    public SuspendContinuation(ProgressRepository progressRepository, ResumableFrame completion) {
        super(completion);
        this.owner = progressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters refreshProgressItem with this frame and null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshProgressItem(null, null, this);
    }
}

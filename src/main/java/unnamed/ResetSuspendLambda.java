/*
 * Carries one of two suspend actions, chosen by kind, against an indexed target. Kind 0 moves an
 * item provider to the index with zero offset, and any other kind seeks a timeline to the index.
 * invoke builds a fresh copy through create and runs it with Unit. Neither branch suspends, so
 * each call finishes in one step and returns Unit.
 */
package unnamed;

public final class ResetSuspendLambda extends SuspendLambda implements Function2 {
    public final byte kind;
    public final int index;
    public final IndexedState target;

    public ResetSuspendLambda(IndexedState target, int index, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                // Both branches do the same thing; the first argument is cast to OffsetProvider,
                // but create ignores it.
                return ((ResetSuspendLambda) create((Continuation) p1, (OffsetProvider) p0)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResetSuspendLambda) create((Continuation) p1, (OffsetProvider) p0)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object p1) {
        // The target is cast by kind, so a kind 0 instance must hold an ItemProvider and any other
        // kind a Timeline.
        switch (this.kind) {
            case 0:
                return new ResetSuspendLambda((ItemProvider) this.target, this.index, completion, (byte) 0);
            default:
                return new ResetSuspendLambda((Timeline) this.target, this.index, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        IndexedState target = this.target;
        switch (kind) {
            case 0:
                Counter.throwOnFailure(result);
                ItemProvider itemProvider = (ItemProvider) target;
                ItemState itemState = itemProvider.state;
                // The queue is cleared only when the state is not already at (index, 0), so
                // resetting to the same place keeps queued work.
                if (itemState.first.get() != i || itemState.second.get() != 0) {
                    Queue queue = itemProvider.queue;
                    queue.clear();
                    queue.head = null;
                }
                itemState.reset(i, 0);
                itemState.pending = null;
                LayoutNode layoutNode = itemProvider.node;
                if (layoutNode != null) {
                    layoutNode.reset();
                }
                return unit;
            default:
                Counter.throwOnFailure(result);
                ((Timeline) target).seek(i);
                return unit;
        }
    }
}

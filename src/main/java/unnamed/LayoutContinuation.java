/*
 * Coroutine frame for LayoutKernel.layout: its fields keep that call's locals across a suspension,
 * and invokeSuspend saves the result, sets the sign bit of stateBits to mark a resumption, and
 * re-enters layout with this frame as its continuation.
 */
package unnamed;

public final class LayoutContinuation extends ContinuationImpl {
    
    public Object pendingResult;
    public int stateBits;
    
    public DecodeState font;
    public OffsetCalculator layout;
    public Paint paint;
    public ItemCounter tile;
    public int index;
    
    public float pivot;
    public float scaleX;
    public float scaleY;
    public byte flags;
    
    public LayoutContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.pendingResult = p0;
        this.stateBits |= Integer.MIN_VALUE;
        return LayoutKernel.layout(null, 0, null, this);
    }
}

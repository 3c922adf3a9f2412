/*
 * Callback that takes a timestamp and builds an AnimationFrame from its stored key and factory
 * plus the source timeline's seek points and initial state. It runs the frame through FrameRunner
 * at the stored speed, then leaves the frame in the holder.
 */
package unnamed;

public final class TypefaceLoadCallback implements Callback {
    public final ObjectHolder holder;
    public final Object key;
    public final SeekableTimeline source;
    public final ValueFactory factory;
    public final AnimationProgress options;
    public final float speed;
    public final Callback onComplete;

    public TypefaceLoadCallback(ObjectHolder holder, Object key, SeekableTimeline source, ValueFactory factory, AnimationProgress options, float speed, Callback onComplete) {
        this.holder = holder;
        this.key = key;
        this.source = source;
        this.factory = factory;
        this.options = options;
        this.speed = speed;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Long; null or another type throws on the cast or the unboxing.
        long timestamp = (Long) value;
        SeekableTimeline seekableTimeline = this.source;
        AppStateHolder seekPointState = seekableTimeline.getSeekPoints();
        Object initialState = seekableTimeline.getInitialState();
        AnimationProgress options = this.options;
        StateCallback stateCallback = new StateCallback(options, (byte) 1);
        // The timestamp fills both time slots of the frame.
        AnimationFrame frame =
            new AnimationFrame(
                this.key,
                seekPointState, this.factory, timestamp, initialState, timestamp, stateCallback);
        FrameRunner.runFrame(frame, timestamp, this.speed, seekableTimeline, options, this.onComplete);
        // The holder receives the frame only after runFrame returns.
        this.holder.value = frame;
        return UnitValue.INSTANCE;
    }
}

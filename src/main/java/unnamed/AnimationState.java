/*
 * Holds one animation's state: the current value in a holder, a velocity vector, the last-frame
 * and finished timestamps, and a running flag. getValue and toString read the value back through
 * that holder.
 */
package unnamed;

public final class AnimationState implements rd3 {
    public final x5 spec;
    public final rh2 value;
    public te velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState(x5 connector, Object value, te velocityVector, int i) {
        // When the 4 bit of i is set, the vector is dropped to null so the main constructor
        // derives the velocity from the value. Both timestamps default to Long.MIN_VALUE and
        // isRunning to false.
        this(connector, value, (i & 4) != 0 ? null : velocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Going by the body, the second argument becomes the held value and the third, if non-null,
     * the velocity.
     */
    public AnimationState(x5 connector, Object initialVelocity, te initialValue, long finishedTimeNanos, long value, boolean isRunning) {
        this.spec = connector;
        this.value = ba1.N(initialVelocity);
        te vector;
        if (initialValue != null) {
            // Without a given vector, the spec's b function builds one from the value, and d() is
            // called on it before storing.
            vector = wn.n(initialValue);
        } else {
            vector = (te) ((wy0) connector.b).invoke(initialVelocity);
            vector.d();
        }
        this.velocity = vector;
        this.lastFrameTimeNanos = finishedTimeNanos;
        this.finishedTimeNanos = value;
        this.isRunning = isRunning;
    }

    @Override
    public final Object getValue() {
        return this.value.getValue();
    }

    @Override
    public final String toString() {
        Object value = this.value.getValue();
        // Velocity is printed after conversion through the spec's h function, not as the raw
        // vector.
        Object velocityValue = ((wy0) this.spec.h).invoke(this.velocity);
        return "AnimationState(value=" + value + ", velocity=" + velocityValue + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ")";
    }
}

/*
 * Interpolator contract that works from start value, target and starting velocity. toAnimationSpec
 * wraps this in an InterpolatorAdapter, and implementers supply value, velocity and duration for a
 * given play time.
 */
package unnamed;

public interface SpringInterpolator extends Base {
    @Override // unnamed.Base
    public default AnimationSpec toAnimationSpec(AppStateHolder appStateHolder) {
        return new InterpolatorAdapter(this);
    }

    float getValueAtTime(long playTime, float initialValue, float targetValue, float initialVelocity);

    long getDurationMillis(float initialValue, float targetValue, float initialVelocity);

    /**
     * Evaluates at the full duration, so the result is the value where the motion ends for these
     * inputs.
     */
    public default float getValue(float initialValue, float targetValue, float initialVelocity) {
        return getValueAtTime(getDurationMillis(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    float getVelocityAtTime(long playTime, float initialValue, float targetValue, float initialVelocity);
}

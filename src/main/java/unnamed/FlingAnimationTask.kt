/*
 * Runs a decay fling from an initial velocity and returns the velocity left afterwards. A
 * trajectory built from the config's decay spec drives the animation state. A frame callback
 * shares the velocity and last-value holders with the offset mover.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

class FlingAnimationTask(
    private val initialVelocity: Float,
    private val current: FlingConfig,
    private val moveOffset: FlingDecelerator,
) {
    suspend fun run(): Float {
        // Magnitudes of 1 or less return unchanged without animating. NaN also returns here,
        // because NaN > 1 is false.
        if (!(abs(initialVelocity) > 1f)) return initialVelocity
        val velocityLeft = FloatHolder()
        velocityLeft.value = initialVelocity
        val lastValue = FloatHolder()
        val animationState = createAnimationState(initialVelocity)
        try {
            runAnimation(
                animationState,
                DecayTrajectory(
                    current.decay,
                    VectorConverters.forFloat,
                    animationState.value,
                    animationState.velocityVector,
                ),
                Long.MIN_VALUE,
                FlingFrameCallback(lastValue, moveOffset, velocityLeft, current),
            )
        } catch (exception: CancellationException) {
            // On cancellation the remaining velocity is taken from the animation state.
            velocityLeft.value = animationState.converter.fromVector(animationState.velocityVector)
        }
        return velocityLeft.value
    }
}

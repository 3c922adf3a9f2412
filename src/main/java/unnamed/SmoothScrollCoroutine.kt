/*
 * Scrolls toward target.a in passes. While the remaining distance is at least maxStep and instant
 * mode is off, each pass scrolls one signed maxStep, starts a short animation of at most 100 ms,
 * then asks whether another pass is needed. Otherwise the whole remainder is scrolled at once.
 * Another pass runs only when again.a is set, either by the finish callback or by awaitNextPass.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Плавная прокрутка к [target]: пока до цели не меньше [maxStep], сдвигаемся
 * шагом [maxStep] с короткой анимацией, остаток проходим прямой прокруткой.
 * После каждого шага ждём, нужен ли ещё один проход.
 */
class SmoothScrollCoroutine(
    private val target: su2,
    private val animationState: sc1,
    private val settings: sc1,
    private val maxStep: Float,
    private val scroller: SmoothScroller,
    private val pixelsPerMs: Float,
    private val config: ScrollConfig,
) : suspend (c33) -> Unit {

    override suspend fun invoke(scope: c33) {
        val again = ru2()
        again.a = true
        while (again.a) {
            // The flag is cleared first so that only the callback or awaitNextPass can request
            // another pass.
            again.a = false
            // Target 500 with the current value at 200 gives a delta of 300.
            val delta = target.a - ((animationState.b as oe).b.value as Number).toFloat()

            if (!(settings.b as ScrollSettings).isInstant && !(abs(delta) < maxStep)) {
                // With maxStep 120 and delta 300, the step is +120. With delta -300 it is -120.
                val step = sign(delta) * maxStep
                scroller.scrollBy(scope, step)
                val current = animationState.b as oe
                animationState.b = h7.K(current, (current.b.value as Number).toFloat() + step)
                val moved = animationState.b as oe
                // The remaining distance 180 at pixelsPerMs 0.9 gives 200 ms, which is capped to
                // 100.
                var durationMs = (abs(target.a - (moved.b.value as Number).toFloat()) / pixelsPerMs).roundToInt()
                if (durationMs > 100)
                    durationMs = 100

                val animated = animationState.b as oe
                val targetValue = target.a
                val onFinish = ScrollFinishCallback(scroller, settings, target, config, again, 3.toByte())
                val lastValue = su2()
                lastValue.a = (animated.b.value as Number).toFloat()
                xc1.i(
                    animated,
                    targetValue,
                    zu3.d0(durationMs, 2, tl0.b),
                    true,
                    ScrollFrameCallback(lastValue, scroller, scope, onFinish, 2.toByte()),
                )
                // If the finish callback already asked for another pass, the loop skips the wait.
                // Otherwise a 30 ms animation leaves a 20 ms wait.
                if (!again.a) {
                    again.a = SmoothScroller.awaitNextPass(
                        scroller, settings, target, config, animationState, 50L - durationMs
                    )
                }
                continue
            }

            // Instant mode or a remainder shorter than maxStep is scrolled in a single jump,
            // followed by a 50 ms wait.
            scroller.scrollBy(scope, delta)
            again.a = SmoothScroller.awaitNextPass(scroller, settings, target, config, animationState, 50L)
        }
    }
}

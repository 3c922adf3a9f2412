/*
 * Runs one of two pointer-input routines inside a PointerScope, chosen by the byte each public
 * constructor fixes. Variant 0 waits for a down and passes it, with the gesture state, config,
 * callbacks and tracker, to trackGesture. Variant 1 handles press and release: it starts a reset
 * of the press scope, consumes the down, queues press, cancel or release work on the launch scope
 * behind that reset, and reports a completed tap. Each constructor fills only the fields its
 * variant reads and leaves the rest null, so the !! calls depend on that pairing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaLoadCoroutine private constructor(
    private val variant: Byte,
    private val launchScope: CoroutineScope?,
    private val onPress: (suspend DelegatingDensity.(PointerPosition) -> Unit)?,
    private val onTap: ((PointerPosition) -> Unit)?,
    private val pressScope: DelegatingDensity?,
    private val state: GestureState?,
    private val config: GestureConfig?,
    private val onStart: GestureStartCallback?,
    private val onEnd: GestureEndCallback?,
    private val tracker: GestureTracker?
) {

    /**
     * Press-and-tap form, variant 1.
     */
    constructor(
        launchScope: CoroutineScope,
        onPress: suspend DelegatingDensity.(PointerPosition) -> Unit,
        onTap: (PointerPosition) -> Unit,
        pressScope: DelegatingDensity
    ) : this(1, launchScope, onPress, onTap, pressScope, null, null, null, null, null)

    /**
     * Gesture-tracking form, variant 0.
     */
    constructor(
        state: GestureState,
        config: GestureConfig,
        onStart: GestureStartCallback,
        onEnd: GestureEndCallback,
        tracker: GestureTracker
    ) : this(0, null, null, null, null, state, config, onStart, onEnd, tracker)

    suspend fun invoke(scope: PointerScope) {
        when (variant) {
            0.toByte() -> {
                // Waits for the first down, also if it was already consumed, then tracks the gesture
                val down = scope.awaitDown(false, PointerPass.Initial)
                scope.trackGesture(down, state!!, config!!, onStart!!, onEnd!!, tracker!!)
            }

            else -> {
                val launchScope = launchScope!!
                val pressScope = pressScope!!
                // Each later launch is given this job through launchAfter, so press, cancel and
                // release work is tied to the reset started here.
                val resetJob = launchScope.launch { pressScope.reset() }
                val down = scope.awaitDown()
                down.consume()
                val onPress = onPress
                // Identity check: when onPress is the noPressHandler value, no press work is
                // launched.
                if (onPress !== noPressHandler) {
                    launchScope.launchAfter(resetJob) { onPress!!(pressScope, down.position) }
                }
                val up = scope.awaitUpOrCancel(PointerPass.Main)
                // A null result from awaitUpOrCancel takes the cancel path, and onTap is not
                // called.
                if (up == null) {
                    launchScope.launchAfter(resetJob) { pressScope.cancel() }
                } else {
                    up.consume()
                    launchScope.launchAfter(resetJob) { pressScope.release() }
                    // onTap runs directly in this coroutine, not on launchScope.
                    onTap!!(up.position)
                }
            }
        }
    }
}

/*
 * Runs one pass of focus recovery for the player, using shared Compose states as flags. It clears
 * isPlayingState and may focus backgroundPlayer after a frame. If isActiveState was already set,
 * it then watches up to 45 frames for the retry or playing condition and stops early when one
 * holds. Otherwise it marks the state active and hands dispatcherHolder and three lambdas over the
 * live states to retryFocus. isBufferingState is false again on every return.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

class PlaybackLoopCoroutine(
    private val dispatcherHolder: FocusRequester,
    private val isPlayingState: MutableState<Boolean>,
    private val isPausedState: MutableState<Boolean>,
    private val isSeekingState: MutableState<Boolean>,
    private val isBufferingState: MutableState<Boolean>,
    private val backgroundPlayer: FocusRequester,
    private val isActiveState: MutableState<Boolean>,
    private val retryState: MutableState<Boolean>,
    private val hasErrorState: MutableState<Boolean>,
    private val playerController: () -> Unit
) {

    suspend operator fun invoke() {
        isPlayingState.value = false
        // Because isPlayingState was just set to false, this is true exactly when playback is not
        // paused.
        val needsFocus = !isPausedState.value && !isPlayingState.value
        if (isSeekingState.value || needsFocus) {
            isBufferingState.value = true
            withFrameNanos { }
            try {
                backgroundPlayer.requestFocus()
            } catch (e: Throwable) {
            }
        }
        if (isActiveState.value) {
            // Waits up to 45 frames for the focus to settle on its own.
            for (stepIndex in 0 until 45) {
                withFrameNanos { }
                // An early return clears isBufferingState and leaves isActiveState unchanged.
                if (retryState.value && !hasErrorState.value || isPlayingState.value) {
                    isBufferingState.value = false
                    return
                }
            }
        }
        isActiveState.value = true
        retryFocus(
            dispatcherHolder,
            { retryState.value && !hasErrorState.value },
            { isPlayingState.value },
            { if (!hasErrorState.value) playerController() }
        )
        isBufferingState.value = false
    }
}

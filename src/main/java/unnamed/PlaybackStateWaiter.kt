/*
 * When enabledState is false, scrolls playerRef to the item at index pollDelay, waits one frame
 * and then asks repository for focus, ignoring any failure; when it is true, nothing happens.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

class PlaybackStateWaiter(
    private val playerRef: LazyListState,
    private val pollDelay: Int,
    private val enabledState: MutableState<Boolean>,
    private val repository: FocusRequester
) {

    suspend operator fun invoke() {
        if (enabledState.value) {
            return
        }
        playerRef.scrollToItem(pollDelay)
        withFrameNanos { }
        try {
            repository.requestFocus()
        } catch (e: Throwable) {
        }
    }
}

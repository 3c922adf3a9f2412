package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Прокручивает список в начало и пытается передать фокус:
 * до 10 попыток, перед каждой ждём очередной кадр.
 */
fun scrollToTopAndFocus(
    listState: LazyListState,
    focusRequester: FocusRequester
): suspend CoroutineScope.() -> Unit = focus@{
    listState.scrollToItem(0)
    repeat(10) {
        // Each attempt waits for a new frame so the scrolled item can be composed.
        withFrameNanos { }
        // Stops at the first success and gives up silently after 10 frames.
        if (runCatching { focusRequester.requestFocus() }.isSuccess) return@focus
    }
}

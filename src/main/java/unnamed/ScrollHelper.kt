package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

/** Keeps a grid at its top when the focus group behind [track]'s requester is set up again (new filters). */
class ScrollHelper(private val state: LazyGridState) {
    @Composable
    fun track(requester: FocusRequester) {
        LaunchedEffect(requester) {
            state.scrollToItem(0)
        }
    }
}

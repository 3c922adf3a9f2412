package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/** Keeps a grid at its top when the focus group behind [track]'s requester is set up again (new filters). */
class ScrollHelper(private val state: LazyGridState) {
    @Composable
    fun track(requester: FocusRequester) {
        LaunchedEffect(requester) {
            state.scrollToItem(0)
        }
    }

    /**
     * The modifier the helper gives its grid (GenreCatalogContent asks for it; what the first commit's gave is lost). The
     * helper scrolls through [track], so the grid gets none.
     */
    fun modifier(): Modifier = Modifier
}

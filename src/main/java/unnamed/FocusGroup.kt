package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/**
 * Focus of a list screen: its first item holds [requester]. A group made again for new filters ([refocus]) moves focus
 * there once the list has items; the screen's first group leaves focus where it is (on the tab row).
 */
class FocusGroup(private val refocus: Boolean) {
    private val requester = FocusRequester()

    fun requester(): FocusRequester = requester

    /** While [enabled] (the list has items), a refocusing group puts focus on the first item. */
    @Composable
    fun enable(enabled: Boolean) {
        LaunchedEffect(enabled) {
            if (enabled && refocus) runCatching { requester.requestFocus() }
        }
    }

    /**
     * The modifier the group gives the grid of [state] (GenreCatalogContent asks for it; what the first commit's gave is
     * lost). The group's requester sits on the grid's first card (CatalogUi.catalogGridItems), so the grid gets none.
     */
    fun gridModifier(state: LazyGridState): Modifier = Modifier
}

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Key handler of a scrollable text box (UiHelpers.renderChangelog): D-pad down and up scroll it by [step] px while
 * it can still scroll that way; other keys, and a box already at that end, are left to focus search.
 */
class ScrollKeyHandler(
    private val scroll: ScrollState,
    private val step: Float,
    private val scope: CoroutineScope,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        val delta = when (event.key) {
            Key.DirectionDown -> if (scroll.canScrollForward) step else return false
            Key.DirectionUp -> if (scroll.canScrollBackward) -step else return false
            else -> return false
        }
        if (event.type == KeyEventType.KeyDown) {
            scope.launch { scroll.animateScrollBy(delta) }
        }
        return true
    }
}

package unnamed

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// The small pieces SharedUtils' player composables (ShowLabel, ShowTitle, ShowProgressBar, ShowSlider,
// ShowSeekPreview, ShowTabContent) construct: focus and key lambdas, the list effect, content lambdas and the panel
// row. Written from those callers. Their restart lambdas sit at the end of SharedUtils.kt.

/**
 * One row of a player side panel (an episode, audio track, subtitle, quality, speed or sleep-timer choice): its
 * label, what choosing it applies (payload; a row without one is only a caption), whether it is the current choice
 * and whether it can be chosen.
 */
class PanelItem(val label: String, val payload: Any?, val selected: Boolean, val enabled: Boolean)

/** `Modifier.focusProperties { canFocus = ... }`: a disabled panel row or button is skipped by D-pad focus. */
class FocusEnabled(private val canFocus: Boolean) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        properties.canFocus = canFocus
    }
}

/** A panel row's key handler: D-pad left (key down) runs the row's key action and is consumed. */
class RowKeyAction(private val action: () -> Unit) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft) {
            action()
            return true
        }
        return false
    }
}

/** The panel list's key handler: keys are swallowed until the list has been scrolled to its selected row. */
class KeysUntilVisible(private val visible: MutableState<Boolean>) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = !visible.value
}

/**
 * The panel list's effect: scrolls to the selected row, then marks the list visible. scopeHandle is the screen's
 * remembered coroutine scope (a canceller from ComposeCalls.rememberCoroutineScopeCanceller).
 */
class ScrollToSelectedEffect(
    private val listState: LazyListState, private val selectedIndex: Int, private val visible: MutableState<Boolean>,
    private val scopeHandle: Any,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(selectedIndex)
        visible.value = true
    }
}

/** A panel row's content: its label. */
fun panelItemLabel(state: PanelItem): @Composable RowScope.() -> Unit = {
    text(state.label)
}

/** The seek preview's frame at the target position, when there is one. */
fun seekFrameImage(bitmap: Bitmap?): @Composable AnimatedVisibilityScope.() -> Unit = {
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), null, Modifier.width(320.dp).clip(RoundedCornerShape(12.dp)))
    }
}

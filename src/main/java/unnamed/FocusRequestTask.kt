package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A dialog's effect: moves focus to its first button through [requester] until [focused] (set by that button's
 * focus callback) says it has it. The dialog window attaches a little later than the effect starts, so a failed
 * request is tried again after a short wait.
 */
fun FocusRequestTask(requester: FocusRequester, focused: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    var tries = 0
    while (focused.value != true && tries < 20) {
        try {
            requester.requestFocus()
        } catch (_: IllegalStateException) {
        }
        tries++
        delay(50L)
    }
}

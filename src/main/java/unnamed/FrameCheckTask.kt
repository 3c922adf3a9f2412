package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The lite-mode banner's effect: measures frame jank through [UiHelpers.checkSlowFrames] and puts what it found into
 * [warning] (null: nothing to offer), once lite mode is neither on nor already offered.
 */
fun FrameCheckTask(context: Context, warning: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    if (!LiteMode.isEnabled() && !AppPrefs.getPrefs().getBoolean("lite_mode_suggested", false)) {
        warning.value = UiHelpers.checkSlowFrames(context)
    }
}

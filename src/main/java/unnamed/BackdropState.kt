package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/** The screen backdrop: the image drawn behind a screen's content, set by the focused item. */
class BackdropState {
    @JvmField
    val image = mutableStateOf<String?>(null)

    companion object {
        /** The backdrop of the screen being shown; each screen without a host gets its own. */
        @JvmField
        val local = staticCompositionLocalOf { BackdropState() }
    }
}

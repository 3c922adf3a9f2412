/*
 * Moves focus to the next-series card's requester in a way chosen by mode: mode 0 and every mode
 * other than 0 or 1 act only when released is true, with mode 0 silently ignoring a failed request
 * and the others logging it. Mode 1, the secondary constructor's default, waits one frame and then
 * requests focus whatever released is.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

class NextSeriesWatcher(
    private val playerController: FocusRequester,
    private val released: Boolean,
    private val mode: Byte
) {

    constructor(playerController: FocusRequester) : this(playerController, false, 1)

    suspend operator fun invoke() {
        when (mode.toInt()) {
            0 -> if (released) {
                try {
                    playerController.requestFocus()
                } catch (e: Throwable) {
                }
            }
            1 -> {
                withFrameNanos { }
                try {
                    playerController.requestFocus()
                } catch (e: Throwable) {
                }
            }
            else -> if (released) {
                runCatching {
                    playerController.requestFocus()
                }.onFailure { error ->
                    Log.w("SamplePlayer", "Карточка следующей серии не взяла фокус", error)
                }
            }
        }
    }
}

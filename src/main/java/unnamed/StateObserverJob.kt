/*
 * Calls retryFocus on controller, with a lambda reading flagState, once stateRef has content. Mode
 * 0 needs a ContentState that is not loading, and other modes need an ItemsState with items; a
 * value of the other type fails the cast.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class StateObserverJob(
    private val controller: FocusRequester,
    private val stateRef: MutableState<*>,
    private val flagState: MutableState<Boolean>,
    private val mode: Byte
) {

    suspend operator fun invoke() {
        if (mode.toInt() == 0) {
            if (!(stateRef.value as ContentState).isLoading) {
                retryFocus(controller, { flagState.value })
            }
        } else {
            if ((stateRef.value as ItemsState).items.isNotEmpty()) {
                retryFocus(controller, { flagState.value })
            }
        }
    }
}

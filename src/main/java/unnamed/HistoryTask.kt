package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The History tab's clear task, launched when the clear dialog is confirmed (SwitchTask kind 16, kind 2 here):
 * hides the whole progress list on the server, then loads the list again.
 */
class HistoryTask(
    @JvmField val model: HistoryViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ProgressRepository.hideAllProgress()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The cards are already hidden on this TV (ProgressFilters); the list is loaded again either way.
        }
        model.reset()
    }
}

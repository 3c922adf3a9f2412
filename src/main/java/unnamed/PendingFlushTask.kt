package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Sends one snapshot of EventQueue.pending (row impressions) to the server (compiled suspend-lambda
 * shape: rows, completion, kind). A failed send drops the batch; analytics never fail the app.
 */
class PendingFlushTask(private val rows: List<ImpressionRow>, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            CardRepository.postImpressions(rows)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }
}

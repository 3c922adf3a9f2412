package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The History tab's start effect (keyed by the signed-in flag): loads the list from its first page. */
class HistoryEffect(private val model: HistoryViewModel, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.reset()
    }
}

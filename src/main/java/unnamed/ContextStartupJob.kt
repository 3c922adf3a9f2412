package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A start-up job that needs the app context (compiled suspend-lambda shape: context, completion,
 * kind). Kind 3 fills the Android TV Watch Next row from the saved progress, shortly after start.
 */
class ContextStartupJob(private val context: Context, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            3 -> WatchNextRepository.refreshHistory(AppStateHolder(context))
        }
        return Unit
    }
}

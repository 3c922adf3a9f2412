package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A job KimixApp starts on the app scope at start-up (compiled suspend-lambda shape: arity,
 * completion, kind). Kind 0 sends the crash reports that earlier runs stored.
 */
class StartupJob(arity: Int, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> CrashLogs(0).sendPending()
        }
        return Unit
    }
}

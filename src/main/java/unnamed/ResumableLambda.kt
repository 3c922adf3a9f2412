package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspend bodies Java launches or runs as effects (compiled suspend-lambda shape: two captured values, completion,
 * kind). Kind 23 (Strings.drawTimeRemainingLabel): shows the overlay indicator ([second], its visibility state) for
 * a moment and hides it again. Other kinds belong to their callers and are not written here.
 */
class ResumableLambda(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            23 -> {
                val visible = second as MutableState<Boolean>
                visible.value = true
                delay(700L)
                visible.value = false
            }
        }
        return Unit
    }
}

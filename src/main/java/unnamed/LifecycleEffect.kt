package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the History list again each time the screen comes back (resumed after the player or a card), not on entry; the
 * cached progress responses are dropped first (prefetchCatalog).
 */
class LifecycleEffect(
    private val owner: LifecycleOwner,
    private val model: HistoryViewModel,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var first = true
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (first) {
                first = false
            } else {
                // The progress may have changed meanwhile (the player, another device): the cached lists go first.
                prefetchCatalog(ProgressRepository)
                model.reset()
            }
        }
    }
}

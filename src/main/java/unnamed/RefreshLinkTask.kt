package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine PlayerSourceController.refreshDirectLink launches: runs RefreshLinkLambda (fetch a fresh link,
 * switch to it at the position) for the captured state. Java launches it as a suspend block; the last argument is
 * the completion the compiled form passes (null).
 */
class RefreshLinkTask(
    private val controller: PlayerSourceController,
    private val state: MediaState,
    private val positionMs: Long,
    private val episodeNumber: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RefreshLinkLambda(controller, state, positionMs, episodeNumber).invoke()
    }
}

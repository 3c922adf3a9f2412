/*
 * Requests a fresh stream link for request, passing the variant's voice and quality (0 when no
 * variant) and the episode number. A result with at least one item replaces the controller's media
 * state and variant list, restores positionMs and starts direct playback at the selected index.
 * Otherwise the controller reports an error message.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.CancellationException

class RefreshLinkLambda(
    private val repository: PlayerSourceController,
    private val request: MediaState,
    private val positionMs: Long,
    private val episodeNumber: Int?,
) {
    suspend operator fun invoke() {
        val thrown = object { var value: Throwable? = null }
        val refreshed = runCatching {
            StreamLinks.refreshStream(
                stream = request,
                translationType = MediaMapping.variantIdOf(request.source)?.voice,
                episodeNumber = episodeNumber,
                quality = MediaMapping.variantIdOf(request.source)?.quality ?: 0,
            )
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            // Kept so the message below can tell a network failure from other cases. Cancellation
            // is rethrown above, so the coroutine still stops.
            thrown.value = error
            Log.w("DemoApp", "Прямой поток: не удалось обновить ссылку", error)
            null
        }
        val links = refreshed?.let { MediaMapping.items(it) }

        // A refresh that succeeds but yields no items counts as a failure, just like a thrown
        // error.
        if (refreshed != null && links != null && links.isNotEmpty()) {
            repository.currentMediaState.value = MediaState.withSource(request, refreshed)
            repository.variantList.value = links
            repository.seekPositionMs = positionMs
            repository.playDirectStream(MediaMapping.selectedIndex(refreshed), true)
            return
        }

        // An IOException gives the connection message. Any other error, or a null or empty result,
        // gives the stale-link message.
        val message = if (thrown.value is IOException) {
            "Нет связи с сервером — проверьте интернет"
        } else {
            "Ссылка на поток устарела и не обновилась"
        }
        repository.stateController.report(message)
    }
}

package unnamed

import android.util.Log
import app.tv.kimix.data.model.FilmixProgress
import app.tv.kimix.data.model.OnlineProgress
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the player's position for media to the progress API, with the Filmix or online-source
 * record when there is one. A failed save is logged and dropped; the next save carries a newer
 * position anyway.
 */
class SaveProgressTask(
    private val media: MediaState,
    private val positionMs: Long,
    private val durationMs: Long,
    private val file: LocalFile?,
    private val number: EpisodeNumber?,
    private val filmix: FilmixProgress?,
    private val online: OnlineProgress?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val type = media.type ?: return
        val id = media.id ?: return
        try {
            ProgressRepository.saveProgress(type, id, positionMs, durationMs, null, null, file?.path, filmix, online)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Kimix", "progress save failed", e)
        }
    }
}

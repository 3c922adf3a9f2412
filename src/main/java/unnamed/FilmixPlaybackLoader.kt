package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Looks up a Filmix title for a free-title query and writes a short availability
 * label into [holder]'s [FilmixPickerState].
 */
class FilmixPlaybackLoader(
    private val query: String,
    private val holder: MutableStateFlow<FilmixPickerState>,
) {
    /**
     * Neither an empty best match nor a failed lookup writes a status; only a finished lookup
     * updates the state.
     */
    suspend operator fun invoke() {
        val status = try {
            val match = FilmixSourceApi.fetchMatch(query)
            val id = match.bestId ?: return
            val source = FilmixSourceApi.fetchPost(id)
            val p = source.playback
            if (p.blocked) {
                // A block without a reason gets the default label.
                p.blockReason ?: "Закрыт правообладателем"
            } else if (p.movies.isEmpty() && p.seasons.isEmpty()) {
                "Вариантов нет"
            } else {
                summarizeVariants(p).label()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the Throwable catch below doesn't swallow it.
            throw e
        } catch (t: Throwable) {
            // A failed lookup leaves the state untouched.
            return
        }
        holder.update { it.copy(filmixStatus = status) }
    }
}

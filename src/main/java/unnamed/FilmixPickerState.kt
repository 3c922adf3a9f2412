package unnamed

import app.tv.kimix.data.model.FilmixPlayback
import app.tv.kimix.data.model.FilmixSeason
import app.tv.kimix.data.model.FilmixSeasonVoice
import app.tv.kimix.data.model.FilmixVoice
import app.tv.kimix.data.model.FilmixEpisode

/**
 * The Filmix picker's state, written from its callers (the first commit's class is lost): AppTaskCoroutine's link
 * load (kind 1: [isLoading] with its [status], then the [source] or an [errorMessage], and [showSourcePicker]) and
 * FilmixPlaybackLoader (the availability label, [filmixStatus]).
 */
data class FilmixPickerState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val status: String? = null,
    @JvmField val source: app.tv.kimix.data.model.FilmixSource? = null,
    @JvmField val showSourcePicker: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val filmixStatus: String? = null,
)

/**
 * The Filmix picker's model, written from AppTaskCoroutine's link load (kind 1; the first commit's class is lost): the
 * picker's [state], and whether a loaded post's sources are to be listed ([showSourcePicker], carried into the state).
 */
class FilmixPickerViewModel(@JvmField val showSourcePicker: Boolean) : androidx.lifecycle.ViewModel() {
    @JvmField val state = kotlinx.coroutines.flow.MutableStateFlow(FilmixPickerState())
}

/**
 * What a post's playback offers, for FilmixPlaybackLoader's label, in the online providers' form
 * (OnlineSummary.getDescription): quality, voices, seasons.
 */
class FilmixVariants(@JvmField val voices: Int, @JvmField val maxQuality: Int, @JvmField val seasons: Int) {
    fun label(): String {
        val parts = ArrayList<String>()
        parts += if (maxQuality > 0) "${maxQuality}p" else "адаптивное качество"
        if (voices > 0) parts += SharedUtils.pluralize("озвучка", "озвучки", voices, "озвучек")
        if (seasons > 0) parts += SharedUtils.pluralize("сезон", "сезона", seasons, "сезонов")
        return parts.joinToString(" · ")
    }
}

/** The voices (distinct names), the best quality and the seasons of [playback]. */
fun summarizeVariants(playback: FilmixPlayback): FilmixVariants {
    val voices = LinkedHashSet<String>()
    var best = 0
    for (item in playback.movies) {
        val voice = item as FilmixVoice
        voices += voice.name
        for (q in voice.qualities) best = maxOf(best, (q as Number).toInt())
    }
    for (item in playback.seasons) {
        for (v in (item as FilmixSeason).voices) {
            val voice = v as FilmixSeasonVoice
            voices += voice.name
            for (e in voice.episodes) for (q in (e as FilmixEpisode).qualities) best = maxOf(best, (q as Number).toInt())
        }
    }
    return FilmixVariants(voices.size, best, playback.seasons.size)
}

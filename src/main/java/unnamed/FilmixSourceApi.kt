package unnamed

import app.tv.kimix.data.model.FilmixMatch
import app.tv.kimix.data.model.FilmixSource
import kotlinx.serialization.KSerializer

/**
 * The Filmix source ("source1") endpoints. The members are written from their callers (FilmixPlaybackLoader, the
 * Filmix route's picker): the title's match and a post's playback.
 */
object FilmixSourceApi : ApiClient() {
    /** The posts matching [query] (a title, or a post id for a rematch), the best first when the server is sure. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchMatch(query: String): FilmixMatch =
        get("/api/source1/match", FilmixMatch.Companion.serializer() as KSerializer<FilmixMatch>, mapOf("q" to query))

    /** A post with its playback (voices, seasons, qualities and links); paid content. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchPost(id: Int): FilmixSource =
        get("/api/source1/post/$id", FilmixSource.Companion.serializer() as KSerializer<FilmixSource>)
}

package unnamed

import app.tv.kimix.data.model.OnlinePlayback
import app.tv.kimix.data.model.OnlineSearchResponse
import kotlinx.serialization.KSerializer

/**
 * The online providers' playback for a title (OnlinePlaybackLoader): GET /api/online/{id}/{provider}, with the
 * preferred voice as its `voice` parameter when one is set. Network and server errors are thrown (HttpException).
 */
object OnlineSourceApi : ApiClient() {
    @Suppress("UNCHECKED_CAST")
    private val serializer = OnlinePlayback.Companion.serializer() as KSerializer<OnlinePlayback>

    /** [provider]'s playback of title [id], its voices, streams and seasons. */
    suspend fun list(id: String, provider: String): OnlinePlayback =
        get("/api/online/$id/$provider", serializer)

    /** [provider]'s playback of title [id] for the [preferredTranslation] voice. */
    suspend fun fetch(id: String, provider: String, preferredTranslation: String): OnlinePlayback =
        get("/api/online/$id/$provider", serializer, mapOf("voice" to preferredTranslation))

    /** The providers' titles found for [query] (the search tab's sources search; a login is needed). */
    @Suppress("UNCHECKED_CAST")
    suspend fun search(query: String): OnlineSearchResponse =
        get("/api/online/search", OnlineSearchResponse.Companion.serializer() as KSerializer<OnlineSearchResponse>, mapOf("q" to query))
}

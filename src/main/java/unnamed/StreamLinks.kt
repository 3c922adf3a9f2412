package unnamed

import app.tv.kimix.data.model.FilmixSource
import app.tv.kimix.data.model.OnlinePlayback
import kotlinx.serialization.KSerializer

/**
 * Fresh links for a Filmix or online source whose stream link has expired (RefreshLinkLambda): the source is
 * fetched again from the server and the same voice, quality and episode are picked, as a voice or quality switch
 * picks them (PlayerSourceController.switchVariant).
 */
object StreamLinks : ApiClient() {
    /**
     * [stream] is the media playing; null when its source has no such links (a torrent) or the voice has nothing
     * playable any more. Network and server errors are thrown.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun refreshStream(stream: MediaState, translationType: String?, episodeNumber: Int?, quality: Int): VariantSource? {
        val voice = translationType ?: return null
        return when (val source = stream.source) {
            is FilmixRequest -> {
                val post = get("/api/source1/post/${source.postId}", FilmixSource.Companion.serializer() as KSerializer<FilmixSource>)
                FilmixRequests.select(post, source.season, voice, quality, episodeNumber, stream.title)
            }
            is OnlinePlaylist -> {
                val playback = get(
                    "/api/online/${stream.id}/${source.provider}",
                    OnlinePlayback.Companion.serializer() as KSerializer<OnlinePlayback>,
                    mapOf("voice" to voice),
                )
                PlaybackStreams.buildSelection(playback, source.providerTitle, source.season, voice, quality, episodeNumber, stream.title)
                    ?.let { OnlinePlaylist.copyWithRef(it, source.ref) }
            }
            else -> null
        }
    }
}

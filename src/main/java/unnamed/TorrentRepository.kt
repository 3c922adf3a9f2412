/*
 * Calls the torrent endpoints through the inherited get helper. Search builds its query parameters
 * from the arguments. The magnet lookup prefers the torrent's own magnet and otherwise fetches one
 * from its magnet URL.
 */
package unnamed

import app.tv.kimix.data.model.MagnetResponse
import app.tv.kimix.data.model.Torrent
import app.tv.kimix.data.model.TorrentSearchResponse

object TorrentRepository : ApiClient() {

    suspend fun searchTorrents(query: String, year: Int?, alt: String?): TorrentSearchResponse {
        val params = buildMap {
            put("q", query)
            put("top", "50")
            year?.let { put("year", it.toString()) }
            // A null year and a null or blank alt are omitted, while top is always sent as 50.
            if (!alt.isNullOrBlank()) put("alt", alt)
        }

        return get("/api/torrents/search", TorrentSearchResponse.serializer(), params)
    }

    suspend fun getMagnetLink(torrent: Torrent): String? {
        torrent.magnet?.takeIf { it.isNotBlank() }?.let { return it }
        val magnetUrl = torrent.magnetUrl?.takeIf { it.isNotBlank() } ?: return null

        val response = get(magnetUrl, MagnetResponse.serializer())
        // A blank magnet in the response gives null, as does a missing or blank magnetUrl.
        return if (response.magnet.isNotBlank()) response.magnet else null
    }
}

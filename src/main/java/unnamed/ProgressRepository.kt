/*
 * Wraps the progress, watchlist, reaction and for-you card endpoints of ApiClient in one shared
 * object. Most calls return null, an empty value or nothing at all when AppConstants reports no
 * login, before any request is sent. Every progress write calls refreshProgress afterwards, which
 * drops the cached progress list and starts a WatchNextRepository refresh. saveProgress also
 * announces the saved item on progressCache, so observers learn of it without polling.
 */
package unnamed

import app.tv.kimix.data.model.CardReactions
import app.tv.kimix.data.model.EpisodeProgress
import app.tv.kimix.data.model.EpisodeProgressResponse
import app.tv.kimix.data.model.FilmixProgress
import app.tv.kimix.data.model.OnlineProgress
import app.tv.kimix.data.model.ProgressBody
import app.tv.kimix.data.model.ProgressEntry
import app.tv.kimix.data.model.ProgressListResponse
import app.tv.kimix.data.model.ProgressState
import app.tv.kimix.data.model.ReactionBody
import app.tv.kimix.data.model.WatchlistBody
import app.tv.kimix.data.model.WatchlistEntry
import app.tv.kimix.data.model.WatchlistResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow

object ProgressRepository : ApiClient() {
    // Receives a "userId:itemId" key whenever progress for that item is saved.
    private val progressCache = MutableSharedFlow<String>(extraBufferCapacity = 5)
    /**
     * This is the same MutableSharedFlow instance, not a read-only view, and collectors subscribe
     * here to receive the "userId:itemId" keys.
     */
    val progressCacheRef = progressCache

    suspend fun getProgressState(userId: String, itemId: String): ProgressState? {
        if (!AppConstants.isLoggedIn()) return null
        return try {
            get("/api/progress/$userId/$itemId", ProgressState.serializer())
        } catch (e: HttpException) {
            // A 404 means nothing is stored for the item and maps to null, while every other HTTP
            // error is rethrown to the caller.
            if (e.is404) null else throw e
        }
    }

    suspend fun fetchProgressList(page: Int): ProgressListResponse {
        if (!AppConstants.isLoggedIn()) return ProgressListResponse()
        // 15 * 60 gives a 900-second staleness allowance, and staleOnError lets a cached page
        // stand in when the request fails.
        return get(
            "/api/progress",
            ProgressListResponse.serializer(),
            requestConfig = mapOf("page" to page.toString()),
            maxStaleSeconds = 15 * 60,
            staleOnError = true
        )
    }

    suspend fun getWatchlist(): List<WatchlistEntry> {
        if (!AppConstants.isLoggedIn()) return emptyList()
        return get("/api/watchlist", WatchlistResponse.serializer(), maxStaleSeconds = 15 * 60, staleOnError = true).entries
    }

    suspend fun addToWatchlist(userId: String, itemId: String, folder: String) {
        put(
            "/api/watchlist/$userId/$itemId",
            jsonParser.encodeToString(WatchlistBody.serializer(), WatchlistBody(folder)),
            EmptyResponse.serializer()
        )
        // The cache is cleared only after put returns, so a failed write leaves the cached
        // watchlist in place.
        cacheLock.clearCache(resolveUrl("/api/watchlist"))
    }

    suspend fun removeFromWatchlist(userId: String, itemId: String) {
        delete("/api/watchlist/$userId/$itemId", EmptyResponse.serializer())
        cacheLock.clearCache(resolveUrl("/api/watchlist"))
    }

    /**
     * Clears the progress URL in the cache first, then starts the WatchNextRepository refresh, so
     * that refresh does not read the list it is replacing.
     */
    fun refreshProgress() {
        cacheLock.clearCache(resolveUrl("/api/progress"))
        WatchNextRepository.startRefresh()
    }

    suspend fun refreshProgressItem(userId: String, itemId: String) {
        if (!AppConstants.isLoggedIn()) return
        // This sends a DELETE for the item's progress before refreshing, so the refreshed list is
        // fetched after the entry is gone.
        delete("/api/progress/$userId/$itemId", EmptyResponse.serializer())
        refreshProgress()
    }

    suspend fun saveProgress(
        userId: String,
        itemId: String,
        positionMs: Long,
        durationMs: Long,
        magnet: String?,
        fileIndex: Int?,
        fileName: String?,
        filmix: FilmixProgress?,
        online: OnlineProgress?
    ) {
        if (!AppConstants.isLoggedIn()) return
        put(
            "/api/progress/$userId/$itemId",
            jsonParser.encodeToString(
                ProgressBody.serializer(),
                ProgressBody(positionMs, durationMs, magnet, fileIndex, fileName, filmix, online)
            ),
            EmptyResponse.serializer()
        )
        // If put throws, neither the refresh nor the emit runs, so listeners hear only of writes
        // the server accepted.
        refreshProgress()
        // With replay 0, a key emitted while nobody is collecting is lost. Once the 5-slot buffer
        // is full, tryEmit returns false and drops the key instead of suspending.
        progressCache.tryEmit("$userId:$itemId")
    }

    suspend fun markProgressHidden(userId: String, itemId: String) {
        if (!AppConstants.isLoggedIn()) return
        put("/api/progress/$userId/$itemId/hidden", "{}", EmptyResponse.serializer())
        refreshProgress()
    }

    suspend fun markProgressHiddenByServer(userId: String, itemId: String) {
        if (!AppConstants.isLoggedIn()) return
        delete("/api/progress/$userId/$itemId/hidden", EmptyResponse.serializer())
        refreshProgress()
    }

    suspend fun hideAllProgress() {
        if (!AppConstants.isLoggedIn()) return
        put("/api/progress/hidden", "{}", EmptyResponse.serializer())
        refreshProgress()
    }

    suspend fun postReaction(userId: String, itemId: String, reaction: String): CardReactions {
        return put(
            "/api/reactions/$userId/$itemId",
            jsonParser.encodeToString(ReactionBody.serializer(), ReactionBody(reaction)),
            CardReactions.serializer()
        )
    }

    suspend fun getReactions(userId: String, itemId: String): CardReactions {
        return get("/api/reactions/$userId/$itemId", CardReactions.serializer())
    }

    suspend fun hideForYouCard(itemId: String) {
        if (!AppConstants.isLoggedIn()) return
        put("/api/cards/for-you/hidden/$itemId", "{}", EmptyResponse.serializer())
        cacheLock.clearCache(resolveUrl("/api/cards/for-you"))
    }

    suspend fun getEpisodeProgress(userId: String, itemId: String): List<EpisodeProgress> {
        if (!AppConstants.isLoggedIn()) return emptyList()
        return try {
            get("/api/progress/$userId/$itemId/episodes", EpisodeProgressResponse.serializer()).episodes
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Only page 1 is read, so entries on later pages are not included.
     */
    suspend fun getFirstProgressPage(): List<ProgressEntry> =
        fetchProgressList(page = 1).items
}

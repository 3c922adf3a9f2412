/*
 * Serves segments per request key from a cache, and queries sources only on a miss. A shared
 * default instance over the network API sources is built lazily on first use.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

class SegmentFetcher(
    private val sources: List<SegmentSource>,
) {
    private val cache = hashMapOf<Any, List<Segment>>()

    /**
     * Загружает сегменты, проходя по источникам по порядку.
     * Сегменты нового источника добавляются, только если такого типа ещё нет;
     * опрос останавливается, как только среди сегментов есть что-то кроме титров.
     */
    suspend fun loadSegments(request: SegmentRequest): List<Segment> {
        // The lock is held only for the lookup, not across the suspending source loads.
        synchronized(cache) { cache[request.key] }?.let { return it }
        var result = listOf<Segment>()
        for (source in sources) {
            val playlist = try {
                source.load(request)
            } catch (cause: CancellationException) {
                // Rethrown so that cancellation stops the whole loop instead of being logged and
                // skipped like a source failure.
                throw cause
            } catch (cause: Exception) {
                Log.w(TAG, "${source.name()}: не удалось получить фрагменты", cause)
                continue
            }
            if (playlist.isEmpty()) continue
            Log.i(TAG, "${source.name()}: ${playlist.sortedBy { it.start }.joinToString { "${it.type} ${it.start}" }}")
            val resultTypes = result.map { it.type }.toSet()
            // Example: if result already holds credits and intro and a source returns intro and
            // outro, only the outro is added.
            val filtered = playlist.filter { it.type !in resultTypes }
            result = (result + filtered).sortedBy { it.start }
            if (result.isEmpty()) continue
            if (result.any { it.type != SegmentType.CREDITS }) break
        }
        // Empty results are not cached, so a later call for the same key queries every source
        // again.
        if (result.isNotEmpty()) synchronized(cache) { cache[request.key] = result }
        return result
    }

    companion object {
        private const val TAG = "SkipSegments"

        val DEFAULT_SKIP_FILTER by lazy {
            SegmentFetcher(
                NetworkSource.API_SOURCES.map { api -> NetworkSource(DEFAULT_HTTP_CLIENT, api) },
            )
        }
    }
}

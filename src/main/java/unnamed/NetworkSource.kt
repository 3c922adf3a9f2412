package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The skip-segment sources (SegmentFetcher.DEFAULT_SKIP_FILTER: one NetworkSource per API_SOURCES entry, over
 * DEFAULT_HTTP_CLIENT). Written from its callers. The first commit lost these classes with the services they ask:
 * no service, address or path of a segment lookup can be told from the code, so API_SOURCES lists none and a
 * source answers no segments; the lookup runs and finds nothing.
 */
class NetworkSource(
    private val client: OkHttpClient,
    private val api: String,
) : SegmentSource {
    override suspend fun load(request: SegmentRequest): List<Segment> = emptyList()

    override fun name(): String = api

    companion object {
        /** The services asked, in order (none known). */
        val API_SOURCES: List<String> = emptyList()
    }
}

/** The segment lookups' client: the app's shared client with a six-second timeout (CacheComponentFactory kind 5). */
val DEFAULT_HTTP_CLIENT: OkHttpClient by lazy {
    ComposeHelpers.getSharedInstance().newBuilder().callTimeout(6L, TimeUnit.SECONDS).build()
}

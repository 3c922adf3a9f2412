package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The skip-segment sources (SegmentFetcher.DEFAULT_SKIP_FILTER: one NetworkSource per API_SOURCES entry, over
 * DEFAULT_HTTP_CLIENT). Written from its callers. The first commit lost these classes (CacheComponentFactory kind 4's
 * PrimarySource and SecondarySource) with the service they ask and its address, so the lookup asks the backend
 * stand-in at the app's server setting, on paths of the stand-in's own (stubs/backend/server.py): the title's number,
 * with a serial's season and episode; the answer has MediaResponse's shape (intro, recap and credits lists of
 * {start, end} in ms).
 */
class NetworkSource(
    private val client: OkHttpClient,
    private val api: String,
) : SegmentSource {
    override suspend fun load(request: SegmentRequest): List<Segment> = withContext(Dispatchers.IO) {
        val url = (AppPrefs.getBaseUrl().trimEnd('/') + api + "/" + request.mediaId).toHttpUrl().newBuilder()
        if (request.season != null && request.episode != null) {
            url.addQueryParameter("season", request.season.toString())
            url.addQueryParameter("episode", request.episode.toString())
        }
        client.newCall(Request.Builder().url(url.build()).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val answer = ApiClient.jsonParser.parseToJsonElement(response.body!!.string()).jsonObject
            SegmentType.entries.flatMap { type ->
                answer[type.name.lowercase()]?.jsonArray.orEmpty().map {
                    val segment = it.jsonObject
                    Segment(type, segment["start"]!!.jsonPrimitive.long, segment["end"]!!.jsonPrimitive.long)
                }
            }
        }
    }

    override fun name(): String = api

    companion object {
        /** The services asked, in order: paths at the app's server setting (the stand-in's; the lost ones are not known). */
        val API_SOURCES: List<String> = listOf("/segments/primary", "/segments/secondary")
    }
}

/** The segment lookups' client: the app's shared client with a six-second timeout (CacheComponentFactory kind 5). */
val DEFAULT_HTTP_CLIENT: OkHttpClient by lazy {
    ComposeHelpers.getSharedInstance().newBuilder().callTimeout(6L, TimeUnit.SECONDS).build()
}

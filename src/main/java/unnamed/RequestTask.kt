package unnamed

import java.io.IOException
import kotlinx.serialization.KSerializer
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * One call of ApiClient.execute, run on the IO context. The bearer token the caller passes, or else
 * the login token, goes out as "Authorization: Bearer". A non-2xx answer, or no answer at all,
 * becomes HttpException; a 2xx body is decoded with the serializer.
 */
class RequestTask<T>(
    private val bearerToken: String?,
    private val requestBuilder: Request.Builder,
    private val httpClient: OkHttpClient,
    private val serializer: KSerializer<T>,
) {
    fun run(): T {
        val token = bearerToken ?: AppConstants.authToken
        if (token != null) {
            requestBuilder.header("Authorization", "Bearer $token")
        }
        val request = requestBuilder.build()
        val body = try {
            call(request)
        } catch (e: HttpException) {
            // A failed read on the per-token client (staleOnError) is answered from its cache,
            // however old, when the cache holds the response.
            staleBody(request) ?: throw e
        }
        return ApiClient.jsonParser.decodeFromString(serializer, body)
    }

    private fun call(request: Request): String {
        try {
            httpClient.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    // The server's errors are JSON {error, message}; the status text stands in for
                    // a body without a message.
                    val message = ApiClient.extractJsonString(text, "message") ?: response.message
                    throw HttpException(response.code, message)
                }
                return text
            }
        } catch (e: HttpException) {
            throw e
        } catch (e: IOException) {
            // No answer (no connection, timeout, broken response) counts as code 0.
            throw HttpException(0, e.message ?: e.toString(), e)
        }
    }

    private fun staleBody(request: Request): String? {
        if (request.method != "GET" || httpClient === ComposeHelpers.getSharedInstance() || httpClient.cache == null) {
            return null
        }
        val cached = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        return try {
            // Without a stored response OkHttp answers 504 here, which leaves the failure as it was.
            httpClient.newCall(cached).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } catch (e: IOException) {
            null
        }
    }
}

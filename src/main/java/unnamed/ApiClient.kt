/*
 * Sends the program's JSON HTTP requests against the base URL from AppPrefs and decodes each
 * response with the serializer the caller passes. Each verb method fills a Request.Builder and
 * hands it to execute, which moves the call onto the IO dispatcher and runs it through
 * RequestTask. Only get chooses its client: a personal request made with a login token goes
 * through a per-token OkHttpClient with its own disk cache, kept in the shared cachedEntry under
 * cacheLock. The companion also holds a lenient JSON parser and a helper that reads one string
 * field from a JSON text.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

abstract class ApiClient {
    @JvmField
    val mediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Trailing slashes of the base are dropped before the endpoint is appended, so a base ending
     * in "/" and an endpoint starting with "/" meet at one slash; an endpoint without a leading
     * slash is glued straight onto the base.
     */
    fun resolveUrl(endpoint: String): String {
        val baseUrl = AppPrefs.getBaseUrl()
        return baseUrl.trimEnd('/') + endpoint
    }

    // По умолчанию: общий клиент, без токена запроса.
    suspend fun <T> execute(
        requestBuilder: Request.Builder,
        serializer: KSerializer<T>,
        httpClient: OkHttpClient = ComposeHelpers.getSharedInstance(),
        bearerToken: String? = null,
    ): T {
        // post keeps the shared client and passes its bearer token. put and delete take both
        // defaults. get passes its own client and no token.
        return withContext(Dispatchers.IO) {
            RequestTask(bearerToken, requestBuilder, httpClient, serializer).run()
        }
    }

    /**
     * maxStaleSeconds above zero asks for the X-Kimix-Cache header, and staleOnError asks for the
     * personal client.
     */
    suspend fun <T> get(
        endpoint: String,
        serializer: KSerializer<T>,
        requestConfig: Map<String, String> = emptyMap(),
        maxStaleSeconds: Int = 0,
        staleOnError: Boolean = false,
    ): T {
        val url = resolveUrl(endpoint)
        var entry: Pair<String, OkHttpClient>? = null
        val urlBuilder = url.toHttpUrl().newBuilder()
        // Every entry becomes a query parameter.
        for ((key, value) in requestConfig) {
            urlBuilder.addQueryParameter(key, value)
        }
        val e = Request.Builder()
        e.url(urlBuilder.build())
        e.method("GET", null)
        val initializer: OkHttpClient
        // staleOnError (personal) requests use a per-token client with its own disk cache.
        // Without a token they go through the shared client.
        if (staleOnError) {
            val lock = cacheLock
            // The token is read once, before the lock, so the digest and the client chosen below
            // both come from the same value even if the session changes meanwhile.
            val value = AppConstants.authToken
            // Concurrent personal requests wait here, so they share one client build instead of
            // each making a cache on the same directory.
            synchronized(lock) {
                if (value != null) {
                    // The cache directory is named from the token's SHA-256 digest, not the token
                    // itself; a different token finds no match and gets a fresh client, which
                    // replaces the single cachedEntry.
                    val digest = ComposeHelpers.sha256Digest(value)
                    val current = cachedEntry
                    if (current != null) {
                        if (current.first == digest) {
                            entry = current
                        }
                    }
                    val found = entry
                    if (found != null) {
                        initializer = found.second
                    } else {
                        val shared = runCatching {
                            val companion = ComposeHelpers.getSharedInstance().newBuilder()
                            val file = AppPrefs.getHttpCacheDir(digest)
                            // Дисковый кэш на 8 МиБ.
                            companion.cache(Cache(file, 8388608L))
                            companion.build()
                        }
                        val error = shared.exceptionOrNull()
                        if (error == null) {
                            initializer = shared.getOrThrow()
                            cachedEntry = Pair(digest, initializer)
                        } else {
                            // The fallback is not stored, so the next personal request tries to
                            // build the cached client again.
                            Log.w("Kimix", "Кэш личных ответов недоступен", error)
                            initializer = ComposeHelpers.getSharedInstance()
                        }
                    }
                } else {
                    initializer = ComposeHelpers.getSharedInstance()
                }
            }
        } else {
            initializer = ComposeHelpers.getSharedInstance()
        }
        // The client is compared by identity. Example: maxStaleSeconds 60 with staleOnError true
        // but no token (or a failed cache build) lands on the shared client, so no header is sent;
        // the same call with a working per-token client, or any non-personal call, sends "60".
        if (maxStaleSeconds > 0 && (!staleOnError || initializer !== ComposeHelpers.getSharedInstance())) {
            e.addHeader("X-Kimix-Cache", maxStaleSeconds.toString())
        }
        return execute(e, serializer, initializer)
    }

    // По умолчанию: пустые параметры, без кэша, без личного кэша.
    suspend fun <T> getWithDefaults(
        endpoint: String,
        serializer: KSerializer<T>,
        requestConfig: Map<String, String> = emptyMap(),
        maxStaleSeconds: Int = 0,
        staleOnError: Boolean = false,
    ): T {
        return get(endpoint, serializer, requestConfig, maxStaleSeconds, staleOnError)
    }

    suspend fun <T> post(endpoint: String, body: String, serializer: KSerializer<T>, bearerToken: String? = null): T {
        val e = Request.Builder()
        e.url(resolveUrl(endpoint))
        e.method("POST", body.toRequestBody(mediaType))
        return execute(e, serializer, bearerToken = bearerToken)
    }

    suspend fun <T> put(endpoint: String, body: String, serializer: KSerializer<T>): T {
        val e = Request.Builder()
        e.url(resolveUrl(endpoint))
        e.method("PUT", body.toRequestBody(mediaType))
        return execute(e, serializer)
    }

    suspend fun <T> delete(endpoint: String, serializer: KSerializer<T>): T {
        val e = Request.Builder()
        e.url(resolveUrl(endpoint))
        e.delete()
        return execute(e, serializer)
    }

    companion object {
        @JvmField
        val cacheLock = ComposeHelpers(12)
        @JvmField
        val jsonParser: Json = Json { ignoreUnknownKeys = true }
        @JvmField
        var cachedEntry: Pair<String, @JvmSuppressWildcards OkHttpClient>? = null
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val clientKey: Lazy<OkHttpClient> = lazy(SwitchSupplier(8) as () -> OkHttpClient)

        // Метод для извлечения строкового значения по ключу из JSON-объекта.
        @JvmStatic
        fun extractJsonString(obj: String, key: String): String? {
            val fallback: String? = null
            return try {
                val codec = jsonParser
                val element = codec.decodeFromString(JsonElement.serializer(), obj)
                // Only a top-level object is searched; an array or a bare value at the top gives
                // null.
                val jsonObject: JsonObject? = if (element is JsonObject) {
                    element
                } else {
                    null
                }
                if (jsonObject != null) {
                    val value = jsonObject[key]
                    if (value != null) {
                        // Nested objects and arrays give null; numbers and booleans come back as
                        // their text, so {"ok":true} read with key "ok" yields "true".
                        val primitive: JsonPrimitive? = if (value is JsonPrimitive) {
                            value
                        } else {
                            null
                        }
                        if (primitive != null) {
                            // JsonNull is itself a primitive, so this check makes a JSON null give
                            // null instead of the text "null".
                            if (primitive !is JsonNull) {
                                primitive.content
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (error: Throwable) {
                // Parse errors are caught here and turned into null; they are never thrown.
                fallback
            }
        }
    }
}

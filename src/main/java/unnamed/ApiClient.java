/*
 * Builds JSON HTTP requests against the base URL from AppPrefs and runs them. get, post, put and
 * delete each fill a RequestBuilder and pass it to execute, which runs a RequestTask on the IO
 * context with the caller's continuation. For personal GETs, get can use an HTTP client with an 8
 * MiB disk cache tied to the current token. That client is built under cacheLock and kept in
 * cachedEntry, keyed by the SHA-256 digest of the token, so only one is held at a time.
 * extractJsonString reads one string field from JSON text and returns null on any failure.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class ApiClient {
    /**
     * Lock guarding reads and writes of cachedEntry in get.
     */
    public static final ComposeHelpers cacheLock = new ComposeHelpers((byte) 12);
    public static final JsonCodec jsonParser = ProgressUtils.createJson(new SharedLambdas((byte) 9));
    /**
     * Last personal client, keyed by token digest; a new token replaces it.
     */
    public static KeyValue cachedEntry;
    public final ContentType mediaType;
    public static final Key clientKey;

    static {
        SwitchSupplier initializer = new SwitchSupplier((byte) 8);
        clientKey = new Key(initializer);
    }

    public ApiClient() {
        String token = AppConfig.token;
        ContentTypeFactory factory = ContentType.factory;
        // Content type used for post and put bodies.
        this.mediaType = ProgressUtils.contentTypeOf("application/json; charset=utf-8");
    }

    public final String resolveUrl(String endpoint) {
        String token = AppConfig.token;

        AppPrefs appPrefs = AppPrefs.INSTANCE;
        String baseUrl = AppPrefs.getBaseUrl();
        // Trailing '/' characters are removed from the base URL before the endpoint is appended.
        return ViewModelProviderKt.concat(StringUtils.trimTrailing(baseUrl, '/'), endpoint);
    }

    // Биты i включают значения по умолчанию: 4 - общий клиент, 8 - без listener.
    public static Object execute(ApiClient client, RequestBuilder requestBuilder, KSerializer serializer, ApiServiceBuilder initializer, String listener, Continuation2 continuation, int i) {
        // With bit 4 the passed initializer is ignored and the shared client is used. post passes
        // 4, put and delete pass 12, and get passes 8, so only get keeps its own chosen client.
        ApiServiceBuilder httpClient = (i & 4) != 0 ? ComposeHelpers.getSharedInstance() : initializer;
        // Bit 8 drops the listener, so only post forwards one.
        String resolvedListener = (i & 8) != 0 ? null : listener;
        BackgroundDispatcher dispatcher = Dispatchers2.background;
        return Coroutines.runInContext(IoContext.io, new RequestTask(resolvedListener, client, requestBuilder, httpClient, serializer, null, (byte) 0), continuation);
    }

    public final Object get(String endpoint, KSerializer serializer, Map requestConfig, int cacheTtl, boolean personal, Continuation2 continuation) {
        String url = resolveUrl(endpoint);
        UrlBuilder builder = new UrlBuilder();
        KeyValue entry = null;
        builder.parse(null, url);
        UrlBuilder urlBuilder = builder.build().toBuilder();
        // Each requestConfig entry becomes a query parameter; keys and values are cast to String,
        // so other types throw ClassCastException.
        for (Map.Entry item : (Set<Map.Entry>) requestConfig.entrySet()) {
            urlBuilder.addQuery((String) item.getKey(), (String) item.getValue());
        }
        RequestBuilder e = new RequestBuilder((byte) 4);
        e.httpUrl = urlBuilder.build();
        e.setMethod("GET", null);
        ApiServiceBuilder initializer;
        resolveClient: {
            if (personal) {
                ComposeHelpers lock = ApiClient.cacheLock;
                String token = AppConfig.token;
                String value = AppConfig.token;
                // Lookup, build and store happen under one lock, so concurrent calls cannot build
                // two clients or read a half-replaced entry.
                synchronized (lock) {
                    if (value != null) {
                        String digest = ComposeHelpers.sha256Digest(value);
                        KeyValue current = ApiClient.cachedEntry;
                        if (current != null) {
                            // The cached client is reused only when its digest matches the current
                            // token; otherwise a new one is built.
                            if (Preconditions.equal(current.key, digest)) {
                                entry = current;
                            }
                            if (entry != null) {
                                initializer = (ApiServiceBuilder) entry.value;
                                break resolveClient;
                            }
                        }
                        Object shared;
                        // Any failure while building the cached client is wrapped in tx2 and
                        // detected through Outcomes.errorOf, instead of propagating.
                        try {
                            HttpClientBuilder companion = ComposeHelpers.getSharedInstance().toBuilder();
                            AppPrefs appPrefs = AppPrefs.INSTANCE;
                            File file = AppPrefs.getHttpCacheDir(digest);
                            // Дисковый кэш на 8 МиБ.
                            companion.cache = new HttpDiskCache(file, 8388608L);
                            shared = new ApiServiceBuilder(companion);
                        } catch (Throwable error) {
                            shared = new tx2(error);
                        }
                        Throwable error = Outcomes.errorOf(shared);
                        if (error == null) {
                            initializer = (ApiServiceBuilder) shared;
                            // The new client replaces the entry for any previous token.
                            ApiClient.cachedEntry = new KeyValue(digest, initializer);
                        } else {
                            Log.w("Kimix", "Кэш личных ответов недоступен", error);
                            // On failure the request still goes out, on the shared client without
                            // a disk cache.
                            initializer = ComposeHelpers.getSharedInstance();
                        }
                    } else {
                        // Without a token there is no personal client; the shared one is used.
                        initializer = ComposeHelpers.getSharedInstance();
                    }
                }
            } else {
                initializer = ComposeHelpers.getSharedInstance();
            }
        }
        // The cache header is sent only for a positive TTL. A personal request that ended up on
        // the shared client gets no header. Example: TTL 60, personal, no token gives the shared
        // client, so no header is added.
        if (cacheTtl > 0 && (!personal || initializer != ComposeHelpers.getSharedInstance())) {
            e.addHeader("X-Kimix-Cache", String.valueOf(cacheTtl));
        }
        // Flag 8 clears the listener but keeps the client chosen above.
        return execute(this, e, serializer, initializer, null, continuation, 8);
    }

    // Биты i включают значения по умолчанию: 4 - пустые параметры, 8 - без кэша, 16 - без личного кэша.
    public static Object getWithDefaults(ApiClient client, String endpoint, KSerializer serializer, Map requestConfig, int cacheTtl, Continuation2 continuation, int i) {
        // Bit 4 substitutes an empty parameter map, bit 8 forces TTL 0, and bit 16 makes the
        // request non-personal. For example, i = 0x1C gives a non-personal, uncached request with
        // no parameters.
        return client.get(endpoint, serializer, (i & 4) != 0 ? EmptyMapHolder.INSTANCE : requestConfig, (i & 8) != 0 ? 0 : cacheTtl, (i & 0x10) == 0, continuation);
    }

    public final Object post(String endpoint, String body, KSerializer serializer, String parser, a70 initializer) {
        RequestBuilder e = new RequestBuilder((byte) 4);
        e.setUrl(resolveUrl(endpoint));
        PresetBody emptyBody = RequestBodies.EMPTY;
        e.setMethod("POST", SerializerHolder2.toBody(body, this.mediaType));
        // Flag 4 uses the shared client and keeps parser as the listener.
        return execute(this, e, serializer, null, parser, initializer, 4);
    }

    public final Object put(String endpoint, String body, KSerializer serializer, a70 casing) {
        RequestBuilder e = new RequestBuilder((byte) 4);
        e.setUrl(resolveUrl(endpoint));
        PresetBody emptyBody = RequestBodies.EMPTY;
        e.setMethod("PUT", SerializerHolder2.toBody(body, this.mediaType));
        // Flag 12 uses the shared client and drops the listener.
        return execute(this, e, serializer, null, null, casing, 12);
    }

    public final Object delete(String endpoint, KSerializer serializer, a70 event) {
        RequestBuilder e = new RequestBuilder((byte) 4);
        e.setUrl(resolveUrl(endpoint));
        // DELETE is sent with the preset empty body.
        e.setMethod("DELETE", RequestBodies.EMPTY);
        return execute(this, e, serializer, null, null, event, 12);
    }

    // Метод для извлечения строкового значения по ключу из JSON-объекта.
    public static String extractJsonString(String obj, String key) {
        Object fallback = null;
        Object runCatching;
        try {
            StringCodec codec = jsonParser;
            JsonElement element = (JsonElement) codec.decode(obj, ElementSerializerHolder.INSTANCE);
            JsonObject object;
            if (element instanceof JsonObject) {
                object = (JsonObject) element;
            } else {
                object = null;
            }
            if (object != null) {
                JsonElement value = (JsonElement) object.get(key);
                if (value != null) {
                    JsonPrimitive primitive;
                    if (value instanceof JsonPrimitive) {
                        primitive = (JsonPrimitive) value;
                    } else {
                        primitive = null;
                    }
                    if (primitive != null) {
                        PrimitiveSupport support = JsonConfig.support;
                        if (!(primitive instanceof JsonNull)) {
                            runCatching = primitive.getContent();
                        } else {
                            runCatching = null;
                        }
                    } else {
                        runCatching = null;
                    }
                } else {
                    runCatching = null;
                }
            } else {
                runCatching = null;
            }
        } catch (Throwable error) {
            runCatching = new tx2(error);
        }
        // A tx2 marks a caught failure and is mapped to the null fallback.
        return (String) (!(runCatching instanceof tx2) ? runCatching : fallback);
    }
}

package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app client's two interceptors, picked by kind; both act only on requests that carry
 * "X-Kimix-Cache: N" (ApiClient.get with maxStaleSeconds N). b, the network interceptor, marks the
 * answer as fresh for N seconds, so the cache keeps it and serves it for that long. c, the
 * application interceptor, sets the same limit on the request, so a stored answer older than N
 * seconds is not used even when it was stored for longer.
 */
public final class nf implements Interceptor {
    public static final nf b = new nf((byte) 0);
    public static final nf c = new nf((byte) 1);
    public final byte kind;

    public nf(byte kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String ttl = request.header("X-Kimix-Cache");
        if (this.kind == 0) {
            Response response = chain.proceed(request);
            // Only successful answers are made cacheable; errors keep the server's headers.
            if (ttl == null || !response.isSuccessful()) {
                return response;
            }
            return response.newBuilder()
                    .header("Cache-Control", "max-age=" + ttl)
                    .removeHeader("Pragma")
                    .removeHeader("Expires")
                    .build();
        }
        // A request with its own cache rules (the stale read of RequestTask) keeps them.
        if (ttl == null || request.header("Cache-Control") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Cache-Control", "max-age=" + ttl).build());
    }
}

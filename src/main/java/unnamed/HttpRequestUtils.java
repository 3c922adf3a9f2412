/*
 * Static one-line wrappers over platform calls. They set the method, headers, upload data and
 * direct-executor permission on a UrlRequest.Builder, a background activity start mode on
 * ActivityOptions, and a surface lifecycle on a SurfaceView. Each one changes the object it is
 * given and keeps no state of its own.
 */
package unnamed;

import android.app.ActivityOptions;
import android.net.http.UploadDataProvider;
import android.net.http.UrlRequest;
import android.view.SurfaceView;

import java.util.concurrent.Executor;

/** Helpers for platform request builders, activity options and surface views. */
public abstract class HttpRequestUtils {

    public static void setHttpMethod(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    public static void addHeader(UrlRequest.Builder builder, String key, String value) {
        builder.addHeader(key, value);
    }

    public static void addUserAgent(UrlRequest.Builder builder, String value) {
        builder.addHeader("User-Agent", value);
    }

    /**
     * The value is sent exactly as given, so the caller must pass the whole header form, for
     * example bytes=0-1023.
     */
    public static void addRange(UrlRequest.Builder builder, String value) {
        builder.addHeader("Range", value);
    }

    public static void setUploadProvider(UrlRequest.Builder builder, UploadDataProvider provider, Executor executor) {
        builder.setUploadDataProvider(provider, executor);
    }

    public static UrlRequest.Builder enableDirectExecutor(UrlRequest.Builder builder) {
        // Returns the same builder so calls can go on chaining; the flag marks that callback
        // executors may run inline.
        return builder.setDirectExecutorAllowed(true);
    }

    public static void setBackgroundStartMode(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static void setSurfaceLifecycleMode(SurfaceView view) {
        view.setSurfaceLifecycle(2);
    }
}

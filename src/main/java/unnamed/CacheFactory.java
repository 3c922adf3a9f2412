package unnamed;

import android.content.Context;

import coil3.memory.MemoryCache;

import kotlin.jvm.functions.Function0;

/**
 * Builds a cache on first use (the image loader takes it lazily). Kind 0: the image memory cache,
 * a quarter of the memory the app may use.
 */
public final class CacheFactory implements Function0 {
    public final Context context;
    public final byte kind;

    public CacheFactory(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new MemoryCache.Builder().maxSizePercent(this.context, 0.25d).build();
            default:
                throw new IllegalStateException("CacheFactory kind " + this.kind);
        }
    }
}

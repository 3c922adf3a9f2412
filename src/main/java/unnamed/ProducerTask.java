package unnamed;

import android.content.Context;

import coil3.disk.DiskCache;

import java.io.File;

import kotlin.jvm.functions.Function0;

import okio.Path;

/**
 * Produces a value on first use from the object it captured, picked by kind. Kind 13: the image
 * disk cache in the app's cache directory, "image_cache", up to 2% of the disk.
 */
public final class ProducerTask implements Function0 {
    public final Object owner;
    public final byte kind;

    public ProducerTask(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13: {
                File directory = new File(((Context) this.owner).getCacheDir(), "image_cache");
                return new DiskCache.Builder().directory(Path.get(directory)).maxSizePercent(0.02d).build();
            }
            default:
                throw new IllegalStateException("ProducerTask kind " + this.kind);
        }
    }
}

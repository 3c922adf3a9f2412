/*
 * Creates threads under one fixed name, choosing between two Util helpers by the variant byte
 * given at construction.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class VariantThreadFactory implements ThreadFactory {
    public final byte variant;
    public final String threadName;

    public VariantThreadFactory(String str, byte b) {
        this.variant = b;
        this.threadName = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String name = this.threadName;
        // Variant 0 selects Util.e; every other byte value, including negatives, falls to Util.d.
        switch (this.variant) {
            case 0:
                return Util.e(name, runnable);
            default:
                return Util.d(name, runnable);
        }
    }
}

/*
 * Wraps a disk-cache snapshot so it can be used in try-with-resources; close passes straight
 * through to the snapshot.
 */
package unnamed;

import coil3.disk.DiskLruCache;

/** Закрывает обёрнутый ресурс при close(). */
public final class ResourceHandle implements AutoCloseable {

    public final DiskLruCache.Snapshot resource;

    public ResourceHandle(DiskLruCache.Snapshot resource) {
        this.resource = resource;
    }

    @Override
    public final void close() {
        resource.close();
    }
}

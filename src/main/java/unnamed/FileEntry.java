package unnamed;

public final class FileEntry implements SourceHandle {
    public final AutoCloseable AUTO_CLOSE;
    public boolean closed;
    public final FilePath canonicalPath;
    public final RemoteCache fileSystem;
    /**
     * Guards closed and source. close, getPath and getSource all take it.
     */
    public final Object lock;
    public BufferedReadSource source;
    public final String type;

    public FileEntry(FilePath path, RemoteCache remoteCache, String type, AutoCloseable selfManaged) {
        this.canonicalPath = path;
        this.fileSystem = remoteCache;
        this.type = type;
        this.AUTO_CLOSE = selfManaged;
        this.lock = new Object();
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Marked closed first, so getPath and getSource throw from here on even if a close
            // below fails.
            this.closed = true;
            BufferedReadSource current = this.source;
            if (current != null) {
                // Checked failures from either close are swallowed, while runtime exceptions
                // propagate.
                try {
                    current.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception unused) {
                }
            }
            // The extra closeable is closed after the cached source, while the lock is still held.
            AutoCloseable autoCloseable = this.AUTO_CLOSE;
            if (autoCloseable != null) {
                try {
                    StringFormatter.closeResource(autoCloseable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception unused) {
                }
            }
        }
    }

    @Override
    public final RemoteCache getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final ComposeUtilsKt getMetadata() {
        // Metadata is always null.
        return null;
    }

    @Override
    public final FilePath getPath() {
        FilePath path;
        synchronized (this.lock) {
            if (!this.closed) {
                path = this.canonicalPath;
            } else {
                throw new IllegalStateException("closed");
            }
        }
        return path;
    }

    @Override
    public final BufferedReadable getSource() {
        BufferedReadSource result;
        synchronized (this.lock) {
            if (!this.closed) {
                BufferedReadSource current = this.source;
                // The source is opened on first request, and later calls get the same buffered
                // instance.
                if (current == null) {
                    BufferedReadSource opened = BufferUtils.buffer(fileSystem.openSource(this.canonicalPath));
                    this.source = opened;
                    result = opened;
                } else {
                    result = current;
                }
            } else {
                throw new IllegalStateException("closed");
            }
        }
        return result;
    }
}

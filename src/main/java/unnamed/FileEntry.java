/*
 * Implements coil's ImageSource over one path on an okio FileSystem. source() opens the file once,
 * on first use, and caches the buffered stream. file() and source() throw IllegalStateException
 * after close, and all three methods lock on the same object, so an open can't race a close. close
 * releases the cached stream and then the optional AutoCloseable; runtime exceptions propagate and
 * checked ones are dropped.
 */
package unnamed;

import coil3.decode.ImageSource;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;
import okio.Source;

import java.io.IOException;

public final class FileEntry implements ImageSource {
    /**
     * Optional extra resource, released by close after the stream; may be null.
     */
    public final AutoCloseable AUTO_CLOSE;
    public boolean closed;
    public final Path canonicalPath;
    public final FileSystem fileSystem;
    public final Object lock;
    /**
     * Null until the first source() call; every later call before close returns this same stream.
     */
    public BufferedSource source;
    public final String type;

    public FileEntry(Path path, FileSystem remoteCache, String type, AutoCloseable selfManaged) {
        this.canonicalPath = path;
        this.fileSystem = remoteCache;
        this.type = type;
        this.AUTO_CLOSE = selfManaged;
        this.lock = new Object();
    }

    @Override
    public final void close() {
        // closed is set before anything is released, so a source() call waiting on the lock sees
        // it and throws instead of reopening.
        synchronized (this.lock) {
            this.closed = true;
            BufferedSource current = this.source;
            if (current != null) {
                // A checked exception here is dropped so the AutoCloseable is still released, but
                // a RuntimeException propagates and skips that release.
                try {
                    current.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception unused) {
                }
            }
            AutoCloseable autoCloseable = this.AUTO_CLOSE;
            if (autoCloseable != null) {
                try {
                    autoCloseable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception unused) {
                }
            }
        }
    }

    @Override
    public final FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final ImageSource.Metadata getMetadata() {
        return null;
    }

    @Override
    public final Path file() {
        Path path;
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
    public final BufferedSource source() {
        BufferedSource result;
        synchronized (this.lock) {
            if (!this.closed) {
                BufferedSource current = this.source;
                if (current == null) {
                    // The file is opened while the lock is held, so concurrent first calls share
                    // one stream; an IOException from opening propagates unchecked.
                    BufferedSource opened = Okio.buffer(openSource(this.canonicalPath));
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

    /**
     * Opens the file; an IOException passes through unchecked, as from the Kotlin original.
     */
    private Source openSource(Path path) {
        try {
            return this.fileSystem.source(path);
        } catch (IOException e) {
            throw FileEntry.<RuntimeException>sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Never returns null: it delegates to source(), which throws once closed.
     */
    @Override
    public final BufferedSource sourceOrNull() {
        return source();
    }

    /**
     * Likewise delegates to file(), so it throws after close instead of returning null.
     */
    @Override
    public final Path fileOrNull() {
        return file();
    }
}

/*
 * Abstract body exposing a length, an optional media type and a byte source; string() reads the
 * whole source as text and closes it. The charset comes from the media type and falls back to a
 * default, and StreamCharsets.readBomCharset may override it from the source. EMPTY is a shared
 * SizedBody over a buffer holding ByteSequence.EMPTY.
 */
package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;

public abstract class TextBody implements Closeable {
    public static final SizedBody EMPTY;

    static {
        ByteSequence emptyBytes = ByteSequence.EMPTY;
        Buffer2 buffer = new Buffer2();
        buffer.write(emptyBytes);
        long length = emptyBytes.bytes.length;
        // The length is taken from the sequence's byte array, matching what was written to the
        // buffer.
        EMPTY = new SizedBody(length, buffer);
    }

    public abstract long contentLength();

    public ContentMediaType contentType() {
        return null;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        Closeables.closeQuietly(source());
    }

    public final String string() {
        try {
            ByteSource source = source();
            Throwable closeFailure = null;
            String strO = null;
            Throwable failure;
            read: {
                try {
                    ContentMediaType mediaType = contentType();
                    Charset charset;
                    if (mediaType == null || (charset = ContentMediaType.charsetOf(mediaType)) == null) {
                        charset = TextCharsets.DEFAULT_CHARSET;
                    }
                    strO = source.readString(StreamCharsets.readBomCharset(source, charset));
                } catch (Throwable th) {
                    failure = th;
                    if (source != null) {
                        try {
                            source.close();
                        } catch (Throwable th2) {
                            StreamExtractor.addSuppressed(failure, th2);
                        }
                    }
                    break read;
                }
                try {
                    source.close();
                } catch (Throwable th3) {
                    closeFailure = th3;
                }
                // After a successful read, a close failure is still thrown and the decoded string
                // is discarded.
                failure = closeFailure;
            }
            if (failure != null) {
                throw failure;
            }
            return strO;
        } catch (Throwable undeclared) {
            // Checked throwables leave through sneakyThrow unchanged, since string() declares
            // none.
            throw sneakyThrow(undeclared);
        }
    }

    public abstract ByteSource source();

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

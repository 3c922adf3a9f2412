/*
 * Gives the player data sources that serve one subtitle file from memory: the first open downloads
 * it and stores the bytes in the shared AtomicReference, later opens copy from those bytes, and
 * reads hand them out in order within the requested range.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads one external subtitle file for its progressive source (with SubtitleExtractorsFactory, which parses it with
 * the RequestCache's parser factory): the file is fetched once through the shared OkHttp client and its bytes are
 * kept in the AtomicReference, so a re-prepare reads them again without a request. Written from its caller
 * (PlayerSourceController.playDirectStream).
 */
public final class SubtitleLoader implements DataSource.Factory {
    public final AtomicReference<byte[]> content;
    public final RequestCache requestCache;
    public final String mimeType;
    public final Format format;

    public SubtitleLoader(AtomicReference content, RequestCache requestCache, String mimeType, Format format) {
        this.content = content;
        this.requestCache = requestCache;
        this.mimeType = mimeType;
        this.format = format;
    }

    @Override
    public DataSource createDataSource() {
        return new Source();
    }

    /**
     * One reader per createDataSource call; its position, remaining count and opened flag are its
     * own, while the downloaded bytes come from the factory's reference.
     */
    private final class Source extends BaseDataSource {
        private Uri uri;
        private byte[] data;
        private int position;
        private int remaining;
        private boolean opened;

        Source() {
            super(true);
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            uri = dataSpec.uri;
            transferInitializing(dataSpec);
            byte[] bytes = content.get();
            // A failed request throws before the reference is set, so it stays null and the next
            // open downloads again.
            if (bytes == null) {
                Request request = new Request.Builder().url(uri.toString()).build();
                try (Response response = ((Call.Factory) ApiClient.clientKey.getValue()).newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("subtitle HTTP " + response.code());
                    }
                    bytes = body.bytes();
                }
                content.set(bytes);
            }
            data = bytes;
            if (dataSpec.position > bytes.length) {
                throw new IOException("position past the end of the subtitle file");
            }
            position = (int) dataSpec.position;
            // An unset length serves the rest of the file, and a set length is capped there: with
            // 1000 bytes and position 200, an unset length or a length of 5000 both give 800, and
            // a length of 100 gives 100.
            remaining = dataSpec.length != C.LENGTH_UNSET ? (int) Math.min(dataSpec.length, bytes.length - position) : bytes.length - position;
            opened = true;
            transferStarted(dataSpec);
            return remaining;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            if (length == 0) {
                return 0;
            }
            // Once the range is used up, or when the position was exactly the file's end, each
            // read reports end of input.
            if (remaining == 0) {
                return C.RESULT_END_OF_INPUT;
            }
            int count = Math.min(length, remaining);
            System.arraycopy(data, position, buffer, offset, count);
            position += count;
            remaining -= count;
            bytesTransferred(count);
            return count;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() {
            uri = null;
            data = null;
            // transferEnded is reported only after a successful open, and only once, even if close
            // is called again.
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }
}

/*
 * Media3 data source factory for torrent files: each Source it creates shares the
 * TorrentPieceManager and file index, and the player calls open, then repeated reads, then close.
 * open fixes the byte range and steers downloading to the requested position. read polls until
 * that piece is present, reads from disk only up to a byte whose piece is present, and advances
 * the position. close releases the file.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;

/**
 * Reads one file of the torrent for the player (URI torrent://&lt;fileIndex&gt;): an open moves the read window to
 * the piece at the position, a read waits until the piece is downloaded and then reads it from the file on disk.
 * Written from its caller (PlayerSourceController.playEpisode).
 */
public final class TorrentDataSource implements DataSource.Factory {
    public final TorrentPieceManager torrent;
    public final int fileIndex;

    public TorrentDataSource(TorrentPieceManager torrent, int fileIndex) {
        this.torrent = torrent;
        this.fileIndex = fileIndex;
    }

    @Override
    public DataSource createDataSource() {
        return new Source();
    }

    private final class Source extends BaseDataSource {
        private Uri uri;
        private RandomAccessFile file;
        private long position;
        private long remaining;
        private boolean opened;

        Source() {
            // True marks the source as network-backed for its transfer listeners.
            super(true);
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            uri = dataSpec.uri;
            transferInitializing(dataSpec);
            long size = torrent.getFileSize(fileIndex);
            // A position equal to the size is accepted: remaining becomes 0, so the first read
            // returns end of input.
            if (dataSpec.position > size) {
                throw new DataSourceException(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
            }
            position = dataSpec.position;
            // With no requested length the rest of the file is served; for example, size 1000 at
            // position 400 gives 600.
            remaining = dataSpec.length != C.LENGTH_UNSET ? dataSpec.length : size - position;
            // These calls move download priority to this file and to the piece under the position
            // before any read waits on it.
            torrent.prioritizeFile(fileIndex);
            torrent.streaming = true;
            torrent.onFileSeek(torrent.pieceAt(fileIndex, position));
            // Lets close report transferEnded only for a source that was actually opened.
            opened = true;
            transferStarted(dataSpec);
            return remaining;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            // A zero-length request returns 0 before any waiting.
            if (length == 0) {
                return 0;
            }
            if (remaining == 0) {
                return C.RESULT_END_OF_INPUT;
            }
            // Waits for the piece at the position; reads only as far as downloaded pieces go.
            while (!torrent.hasPiece(torrent.pieceAt(fileIndex, position))) {
                // Without this check the loop would spin forever once the torrent is closed.
                if (!torrent.isValid()) {
                    throw new IOException("torrent closed");
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored so the calling thread still sees it.
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException();
                }
            }
            int count = (int) Math.min(length, remaining);
            // The first byte's piece is already present, so at worst halving stops at 1; for
            // example, 65536 bytes whose last byte lies in a missing piece shrink to 32768, and
            // keep halving until the end falls in a present piece.
            while (count > 1 && !torrent.hasPiece(torrent.pieceAt(fileIndex, position + count - 1))) {
                count /= 2;
            }
            if (file == null) {
                // The file is opened lazily on the first read and kept open until close.
                file = new RandomAccessFile(torrent.getFile(fileIndex), "r");
            }
            // Seeking on every read keeps the file pointer tied to position.
            file.seek(position);
            int read = file.read(buffer, offset, count);
            if (read == -1) {
                return C.RESULT_END_OF_INPUT;
            }
            // The piece is taken before position advances, so crossing a boundary can be detected.
            int piece = torrent.pieceAt(fileIndex, position);
            position += read;
            remaining -= read;
            torrent.bytesRead.addAndGet(read);
            // Past a piece boundary the read window may move on.
            if (remaining > 0 && torrent.pieceAt(fileIndex, position) != piece) {
                torrent.maybePrefetchNext();
            }
            bytesTransferred(read);
            return read;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() throws IOException {
            // The finally block clears the file and ends the transfer even if closing the file
            // throws.
            uri = null;
            try {
                if (file != null) {
                    file.close();
                }
            } finally {
                file = null;
                if (opened) {
                    opened = false;
                    transferEnded();
                }
            }
        }
    }
}

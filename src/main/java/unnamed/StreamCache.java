package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.LruCache;

/**
 * Preview frames of the torrent file being played (for seeking), taken with a MediaMetadataRetriever and kept in a
 * small LRU cache. One per played file: PlayerSourceController disables and releases the old one on every switch.
 * Written from its callers (PlayerSourceController, PlayerActivity).
 */
public final class StreamCache {
    public final TorrentPieceManager torrent;
    public final TextTrack episode;
    public volatile boolean enabled = true;
    public volatile boolean released;
    public final LruCache<Long, Bitmap> frames = new LruCache<>(32);
    public final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public StreamCache(TorrentPieceManager torrent, TextTrack episode) {
        this.torrent = torrent;
        this.episode = episode;
    }
}

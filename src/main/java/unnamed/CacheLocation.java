package unnamed;

import java.io.File;

/**
 * One place the torrent cache can live (Settings, torrent options): key is the stored torrent_cache_root ("" for
 * internal storage, else the volume's external files directory), label the text shown, dir the cache folder.
 * StateTask kind 8 cycles through the list of these.
 */
public final class CacheLocation {
    public final String key;
    public final String label;
    public final File dir;

    public CacheLocation(String key, String label, File dir) {
        this.key = key;
        this.label = label;
        this.dir = dir;
    }
}

package unnamed;

import java.util.Locale;
import java.util.Set;

/**
 * One file of a torrent: its index in the torrent, file name, path inside the torrent and size in
 * bytes. TorrentPieceManager sorts the files into video and subtitle lists by extension.
 */
public final class TextTrack {
    public static final Set<String> VIDEO_EXTENSIONS = Set.of("mkv", "mp4", "m4v", "avi", "mov", "wmv", "webm", "ts", "m2ts", "mts", "mpg", "mpeg", "vob", "flv", "3gp");
    public static final Set<String> SUBTITLE_EXTENSIONS = Set.of("srt", "ass", "ssa", "vtt", "sub");

    public final int fileIndex;
    public final String name;
    public final String path;
    public final long size;

    public TextTrack(int fileIndex, String name, String path, long size) {
        this.fileIndex = fileIndex;
        this.name = name;
        this.path = path;
        this.size = size;
    }

    /** The lower-case text after the name's last dot, or "" when there is none. */
    public final String extension() {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}

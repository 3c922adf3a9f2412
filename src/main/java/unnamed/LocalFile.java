package unnamed;

/**
 * A file of a multi-file source (a torrent's file list). Its progress is kept under "file:" plus
 * the path.
 */
public final class LocalFile {
    public final String path;

    public LocalFile(String path) {
        this.path = path;
    }
}

package unnamed;

/**
 * The torrent the player opens (PlayerActivity starts the torrent service only for this source; SuspendTask kind 7
 * opens it): its magnet or torrent link, the label shown as the quality line and the torrent's file to play (a resume's
 * saved file index; null lets kind 7 pick it). Written from its callers (PlayerActivity, PlayerSourceController,
 * PlayerEventHandler, SuspendTask).
 */
public final class DirectStream implements VariantSource {
    public final String uri;
    public final String label;
    public final Integer fileIndex;

    public DirectStream(String uri, String label) {
        this(uri, label, null);
    }

    public DirectStream(String uri, String label, Integer fileIndex) {
        this.uri = uri;
        this.label = label;
        this.fileIndex = fileIndex;
    }
}

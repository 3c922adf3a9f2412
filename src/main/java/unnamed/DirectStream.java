package unnamed;

/**
 * The torrent the player opens (PlayerActivity starts the torrent service only for this source; SuspendTask kind 7
 * opens it): its magnet or torrent link and the label shown as the quality line. Written from its callers
 * (PlayerActivity, PlayerSourceController, PlayerEventHandler).
 */
public final class DirectStream implements VariantSource {
    public final String uri;
    public final String label;

    public DirectStream(String uri, String label) {
        this.uri = uri;
        this.label = label;
    }
}

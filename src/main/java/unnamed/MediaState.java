package unnamed;

/**
 * The media the player screen opens: what to play (source: a direct stream, torrent, Filmix request or online
 * playlist), its title, and the catalogue type and id that progress is saved under. SharedUtils.instance holds the
 * current one for PlayerActivity. Written from its callers (PlayerActivity, PlayerSourceController, ResourceHolder,
 * SaveProgressTask).
 */
public final class MediaState {
    public final VariantSource source;
    public final String title;
    public final String type;
    public final String id;

    public MediaState(VariantSource source, String title, String type, String id) {
        this.source = source;
        this.title = title;
        this.type = type;
        this.id = id;
    }
}

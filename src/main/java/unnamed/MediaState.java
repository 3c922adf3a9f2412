package unnamed;

/**
 * The media the player screen opens: what to play (source: a direct stream, torrent, Filmix request or online
 * playlist), its title, and the catalogue type and id that progress is saved under. SharedUtils.instance holds the
 * current one for PlayerActivity; for a serial's torrent, the season and episode to find among its files. Written from its
 * callers (PlayerActivity, PlayerSourceController, ResourceHolder, SaveProgressTask, SuspendTask kind 7,
 * PlayerEventHandler).
 */
public final class MediaState {
    public final VariantSource source;
    public final String title;
    public final String type;
    public final String id;
    /** Where playback starts (ms), e.g. the saved progress. */
    public final long startPositionMs;
    /** The season and episode to play (null: none asked for). */
    public final Integer season;
    public final Integer episode;
    /**
     * The title as the skip-segment lookup names it (PlayerEventHandler): "tv:" and the id for a serial, else the
     * type and the id.
     */
    public final String key;

    public MediaState(VariantSource source, String title, String type, String id) {
        this(source, title, type, id, 0L);
    }

    public MediaState(VariantSource source, String title, String type, String id, long startPositionMs) {
        this(source, title, type, id, startPositionMs, null, null);
    }

    public MediaState(VariantSource source, String title, String type, String id, long startPositionMs, Integer season, Integer episode) {
        this.source = source;
        this.title = title;
        this.type = type;
        this.id = id;
        this.startPositionMs = startPositionMs;
        this.season = season;
        this.episode = episode;
        this.key = ("serial".equals(type) ? "tv" : type) + ":" + id;
    }

    /** The same media with another source (a voice or quality switch). */
    public static MediaState withSource(MediaState state, VariantSource source) {
        return new MediaState(source, state.title, state.type, state.id, state.startPositionMs, state.season, state.episode);
    }
}

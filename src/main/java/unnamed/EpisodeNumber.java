package unnamed;

/**
 * Season and episode number of the item being played. Either may be null; a missing season counts
 * as 0 in progress keys.
 */
public final class EpisodeNumber {
    public final Integer season;
    public final Integer episode;

    public EpisodeNumber(Integer season, Integer episode) {
        this.season = season;
        this.episode = episode;
    }
}

package unnamed;

import app.tv.kimix.data.model.StreamFormat;

import java.util.List;

/**
 * One playable item of an online or Filmix list: its title, link and format, the season and episode it plays
 * (tvEpisode is what a voice or quality switch looks the same episode up by), and its external subtitles (ExternalSubtitle). Written from its
 * callers (PlaybackStreams, PlayerSourceController, PlayerEventHandler).
 */
public final class StreamOption {
    public final String title;
    public final String url;
    public final StreamFormat kind;
    public final Integer tvSeason;
    public final Integer tvEpisode;
    public final List subtitles;

    public StreamOption(String title, String url, StreamFormat kind, Integer tvSeason, Integer tvEpisode, List subtitles) {
        this.title = title;
        this.url = url;
        this.kind = kind;
        this.tvSeason = tvSeason;
        this.tvEpisode = tvEpisode;
        this.subtitles = subtitles;
    }

    /** Bits 8 and 16 of defaults leave tvSeason and tvEpisode null. */
    public StreamOption(String title, String url, StreamFormat kind, Integer tvSeason, Integer tvEpisode, List subtitles, int defaults) {
        this(title, url, kind, (defaults & 8) != 0 ? null : tvSeason, (defaults & 16) != 0 ? null : tvEpisode, subtitles);
    }
}

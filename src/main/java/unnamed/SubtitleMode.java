package unnamed;

/**
 * Which subtitles show (SubtitleManager.subtitleModeState): chosen by the player at start (AUTO), none, an embedded
 * track, or a subtitle file.
 */
public enum SubtitleMode {
    AUTO,
    OFF,
    EMBEDDED,
    EXTERNAL
}

package unnamed;

/**
 * What PlayerSourceController asks of the subtitle controller (SubtitleManager) when it changes the source:
 * forget the old subtitle and find the one for the new item, then load it once the new source is set.
 */
public interface SubtitleSwitcher {
    /** Resets the subtitle state; returns the index of the subtitle track for track (an item of episodeCount), or -1. */
    int findTrackIndex(TextTrack track, int episodeCount);

    /** Loads the subtitle track at index (a value findTrackIndex returned). */
    void loadSubtitle(int index);

    /** Reloads the selected subtitle source (after the subtitle offset changed). */
    void loadSubtitleSource();
}

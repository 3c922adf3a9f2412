package unnamed;

/**
 * A section of the player's settings panel (PlayerControlsState.lastAction while it is open); SettingsListBuilder picks
 * the rows by ordinal: none for the first two, then episodes, voices and audio tracks, subtitles, quality, speed, and
 * the sleep timer with the sound options.
 */
public enum SettingsScreen {
    NONE,
    BUTTONS,
    EPISODES,
    AUDIO,
    SUBTITLES,
    QUALITY,
    SPEED,
    SLEEP
}

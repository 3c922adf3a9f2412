package unnamed;

/**
 * The subtitle offset (PlayerManager.audioProcessors): how far subtitles are shifted, in microseconds; the player's
 * text renderers (OffsetRenderer) render that much earlier. Set from the subtitle settings' offset step and zeroed
 * with the subtitle position. Written from its callers (OffsetRenderer, SubtitleManager, SettingsListBuilder).
 */
public final class OffsetSource {
    public long offsetUs;
}

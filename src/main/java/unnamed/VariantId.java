package unnamed;

/**
 * The voice and quality a Filmix or online source currently plays. Written from its callers (SettingsListBuilder,
 * PlaybackActionHandler, PlayerSourceController).
 */
public final class VariantId {
    public final String voice;
    public final int quality;

    public VariantId(String voice, int quality) {
        this.voice = voice;
        this.quality = quality;
    }
}

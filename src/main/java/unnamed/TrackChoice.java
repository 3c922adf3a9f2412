package unnamed;

/** An audio track as the settings panel lists it (SettingsListBuilder.buildTrackItems): label, current, playable. */
public final class TrackChoice {
    public final String label;
    public final boolean selected;
    public final boolean supported;

    public TrackChoice(String label, boolean selected, boolean supported) {
        this.label = label;
        this.selected = selected;
        this.supported = supported;
    }
}

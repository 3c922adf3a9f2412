package unnamed;

/**
 * The sleep timer's choice (PrefsState.skipMode; SettingsListBuilder lists them, PlaybackActionHandler's SleepAction
 * sets one): off, a number of minutes, or the end of the episode. Dismissing the timer sets it to OFF. minutes is null
 * for the choices without a deadline.
 */
public enum SkipMode {
    OFF(null, "Выключен"),
    MINUTES_15(15, "15 минут"),
    MINUTES_30(30, "30 минут"),
    MINUTES_60(60, "1 час"),
    MINUTES_90(90, "1,5 часа"),
    END_OF_EPISODE(null, "До конца серии");

    public final Integer minutes;
    public final String label;

    SkipMode(Integer minutes, String label) {
        this.minutes = minutes;
        this.label = label;
    }
}

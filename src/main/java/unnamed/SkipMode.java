package unnamed;

/**
 * The idle timer's mode (PrefsState.skipMode); dismissing the timer sets it to OFF.
 */
public enum SkipMode {
    OFF
}

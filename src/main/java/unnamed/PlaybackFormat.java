package unnamed;

/** How the History menu offers a saved position. */
public final class PlaybackFormat {
    private PlaybackFormat() {
    }

    /** A position is worth resuming from 10 s on, while it is short of the known duration. */
    public static boolean isResumable(long positionMs, long durationMs) {
        return positionMs >= 10_000L && (durationMs <= 0L || positionMs < durationMs);
    }

    /** "Продолжить с 1:02:05"; with a known duration, " из 1:45:00" follows. */
    public static String resumeLabel(long positionMs, long durationMs) {
        String label = "\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c \u0441 " + FormatUtils.formatDuration(positionMs);
        return durationMs > 0L ? label + " \u0438\u0437 " + FormatUtils.formatDuration(durationMs) : label;
    }
}

package unnamed;

import app.tv.kimix.data.model.ProgressEntry;
import app.tv.kimix.data.model.ProgressState;

/** Progress helpers (StateTask kind 3: a history entry's progress as the state the resume position is read from). */
public final class ProgressUtils {
    private ProgressUtils() {
    }

    /** The entry's position, duration, file name and Filmix / online progress as a ProgressState (no magnet, file index or update time). */
    public static ProgressState progressOf(ProgressEntry entry) {
        return new ProgressState(entry.positionMs, entry.durationMs, null, null, entry.fileName, entry.filmix, entry.online, 0L);
    }
}

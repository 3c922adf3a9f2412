package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.Job;

/**
 * The player's idle (sleep) timer (PlaybackController.idleTimer): enabled while its prompt is up, its mode
 * (SkipMode), whether it ends on the next episode, the pending deadline and the running timer job.
 */
public final class PrefsState {
    public boolean nextEpisode;
    public final MutableState enabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState skipMode = SnapshotStateKt.mutableStateOf(SkipMode.OFF, SnapshotStateKt.structuralEqualityPolicy());
    public Long pending;
    public Job job;

    /**
     * Stops the running timer job, if any.
     */
    public final void clear() {
        Job running = job;
        job = null;
        if (running != null) {
            running.cancel(null);
        }
    }
}

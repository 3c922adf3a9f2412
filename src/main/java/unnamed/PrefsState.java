package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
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
    /** Where the timer runs (the player screen's scope), and what it does when the time is up (pause). */
    public CoroutineScope scope;
    public Function0 onSleep;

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

    /**
     * (Re)starts the timer for the pending deadline: a minute before it the notice shows (enabled), at it playback
     * stops. Without a deadline nothing runs.
     */
    public final void scheduleSleep() {
        clear();
        enabled.setValue(Boolean.FALSE);
        if (pending == null || scope == null) {
            return;
        }
        job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SleepTimerJob(this));
    }

    /** Whether a sleep timer is set (any choice but off). */
    public final boolean isActive() {
        return skipMode.getValue() != SkipMode.OFF;
    }

    /**
     * The timer's end ("until the end of the episode" reached it, when atEpisodeEnd): the timer is cleared and set
     * off, and playback stops.
     */
    public final void finish(boolean atEpisodeEnd) {
        clear();
        pending = null;
        enabled.setValue(Boolean.FALSE);
        skipMode.setValue(SkipMode.OFF);
        if (onSleep != null) {
            onSleep.invoke();
        }
    }
}

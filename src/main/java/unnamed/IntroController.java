package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The skip-intro state of the player (OverlayController.apiService): the intro segment shown now (its skip button is
 * up), the one just skipped (← goes back to its start), the log line writer ("Заставка: ...") and the segments the
 * lookup found for the playing episode (SuspendTask kind 6). Written from its callers (PlayerActivity, SuspendTask,
 * PlaybackController, which follows the position into the segments and skips).
 */
public final class IntroController {
    public final MutableState currentIntro = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState skippedIntro = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final Function1 log;
    /** The playing episode's skip segments (Segment), as the last lookup found them. */
    public List segments = CollectionsKt.emptyList();
    /** The segment skipped at once ("Пропускать заставку: всегда"): after ← returns to it, it waits for OK. */
    public Segment autoSkipped;

    public IntroController(Function1 log) {
        this.log = log;
    }
}

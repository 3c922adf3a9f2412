package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * The skip-intro state of the player (OverlayController.apiService): the intro segment shown now (its skip button is
 * up), the one just skipped (← goes back to its start), and the log line writer ("Заставка: ..."). Written from its
 * caller (PlayerActivity).
 */
public final class IntroController {
    public final MutableState currentIntro = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState skippedIntro = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final Function1 log;

    public IntroController(Function1 log) {
        this.log = log;
    }
}

package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * A transient element over the player (OverlayController.dispatcher) that the next key or Back press dismisses: whether
 * it shows, and the time it is due to hide (restarted from the clock on each dismissal when one is set). Written from
 * its callers (PlayerActivity, PlayerBackPressCallback).
 */
public final class InputSwitch {
    public final MutableState active = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public Long timestamp;
    public final Function0 timeSource = () -> SystemClock.elapsedRealtime();
}

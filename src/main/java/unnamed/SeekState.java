package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

import kotlin.jvm.functions.Function0;

/**
 * The player's pending seek (OverlayController.userRepository): the target the ← / → presses add up to, applied on
 * key release, OK or opening the buttons; -1 when none. Also the last press's direction and time (two quick presses
 * the same way take the big step) and when the target last moved. Written from its callers (PlayerActivity,
 * PlayerBackPressCallback).
 */
public final class SeekState {
    public final MutableLongState pendingPosition = SnapshotLongStateKt.mutableLongStateOf(-1L);
    public final Function0 clock = () -> SystemClock.elapsedRealtime();
    public int lastDirection;
    public long lastPressTime;
    public long lastSeekTime;

    /** A target is pending. */
    public final boolean isActive() {
        return pendingPosition.getLongValue() >= 0L;
    }
}

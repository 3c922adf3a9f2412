/*
 * Holds a clock reading SystemClock.elapsedRealtime, a current state starting null and a loading
 * flag starting false, both with structural equality, plus a plain pending Long and version
 * counter.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class PlaybackStateHolder {
    public final Function0 flow;
    public final MutableState current;
    public final MutableState loading;
    public Long pendingValue;
    public long version;

    public PlaybackStateHolder() {
        Function0 action = () -> SystemClock.elapsedRealtime();
        this.flow = action;
        this.current = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}

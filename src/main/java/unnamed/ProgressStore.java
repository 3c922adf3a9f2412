package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * Watched fractions (0..1) of the current title's episodes and files, keyed "sNeM" or
 * "file:path". A snapshot map, so lists showing the marks recompose when one changes. scope: the player screen's,
 * where the marks are loaded (MultiFetchCoroutine kind 5).
 */
public final class ProgressStore {
    public final SnapshotStateMap<String, Float> fractions = SnapshotStateKt.mutableStateMapOf();
    public final CoroutineScope scope;

    public ProgressStore(CoroutineScope scope) {
        this.scope = scope;
    }
}

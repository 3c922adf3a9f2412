package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * Watched fractions (0..1) of the current title's episodes and files, keyed "sNeM" or
 * "file:path". A snapshot map, so lists showing the marks recompose when one changes.
 */
public final class ProgressStore {
    public final SnapshotStateMap<String, Float> fractions = SnapshotStateKt.mutableStateMapOf();
}

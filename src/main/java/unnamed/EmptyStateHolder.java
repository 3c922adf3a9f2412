/*
 * Holds one shared Compose MutableState that starts as null and treats a new value as unchanged
 * when it is equal under equals.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class EmptyStateHolder {
    public static final MutableState NULL_STATE = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}

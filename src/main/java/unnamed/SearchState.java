package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The search text the system hands the app (voice search, ACTION_SEARCH); the search screen
 * starts from it. An empty string means no search was asked for.
 */
public final class SearchState {
    public static final MutableState<String> query = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    private SearchState() {
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The up-next card at the end of an episode (OverlayController.cardRepository): its status (UpNextIdle when nothing is
 * counted down), and whether the viewer closed it. Written from its caller (PlayerBackPressCallback).
 */
public final class UpNextState {
    public final MutableState status = SnapshotStateKt.mutableStateOf(UpNextIdle.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    public boolean closedByUser;

    public final boolean isShown() {
        return status.getValue() != UpNextIdle.INSTANCE;
    }

    public final void close() {
        status.setValue(UpNextIdle.INSTANCE);
    }
}

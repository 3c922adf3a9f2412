package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Whether the main window's images are loaded. The player and trailer screens release them while
 * they play, to save memory, but only while the main window is started; it loads them again on
 * its next start.
 */
public final class ScreenImagesReady {
    // True from the main window's onStart to its onStop.
    public static volatile boolean homeActive;
    // True while the main window's images are released.
    public static final MutableState<Boolean> imagesReleased = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    private ScreenImagesReady() {
    }
}

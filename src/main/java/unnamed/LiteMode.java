package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Lite mode ("reduced motion"): screens skip their decorative animations while it is on. Stored in the app prefs
 * under "lite_mode".
 */
public final class LiteMode {
    // The last value set, as a snapshot state so that screens showing it (the settings switch) follow a change; null
    // until set, then the stored value is read.
    private static final MutableState<Boolean> enabledState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private LiteMode() {
    }

    public static boolean isEnabled() {
        Boolean set = enabledState.getValue();
        return set != null ? set : AppPrefs.getPrefs().getBoolean("lite_mode", false);
    }

    public static void setEnabled(boolean enabled) {
        AppPrefs.getPrefs().edit().putBoolean("lite_mode", enabled).apply();
        enabledState.setValue(enabled);
    }
}

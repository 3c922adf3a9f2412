package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The overlays MainActivity.Content draws above the main screen, in compiled form for Java
 * callers; written in Kotlin (MainScreens.kt).
 */
public final class OverlayScreens {
    private OverlayScreens() {
    }

    /** The overlay placed by modifier (MainActivity aligns it at the bottom centre). */
    public static void AlignedOverlay(Modifier modifier, Composer composer, int changed) {
        MainScreens.AlignedOverlay(modifier, composer, changed);
    }

    /** The host of the app's dialogs. */
    public static void DialogHost(int changed, Composer composer) {
        MainScreens.DialogHost(composer, changed);
    }
}

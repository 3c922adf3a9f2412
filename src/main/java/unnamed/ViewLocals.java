package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The ViewHolderState of the enclosing TopBar (null outside one). */
public final class ViewLocals {
    public static final ProvidableCompositionLocal current = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private ViewLocals() {
    }
}

package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.PlayArrowKt;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's icons, each built on first use: the poster placeholder, and the active, inactive and
 * idle (unchecked) marks, and the profile label's person (ComposeLambda kind 5).
 */
public final class AppIcons {
    public static final Lazy posterPlaceholder = LazyKt.lazy(() -> PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE));
    public static final Lazy activeIcon = LazyKt.lazy(() -> CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE));
    public static final Lazy inactiveIcon = LazyKt.lazy(() -> CloseKt.getClose(Icons.Filled.INSTANCE));
    public static final Lazy profileIcon = LazyKt.lazy(() -> PersonKt.getPerson(Icons.Filled.INSTANCE));
    public static final Lazy idleIcon = LazyKt.lazy(() -> androidx.compose.material.icons.outlined.CheckCircleKt.getCheckCircle(Icons.Outlined.INSTANCE));

    private AppIcons() {
    }
}

package unnamed;

import androidx.compose.ui.graphics.Brush;

/**
 * Read-only access to a text foreground style: its color (packed), alpha and brush. This is
 * Compose's TextForegroundStyle, whose color getter Java cannot implement.
 */
public interface MediaInfo {
    public abstract long getDuration();
    public abstract float getScale();
    public abstract Brush getConfig();
}

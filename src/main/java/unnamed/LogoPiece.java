package unnamed;

import androidx.compose.ui.graphics.Path;

/**
 * One piece of the logo's frame as LogoAnimation draws it flying in: its path, how far it starts from its place
 * (the horizontal distance of its centre from the logo's middle, x = 26.665) and its turn in the stagger.
 */
public final class LogoPiece {
    public final Path path;
    public final float shift;
    public final int index;

    public LogoPiece(Path path, float shift, int index) {
        this.path = path;
        this.shift = shift;
        this.index = index;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The content of a full-height row (LambdaDispatcher kind 6), a composable in compiled form.
 */
public interface RowContent {
    void render(Composer composer, int changed);
}

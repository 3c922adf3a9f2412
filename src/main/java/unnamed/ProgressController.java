package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Holds a screen's progress indicator state (a {@link ProgressState}); DispatchLambda kind 2 resets it while a
 * load is in progress.
 */
public final class ProgressController {
    public final MutableState state;

    public ProgressController(MutableState state) {
        this.state = state;
    }
}

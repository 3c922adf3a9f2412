package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The player's skip-segment lookup (PlayerEventHandler.reloadJobHolder): the running lookup (cancelled when a new
 * one starts), the scope it runs in, and the skip-intro state that takes the segments found (SuspendTask kind 6).
 * Written from its callers (PlayerEventHandler, SuspendTask kind 6, PlaybackController).
 */
public final class ProfileMetadata {
    public final IntroController introController;
    public final CoroutineScope scope;
    public Job job;

    public ProfileMetadata(IntroController introController, CoroutineScope scope) {
        this.introController = introController;
        this.scope = scope;
    }
}

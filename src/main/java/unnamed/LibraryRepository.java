package unnamed;

import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.CollectionsKt;

/**
 * The player screen's holder of its controller, as the player pieces reach it (PlayerSourceController's
 * stateController and repository): the controller itself (playerState), the reset done before a new item starts,
 * and the short message shown to the user. Written from its callers.
 */
public final class LibraryRepository {
    /** The player screen's controller; set once it is built. */
    public PlaybackController playerState;

    /** The controller must be set before the player's events reach it (PlayerEventHandler). */
    public final void ensureLoaded() {
        if (this.playerState == null) {
            throw new UninitializedPropertyAccessException("playerState");
        }
    }

    /**
     * Called before a new item is set on the player: the failed-playback point of the previous item (shown with
     * its retry) no longer applies, nor do its skip segments: the new item's first ready state looks its own up.
     */
    public final void resetSession() {
        this.playerState.pendingResume.current.setValue(null);
        IntroController intro = this.playerState.overlayController.apiService;
        intro.segments = CollectionsKt.emptyList();
        intro.currentIntro.setValue(null);
        intro.skippedIntro.setValue(null);
        this.playerState.sessionHandler.isFastMode = false;
    }

    /** Shows a short message (the toast at the bottom of the screen). */
    public final void report(String message) {
        ToastState.message.setValue(message);
    }
}

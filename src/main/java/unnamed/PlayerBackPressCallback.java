/*
 * Handles the back button on the player screen by stepping the overlay back one layer per press.
 * handleOnBackPressed first lets an active input switch take the press, then picks a BackAction
 * from the overlay state and changes the controls mode on the way. It ends by running the side
 * effect chosen by the action's ordinal. For ordinal 7 it disables itself and re-dispatches the
 * press to the activity's dispatcher.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.tv.kimix.ui.player.PlayerActivity;

public final class PlayerBackPressCallback extends OnBackPressedCallback {
    public final PlayerActivity activity;

    public PlayerBackPressCallback(PlayerActivity playerActivity) {
        // It is created enabled, so it takes back presses as soon as it is registered.
        super(true);
        this.activity = playerActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        PlaybackController playbackController = this.activity.controller;
        if (playbackController == null) {
            // controller is set late; a back press before it is assigned throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        OverlayController overlayController = playbackController.overlayController;
        InputSwitch acceptsInputSwitch = overlayController.dispatcher;
        // An active switch takes the back press and is reset
        if (((Boolean) ((MutableState) acceptsInputSwitch.active).getValue()).booleanValue()) {
            // The timestamp is refreshed from timeSource only when one was already recorded; a
            // null timestamp stays null.
            if (((Long) acceptsInputSwitch.timestamp) != null) {
                acceptsInputSwitch.timestamp = (Long) ((Function0) acceptsInputSwitch.timeSource).invoke();
            }
            ((MutableState) acceptsInputSwitch.active).setValue(Boolean.FALSE);
            return;
        }
        PlaybackController controller = overlayController.navigator.playerState;
        PlayerControlsState playerControlsState = overlayController.storage;
        MutableState mutableState = playerControlsState.isVisible;
        SeekState seekState = overlayController.userRepository;
        boolean seeking = seekState.isActive();
        UpNextState upNextState = overlayController.cardRepository;
        boolean upNextShown = upNextState.isShown();
        BackAction panelAction = BackAction.PANEL;
        PlayerActivity playerActivity = this.activity;
        BackAction hintAction = BackAction.HINT;
        BackAction action = BackAction.NOTHING;
        // The branch order sets the priority: a loading or empty overlay first, then panel mode,
        // seeking, the up-next card in compact mode, the visible flag, buttons mode and finally
        // any shown controls. Only the first match changes state, and if none matches the action
        // stays NOTHING.
        if (overlayController.isLoadingOrEmpty()) {
            action = BackAction.MODAL;
        } else if (playerControlsState.isPanelMode()) {
            // Leaving panel mode clears lastAction, returns to BUTTONS mode and restarts
            // auto-hide.
            playerControlsState.lastAction.setValue(null);
            playerControlsState.setMode(ControlsMode.BUTTONS);
            playerControlsState.resetAutoHide();
            action = panelAction;
        } else {
            ControlsMode hiddenMode = ControlsMode.HIDDEN;
            if (seeking) {
                playerControlsState.setMode(hiddenMode);
                action = BackAction.SEEK;
            } else if (upNextShown && playerControlsState.isCompact()) {
                action = BackAction.UP_NEXT;
            } else {
                MutableState mutableState2 = mutableState;
                // A true isVisible flag is cleared and the press counts as HINT before any
                // controls mode is touched.
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                    action = hintAction;
                } else if (playerControlsState.isButtonsMode()) {
                    // From buttons mode the press steps down to TIMELINE and restarts auto-hide
                    // instead of hiding the controls at once.
                    playerControlsState.setMode(ControlsMode.TIMELINE);
                    playerControlsState.resetAutoHide();
                    action = BackAction.BUTTONS;
                } else if (playerControlsState.isShown()) {
                    playerControlsState.setMode(hiddenMode);
                    action = BackAction.CONTROLS;
                }
            }
        }
        // The dispatch is by ordinal, not by constant, so reordering BackAction would change which
        // branch runs.
        switch (action.ordinal()) {
            case 0:
                controller.exitHandler.invoke();
                return;
            case 1:
                overlayController.logger.pendingKey = null;
                return;
            case 2:
                // Ordinal 2 writes -1L into seekState.pendingPosition.
                seekState.pendingPosition.setLongValue(-1L);
                return;
            case 3:
                // While up-next is idle the press exits through exitHandler; otherwise
                // closedByUser is set before the card is closed.
                if (Intrinsics.areEqual((UpNextStatus) upNextState.status.getValue(), UpNextIdle.INSTANCE)) {
                    controller.exitHandler.invoke();
                    return;
                } else {
                    upNextState.closedByUser = true;
                    upNextState.close();
                    return;
                }
            default:
                return;
            case 7:
                // Disabling before re-dispatching keeps the dispatcher from routing the same press
                // back to this callback, so it reaches the next enabled handler or the activity's
                // default.
                setEnabled(false);
                playerActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}

package unnamed;

/**
 * What the player does when the idle (sleep) timer is dismissed (ActionInvoker kind 20): play the
 * next episode, stay on an ended player, or resume playback. ActionInvoker switches on the
 * ordinal, so the order is fixed.
 */
public enum PlaybackAction {
    NEXT_EPISODE,
    STAY,
    PLAY
}

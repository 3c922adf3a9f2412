package unnamed;

/**
 * A remote-control key as the player sees it (PlayerHelper.keyCodeToButton); unlisted key codes give OTHER. The order
 * is the one PlayerActivity's key handling dispatches on by ordinal (0 OK, 1 play/pause, 2-3 ← →, 4-5 rewind and
 * fast-forward, 6 ↑, 7 ↓).
 */
public enum RemoteButton {
    OK,
    PLAY_PAUSE,
    LEFT,
    RIGHT,
    SEEK_BACK,
    SEEK_FORWARD,
    UP,
    DOWN,
    OTHER
}

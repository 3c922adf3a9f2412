package unnamed;

/** A remote-control key as the player sees it (PlayerHelper.keyCodeToButton); unlisted key codes give OTHER. */
public enum RemoteButton {
    UP,
    DOWN,
    LEFT,
    RIGHT,
    OK,
    PLAY_PAUSE,
    SEEK_BACK,
    SEEK_FORWARD,
    OTHER
}

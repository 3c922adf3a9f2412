package unnamed;

/** A button of the player's control row; PLAY_PAUSE is the one selected first. */
public enum ControlButton {
    PLAY_PAUSE
}

package unnamed;

/** The trailer could not be played; message is shown with the offer to open it elsewhere. */
public final class PlaybackError extends TrailerState {
    public final String message;

    public PlaybackError(String message) {
        this.message = message;
    }
}

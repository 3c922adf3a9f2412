package unnamed;

/**
 * The trailer screen's state: loading ({@link LoadingState}), playing ({@link PlayingState}) or failed
 * ({@link PlaybackError}). TrailerActivity holds it; ComposeScreens.TrailerContent draws it.
 */
public abstract class TrailerState {
}

package unnamed;

/** The trailer is playing (or paused after it first became ready). */
public final class PlayingState extends TrailerState {
    public static final PlayingState INSTANCE = new PlayingState();

    private PlayingState() {
    }
}

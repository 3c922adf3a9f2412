package unnamed;

/** The trailer is being resolved or buffered for the first time. */
public final class LoadingState extends TrailerState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}

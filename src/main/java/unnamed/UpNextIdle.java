package unnamed;

/** The up-next card is not shown. */
public final class UpNextIdle implements UpNextStatus {
    public static final UpNextIdle INSTANCE = new UpNextIdle();

    private UpNextIdle() {
    }
}

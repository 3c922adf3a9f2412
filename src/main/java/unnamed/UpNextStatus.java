package unnamed;

/** The up-next card's status (UpNextState.status); UpNextIdle when it is not shown. */
public interface UpNextStatus {
}

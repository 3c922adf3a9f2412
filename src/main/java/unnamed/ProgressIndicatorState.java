package unnamed;

/**
 * The progress a ring indicator draws (ActionHandler's default kind): 0..1, where 0.5 sweeps half the ring.
 */
public final class ProgressIndicatorState {
    public float progress;

    public ProgressIndicatorState(float progress) {
        this.progress = progress;
    }
}

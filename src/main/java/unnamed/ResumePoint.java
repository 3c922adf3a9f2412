package unnamed;

/**
 * The position a failed playback resumes from (PlaybackController.pendingResume.current), in milliseconds.
 */
public final class ResumePoint {
    public final long position;

    public ResumePoint(long position) {
        this.position = position;
    }
}

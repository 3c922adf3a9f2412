package unnamed;

import app.tv.kimix.data.model.AppRelease;

/**
 * The release's package is being downloaded; progress is the fraction done (0..1), or null when
 * the size is unknown.
 */
public final class DownloadingState extends UpdateState {
    public final AppRelease release;
    public final Float progress;

    public DownloadingState(AppRelease release, Float progress) {
        this.release = release;
        this.progress = progress;
    }

    @Override
    public final AppRelease getRelease() {
        return this.release;
    }

    public final Float getProgress() {
        return this.progress;
    }
}

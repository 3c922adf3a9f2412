package unnamed;

import app.tv.kimix.data.model.AppRelease;

/**
 * The release's package is downloaded and handed to the system installer.
 */
public final class ReadyState extends UpdateState {
    public final AppRelease release;

    public ReadyState(AppRelease release) {
        this.release = release;
    }

    @Override
    public final AppRelease getRelease() {
        return this.release;
    }
}

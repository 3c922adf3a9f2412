package unnamed;

import app.tv.kimix.data.model.AppRelease;

/**
 * The device is not on an unmetered network, so the download waits until the user confirms it.
 */
public final class MeteredNetworkWarning extends UpdateState {
    public final AppRelease release;

    public MeteredNetworkWarning(AppRelease release) {
        this.release = release;
    }

    @Override
    public final AppRelease getRelease() {
        return this.release;
    }
}

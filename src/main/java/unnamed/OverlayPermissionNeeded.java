package unnamed;

import app.tv.kimix.data.model.AppRelease;

/**
 * The release is ready to install, but the app may not draw over other apps, so it could not
 * reopen itself after the update; once the user grants it the install continues.
 */
public final class OverlayPermissionNeeded extends UpdateState {
    public final AppRelease release;

    public OverlayPermissionNeeded(AppRelease release) {
        this.release = release;
    }

    @Override
    public final AppRelease getRelease() {
        return this.release;
    }
}

package unnamed;

import app.tv.kimix.data.model.AppRelease;

/**
 * The release is ready to install, but the app may not request package installs yet; once the
 * user grants it in system settings the install continues.
 */
public final class InstallPermissionNeeded extends UpdateState {
    public final AppRelease release;

    public InstallPermissionNeeded(AppRelease release) {
        this.release = release;
    }

    @Override
    public final AppRelease getRelease() {
        return this.release;
    }
}

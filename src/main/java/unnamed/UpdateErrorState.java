package unnamed;

import app.tv.kimix.data.model.AppRelease;

/**
 * The download or install of the release failed; reason is the text shown to the user.
 */
public final class UpdateErrorState extends UpdateState {
    public final AppRelease release;
    public final String reason;

    public UpdateErrorState(AppRelease release, String reason) {
        this.release = release;
        this.reason = reason;
    }

    @Override
    public final AppRelease getRelease() {
        return this.release;
    }

    public final String getReason() {
        return this.reason;
    }
}

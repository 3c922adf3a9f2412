package unnamed;

import app.tv.kimix.data.model.AppRelease;

/**
 * States the update check sets.
 */
public final class UpdateCheckState {
    private UpdateCheckState() {
    }

    /**
     * A verified release newer than the installed version is available.
     */
    public static final class Available extends UpdateState {
        public final AppRelease release;

        public Available(AppRelease release) {
            this.release = release;
        }

        @Override
        public final AppRelease getRelease() {
            return this.release;
        }
    }
}

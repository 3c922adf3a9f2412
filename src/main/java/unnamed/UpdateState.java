package unnamed;

import app.tv.kimix.data.model.AppRelease;

/**
 * The self-update state AppUpdateManager.state holds; each state names the release it is about,
 * or null.
 */
public abstract class UpdateState {
    public abstract AppRelease getRelease();

    /** The state while a release check runs (ActionInvoker kind 26 sets it); it names no release. */
    public static final UpdateState INSTANCE = new UpdateState() {
        @Override
        public AppRelease getRelease() {
            return null;
        }
    };
}

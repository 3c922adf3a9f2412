package unnamed;

import app.tv.kimix.data.model.AppRelease;

/**
 * No update in hand: nothing checked yet, or the last one was dismissed or installed.
 */
public final class IdleUpdateState extends UpdateState {
    public static final IdleUpdateState INSTANCE = new IdleUpdateState();

    private IdleUpdateState() {
    }

    @Override
    public final AppRelease getRelease() {
        return null;
    }
}

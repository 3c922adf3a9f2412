package unnamed;

import androidx.compose.runtime.Composer;

import app.tv.kimix.ui.player.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The player screen's content lambda (PlayerActivity.onCreate sets it through composableLambdaInstance): kind 0 draws
 * PlayerScreen for the activity. Written from its caller.
 */
public final class PlayerScreenContent implements Function2<Composer, Integer, Unit> {
    public final PlayerActivity activity;
    public final byte kind;

    public PlayerScreenContent(PlayerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PlayerScreenKt.PlayerScreen(activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

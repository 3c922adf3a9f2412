package unnamed;

import androidx.compose.runtime.Composer;

import app.tv.kimix.ui.trailer.TrailerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The trailer screen's content lambda (TrailerActivity.onCreate sets it through composableLambdaInstance): kind 0
 * draws ComposeScreens.TrailerContent for the activity's player, title, state and overlay, with the open-externally
 * action (ActionFunctionAdapter kind 2, offered when canExternal) and Back (kind 3). Written from its caller.
 */
public final class TrailerActivityContent implements Function2<Composer, Integer, Unit> {
    public final TrailerActivity activity;
    public final boolean canExternal;
    public final byte kind;

    public TrailerActivityContent(TrailerActivity activity, boolean canExternal, byte kind) {
        this.activity = activity;
        this.canExternal = canExternal;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String title = activity.getIntent().getStringExtra("trailer_title");
            ComposeScreens.TrailerContent(activity.player, title == null ? "" : title, (TrailerState) activity.uiState.getValue(),
                    (Boolean) activity.controlsVisible.getValue(), canExternal,
                    new ActionFunctionAdapter(0, activity, TrailerActivity.class, "openExternally", "openExternally()V", 0, (byte) 2),
                    new ActionFunctionAdapter(0, activity, TrailerActivity.class, "finish", "finish()V", 0, (byte) 3),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

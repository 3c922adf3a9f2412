package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.navigation.NavHostController;

import app.tv.kimix.data.model.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Play from a route body (kind 15 the main screen, kind 8 the details screen): a card and its
 * resume position go to the player activity, started from the captured context.
 */
public final class ContextCallbackA implements Function2 {
    public final NavHostController host;
    public final Context context;
    public final byte kind;

    public ContextCallbackA(NavHostController host, Context context, byte kind) {
        this.host = host;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object card, Object resume) {
        Intent intent = new Intent().setClassName(context, "app.tv.kimix.ui.player.PlayerActivity")
                .putExtra(IntentRouter.EXTRA_CARD_ID, ((Card) card).id)
                .putExtra("resume", resume instanceof Number ? ((Number) resume).longValue() : 0L);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}

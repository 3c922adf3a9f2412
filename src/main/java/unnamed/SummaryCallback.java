package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.navigation.NavHostController;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.OnlineProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Play from the online route (ScreenBlock kind 3): the card and the playlist picked on the route
 * become the player's state (SharedUtils.instance, starting at the route's resume position) and
 * the player activity starts from the captured context. The route leaves the back stack, so Back
 * from the player returns to the card.
 */
public final class SummaryCallback implements Function2 {
    public final NavHostController host;
    public final Integer season;
    public final Integer episode;
    public final OnlineProgress progress;
    public final long resume;
    public final Context context;

    public SummaryCallback(NavHostController host, Integer season, Integer episode, OnlineProgress progress, long resume, Context context) {
        this.host = host;
        this.season = season;
        this.episode = episode;
        this.progress = progress;
        this.resume = resume;
        this.context = context;
    }

    @Override
    public final Object invoke(Object card, Object source) {
        Card picked = (Card) card;
        startPlayer(host, context, new MediaState((VariantSource) source, picked.title, picked.type, picked.id, resume));
        return Unit.INSTANCE;
    }

    /**
     * Plays [state]: it becomes the player's state (SharedUtils.instance), the player activity starts from [context],
     * and the picker's route leaves [host]'s back stack, so Back from the player returns to the card. The online,
     * Filmix (SeasonCallback) and found (ProviderCallback kind 12) routes play this way.
     */
    static void startPlayer(NavHostController host, Context context, MediaState state) {
        SharedUtils.instance = state;
        context.startActivity(new Intent().setClassName(context, "app.tv.kimix.ui.player.PlayerActivity"));
        host.popBackStack();
    }
}

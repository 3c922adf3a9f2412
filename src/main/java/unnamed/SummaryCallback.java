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
        SharedUtils.instance = new MediaState((VariantSource) source, picked.title, picked.type, picked.id, resume);
        context.startActivity(new Intent().setClassName(context, "app.tv.kimix.ui.player.PlayerActivity"));
        host.popBackStack();
        return Unit.INSTANCE;
    }
}

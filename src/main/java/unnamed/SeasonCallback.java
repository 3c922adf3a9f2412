package unnamed;

import android.content.Context;

import androidx.navigation.NavHostController;

import app.tv.kimix.data.model.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Play from the Filmix route (ScreenBlock kind 2), written from its caller (the first commit's class is lost): the
 * card and the Filmix source picked on the route become the player's state (SharedUtils.instance, at the route's
 * season and episode, starting at its resume position) and the player activity starts from the captured context, as
 * the online route's SummaryCallback does. The route leaves the back stack, so Back from the player returns to the
 * card.
 */
public final class SeasonCallback implements Function2 {
    public final NavHostController host;
    public final Integer season;
    public final Integer episode;
    public final long resume;
    public final Context context;

    public SeasonCallback(NavHostController host, Integer season, Integer episode, long resume, Context context) {
        this.host = host;
        this.season = season;
        this.episode = episode;
        this.resume = resume;
        this.context = context;
    }

    @Override
    public final Object invoke(Object card, Object source) {
        Card picked = (Card) card;
        SummaryCallback.startPlayer(host, context, new MediaState((VariantSource) source, picked.title, picked.type, picked.id, resume, season, episode));
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.navigation.NavHostController;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.OnlineProgress;
import app.tv.kimix.data.model.ProgressEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Play from a route body (kind 15 the main screen, kind 8 the details screen): a card and its
 * resume position (or history's entry, with the online source it was watched from) go to the card's
 * online route, whose picker lists the sources and starts the player with the one picked
 * (SummaryCallback).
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
        String route = "online/" + ((Card) card).id;
        if (resume instanceof ProgressEntry) {
            // History's "continue": the entry's position, and the online source it was watched from, picked again.
            ProgressEntry entry = (ProgressEntry) resume;
            route += "?resume=" + entry.positionMs;
            OnlineProgress online = entry.online;
            if (online != null) {
                route += "&provider=" + Uri.encode(online.provider) + "&title=" + Uri.encode(online.title)
                        + "&voice=" + Uri.encode(online.voice) + "&quality=" + online.quality
                        + (online.season != null ? "&season=" + online.season : "")
                        + (online.episode != null ? "&episode=" + online.episode : "");
            }
        } else {
            route += "?resume=" + (resume instanceof Number ? ((Number) resume).longValue() : 0L);
        }
        host.navigate(route);
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;

import androidx.navigation.NavHostController;

import app.tv.kimix.data.model.Torrent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A one-argument callback whose body is picked by kind, written from its callers (the first
 * commit's class is lost). Kind 24 (StateTask's torrent item action, the link SuspendTask kind 9
 * resolved): the torrent and its magnet link go to the list's handler. Kind 12 (the found route,
 * ScreenBlock kind 4: first the navigation host, second the context): the media picked becomes the
 * player's state (SharedUtils.instance) and the player activity starts, as the online route's
 * SummaryCallback does.
 */
public final class ProviderCallback implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ProviderCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 12: {
                SummaryCallback.startPlayer((NavHostController) this.first, (Context) this.second, (MediaState) value);
                return Unit.INSTANCE;
            }
            default: {
                Function2 handler = (Function2) this.first;
                Torrent torrent = (Torrent) this.second;
                handler.invoke(torrent, (String) value);
                return Unit.INSTANCE;
            }
        }
    }
}

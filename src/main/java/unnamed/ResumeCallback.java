package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.navigation.NavHostController;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.Torrent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The torrents route's pick (ScreenBlock kind 1 remembers it with the route's season, episode and
 * resume position), written from its caller (the first commit's class is lost): the card, the
 * chosen torrent and its magnet link become the player's source (a DirectStream with the torrent's
 * tracker and quality as its label; the route's season and episode go with it), and the player
 * screen starts from the captured context.
 */
public final class ResumeCallback implements Function3 {
    public final NavHostController host;
    public final int season;
    public final int episode;
    public final long resume;
    public final Context context;

    public ResumeCallback(NavHostController host, int season, int episode, long resume, Context context) {
        this.host = host;
        this.season = season;
        this.episode = episode;
        this.resume = resume;
        this.context = context;
    }

    @Override
    public final Object invoke(Object cardObject, Object torrentObject, Object link) {
        Card card = (Card) cardObject;
        Torrent torrent = (Torrent) torrentObject;
        String label = torrent.tracker;
        if (torrent.quality != null && torrent.quality.resolution != null) {
            label = torrent.tracker + " · " + torrent.quality.resolution;
        }
        // The route's -1 marks no season or episode.
        SharedUtils.instance = new MediaState(new DirectStream((String) link, label), card.title, card.type, card.id, this.resume,
                this.season == -1 ? null : this.season, this.episode == -1 ? null : this.episode);
        Intent intent = new Intent().setClassName(context, "app.tv.kimix.ui.player.PlayerActivity")
                .putExtra(IntentRouter.EXTRA_CARD_ID, card.id)
                .putExtra("resume", this.resume);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}

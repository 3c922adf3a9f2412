package unnamed;

import app.tv.kimix.data.model.FilmixSeason;
import app.tv.kimix.data.model.FilmixSource;

import kotlin.jvm.functions.Function1;

/**
 * The player screens' helpers, written from their callers (the first commit's class is lost). notifyFilmixStream is
 * FilmixActionDispatcher kind 1's report of a Filmix stream.
 */
public final class PlayerUiUtils {
    private PlayerUiUtils() {
    }

    /**
     * The post's stream for voice and quality (of season, a serial's; null for a film), starting at episode (null:
     * the season's first), as the player's source (FilmixRequests.select) to callback; nothing when the voice has
     * nothing playable.
     */
    public static void notifyFilmixStream(FilmixSource post, String voice, FilmixSeason season, int quality, String title, Function1 callback, Integer episode) {
        FilmixRequest request = FilmixRequests.select(post, season != null ? season.season : null, voice, quality, episode, title);
        if (request != null) {
            callback.invoke(request);
        }
    }
}

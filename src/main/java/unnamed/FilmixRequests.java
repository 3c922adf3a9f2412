package unnamed;

import androidx.media3.common.MimeTypes;

import app.tv.kimix.data.model.FilmixEpisode;
import app.tv.kimix.data.model.FilmixPlayback;
import app.tv.kimix.data.model.FilmixSeason;
import app.tv.kimix.data.model.FilmixSeasonVoice;
import app.tv.kimix.data.model.FilmixSource;
import app.tv.kimix.data.model.FilmixVoice;
import app.tv.kimix.data.model.StreamFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds the Filmix source for a voice and quality (the player's voice/quality switch), the Filmix counterpart of
 * PlaybackStreams.buildSelection: a film gives one item, a series the episodes of the season that have the voice.
 * Written from its caller (PlayerSourceController.switchVariant).
 */
public final class FilmixRequests {
    private FilmixRequests() {
    }

    /**
     * Falls back to the last season when season is null or unmatched; starts at the episode numbered episode, else
     * at 0; null when the voice has nothing playable.
     */
    public static FilmixRequest select(FilmixSource post, Integer season, String voice, int quality, Integer episode, String title) {
        FilmixPlayback playback = post.playback;
        if (playback.seasons.isEmpty()) {
            for (Object item : playback.movies) {
                FilmixVoice candidate = (FilmixVoice) item;
                if (voice.equals(candidate.name)) {
                    String url = urlFor(quality, candidate.qualities, candidate.urls);
                    if (url == null) {
                        return null;
                    }
                    StreamOption option = new StreamOption(title, url, StreamFormat.MP4, null, null, subtitles(candidate.subtitle));
                    return new FilmixRequest(post.id, null, voice, quality, Collections.singletonList(option), 0, post);
                }
            }
            return null;
        }
        FilmixSeason chosen = null;
        for (Object item : playback.seasons) {
            FilmixSeason candidate = (FilmixSeason) item;
            if (season != null && candidate.season == season) {
                chosen = candidate;
            }
        }
        if (chosen == null) {
            chosen = (FilmixSeason) playback.seasons.get(playback.seasons.size() - 1);
        }
        ArrayList<StreamOption> items = new ArrayList<>();
        int startIndex = 0;
        for (Object item : chosen.voices) {
            FilmixSeasonVoice seasonVoice = (FilmixSeasonVoice) item;
            if (!voice.equals(seasonVoice.name)) {
                continue;
            }
            for (Object element : seasonVoice.episodes) {
                FilmixEpisode filmixEpisode = (FilmixEpisode) element;
                String url = urlFor(quality, filmixEpisode.qualities, filmixEpisode.urls);
                if (url == null) {
                    continue;
                }
                if (episode != null && filmixEpisode.episode == episode) {
                    startIndex = items.size();
                }
                items.add(new StreamOption("Серия " + filmixEpisode.episode, url, StreamFormat.MP4, chosen.season, filmixEpisode.episode, subtitles(filmixEpisode.subtitle)));
            }
        }
        if (items.isEmpty()) {
            return null;
        }
        return new FilmixRequest(post.id, chosen.season, voice, quality, items, startIndex, post);
    }

    /** The link for the quality asked for, else the best below it, else the best there is (as pickStream does). */
    private static String urlFor(int quality, List qualities, Map urls) {
        int best = -1;
        int below = -1;
        for (Object item : qualities) {
            int q = (Integer) item;
            if (q == quality && urls.get(String.valueOf(q)) != null) {
                return (String) urls.get(String.valueOf(q));
            }
            if (urls.get(String.valueOf(q)) == null) {
                continue;
            }
            if (q < quality && q > below) {
                below = q;
            }
            if (q > best) {
                best = q;
            }
        }
        int picked = below > 0 ? below : best;
        return picked < 0 ? null : (String) urls.get(String.valueOf(picked));
    }

    /** The episode's or film's subtitle file as one external track; none when blank. */
    private static List subtitles(String url) {
        if (url == null || url.isBlank()) {
            return Collections.emptyList();
        }
        String mimeType = url.toLowerCase().endsWith(".vtt") ? MimeTypes.TEXT_VTT : MimeTypes.APPLICATION_SUBRIP;
        return Collections.singletonList(new ExternalSubtitle("", "", url, mimeType));
    }
}

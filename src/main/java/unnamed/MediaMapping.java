package unnamed;

import app.tv.kimix.data.model.FilmixEpisode;
import app.tv.kimix.data.model.FilmixPlayback;
import app.tv.kimix.data.model.FilmixSeason;
import app.tv.kimix.data.model.FilmixSeasonVoice;
import app.tv.kimix.data.model.FilmixVoice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeSet;

import java.util.List;

/**
 * What the player reads off a VariantSource: the playable items (StreamOption) of a Filmix or online source, the
 * one to start from, and the current voice and quality. A torrent (DirectStream) has none of these. Written from
 * its callers (PlayerSourceController, SettingsListBuilder).
 */
public final class MediaMapping {
    private MediaMapping() {
    }

    /** The items to play, or null for a torrent. */
    public static List items(VariantSource source) {
        if (source instanceof FilmixRequest) {
            return ((FilmixRequest) source).items;
        }
        if (source instanceof OnlinePlaylist) {
            return ((OnlinePlaylist) source).items;
        }
        return null;
    }

    /** The item to start from; 0 for a torrent. */
    public static int selectedIndex(VariantSource source) {
        if (source instanceof FilmixRequest) {
            return ((FilmixRequest) source).startIndex;
        }
        if (source instanceof OnlinePlaylist) {
            return ((OnlinePlaylist) source).startIndex;
        }
        return 0;
    }

    /** The current voice and quality, or null for a torrent. */
    public static VariantId variantIdOf(VariantSource source) {
        if (source instanceof FilmixRequest) {
            FilmixRequest request = (FilmixRequest) source;
            return new VariantId(request.voice, request.quality);
        }
        if (source instanceof OnlinePlaylist) {
            OnlinePlaylist playlist = (OnlinePlaylist) source;
            return new VariantId(playlist.voice, playlist.quality);
        }
        return null;
    }

    /** The voices the source offers (the settings panel's voice list), in the source's order; empty for a torrent. */
    public static List voicesOf(VariantSource source) {
        ArrayList<String> voices = new ArrayList<>();
        if (source instanceof OnlinePlaylist) {
            OnlinePlaylist playlist = (OnlinePlaylist) source;
            return PlaybackStreams.listVoiceNames(playlist.playback, playlist.season);
        }
        if (source instanceof FilmixRequest) {
            FilmixRequest request = (FilmixRequest) source;
            FilmixPlayback playback = request.post.playback;
            if (playback.seasons.isEmpty()) {
                for (Object item : playback.movies) {
                    voices.add(((FilmixVoice) item).name);
                }
            } else {
                for (Object item : playback.seasons) {
                    FilmixSeason season = (FilmixSeason) item;
                    if (request.season == null || season.season == request.season) {
                        for (Object voice : season.voices) {
                            String name = ((FilmixSeasonVoice) voice).name;
                            if (!voices.contains(name)) {
                                voices.add(name);
                            }
                        }
                    }
                }
            }
        }
        return voices;
    }

    /** The qualities the source offers for voice (the settings panel's quality list), highest first. */
    public static List qualitiesOf(VariantSource source, String voice) {
        if (source instanceof OnlinePlaylist) {
            OnlinePlaylist playlist = (OnlinePlaylist) source;
            return PlaybackStreams.listQualities(playlist.playback, playlist.season, voice);
        }
        TreeSet<Integer> qualities = new TreeSet<>(Collections.reverseOrder());
        if (source instanceof FilmixRequest) {
            FilmixRequest request = (FilmixRequest) source;
            FilmixPlayback playback = request.post.playback;
            if (playback.seasons.isEmpty()) {
                for (Object item : playback.movies) {
                    FilmixVoice candidate = (FilmixVoice) item;
                    if (candidate.name.equals(voice)) {
                        qualities.addAll(candidate.qualities);
                    }
                }
            } else {
                for (Object item : playback.seasons) {
                    FilmixSeason season = (FilmixSeason) item;
                    if (request.season != null && season.season != request.season) {
                        continue;
                    }
                    for (Object v : season.voices) {
                        FilmixSeasonVoice seasonVoice = (FilmixSeasonVoice) v;
                        if (seasonVoice.name.equals(voice)) {
                            for (Object e : seasonVoice.episodes) {
                                qualities.addAll(((FilmixEpisode) e).qualities);
                            }
                        }
                    }
                }
            }
        }
        return new ArrayList<>(qualities);
    }
}

/*
 * Turns an OnlinePlayback into choice lists and a playable OnlinePlaylist. buildSelection,
 * listQualities and listVoiceNames treat an empty seasons list as a movie, whose voices sit in
 * movie. Otherwise they work on the one season findSeason picks, whose voices sit in each episode.
 * Voices are matched by exact name, streams are chosen per voice by pickStream, and subtitle
 * tracks come from buildSubtitleTracks.
 */
package unnamed;

import app.tv.kimix.data.model.OnlineEpisode;
import app.tv.kimix.data.model.OnlinePlayback;
import app.tv.kimix.data.model.OnlineSeason;
import app.tv.kimix.data.model.OnlineStream;
import app.tv.kimix.data.model.OnlineSubtitle;
import app.tv.kimix.data.model.OnlineVoice;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Resolves a nested {@link OnlinePlayback} into a flat selection for one
 * (season?) + voice + quality + episode? choice.
 *
 * Movies get the given title on their single stream; series get
 * "Серия <episode> · <name?>" per episode.
 */
public abstract class PlaybackStreams {
    public static final ExternalSubtitleFactory subtitleFactory = new ExternalSubtitleFactory();

    /**
     * Converts each subtitle with ExternalSubtitleFactory.fromUrl and drops any that come back
     * null. For example, three subtitles where two share a url yield two tracks, kept in their
     * original order.
     */
    public static final ArrayList buildSubtitleTracks(OnlineVoice voice) {
        ArrayList<ExternalSubtitle> tracks = new ArrayList<>();
        for (OnlineSubtitle subtitle : voice.subtitles) {
            ExternalSubtitle track = ExternalSubtitleFactory.fromUrl(subtitle.label, subtitle.url, subtitle.lang);
            if (track != null) {
                tracks.add(track);
            }
        }
        // Keep only the first track per url.
        HashSet<Object> seenUrls = new HashSet<>();
        ArrayList<ExternalSubtitle> distinct = new ArrayList<>();
        for (ExternalSubtitle track : tracks) {
            if (seenUrls.add(track.url)) {
                distinct.add(track);
            }
        }
        return distinct;
    }

    /**
     * Movie path: finds the voice named voiceName in movie, picks a stream for quality and returns
     * a one-item playlist starting at index 0. A missing voice or stream gives null.
     */
    public static final OnlinePlaylist buildSelection(OnlinePlayback playback, String cardName, Integer seasonNumber,
            String voiceName, int quality, Integer episodeNumber, String movieTitle) {
        if (playback.seasons.isEmpty()) {
            OnlineVoice voice = null;
            for (OnlineVoice candidate : playback.movie) {
                // Intrinsics.areEqual compares names null-safely, so a null voiceName matches a
                // voice whose name is null.
                if (Intrinsics.areEqual(candidate.name, voiceName)) {
                    voice = candidate;
                    break;
                }
            }
            if (voice == null) {
                return null;
            }
            OnlineStream stream = pickStream(quality, voice.streams);
            if (stream == null) {
                return null;
            }
            StreamOption option = new StreamOption(movieTitle, stream.url, stream.format, null, null,
                    buildSubtitleTracks(voice), 24);
            return new OnlinePlaylist(playback.provider, cardName, null, voiceName, quality,
                    CollectionsKt.listOf(option), 0, playback, 320);
        }

        // Series path: each episode of the chosen season that has the voice and a pickable stream
        // becomes one option. Episodes lacking either are skipped, so the episode numbers in the
        // list may have gaps.
        OnlineSeason season = findSeason(playback, seasonNumber);
        if (season != null) {
            int seasonNo = season.season;
            ArrayList<StreamOption> streams = new ArrayList<>();
            for (OnlineEpisode episode : season.episodes) {
                int episodeNo = episode.episode;
                OnlineVoice voice = null;
                for (OnlineVoice candidate : episode.voices) {
                    if (Intrinsics.areEqual(candidate.name, voiceName)) {
                        voice = candidate;
                        break;
                    }
                }
                StreamOption option;
                OnlineStream stream;
                if (voice != null && (stream = pickStream(quality, voice.streams)) != null) {
                    String label = "Серия " + episodeNo;
                    String episodeTitle = episode.title;
                    // Null or blank titles are dropped before joining, so the title reads e.g.
                    // "Серия 3 · Pilot", or just "Серия 3".
                    if (episodeTitle == null || StringsKt.isBlank(episodeTitle)) {
                        episodeTitle = null;
                    }
                    String title = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{label, episodeTitle}),
                            " · ", "", "", -1, "...", null);
                    option = new StreamOption(title, stream.url, stream.format, seasonNo, episodeNo,
                            buildSubtitleTracks(voice));
                } else {
                    option = null;
                }
                if (option != null) {
                    streams.add(option);
                }
            }
            // A season with no usable episode falls through to return null.
            if (!streams.isEmpty()) {
                // startIndex is the position of the first option whose tvEpisode equals
                // episodeNumber, or 0 when none matches. For example, options for episodes 1, 2
                // and 4 give 2 when episodeNumber is 4, and 0 when it is 3.
                int startIndex = 0;
                Iterator<StreamOption> iterator = streams.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        startIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(iterator.next().tvEpisode, episodeNumber)) {
                        break;
                    }
                    startIndex++;
                }
                return new OnlinePlaylist(playback.provider, cardName, seasonNo, voiceName, quality, streams,
                        startIndex >= 0 ? startIndex : 0, playback, 256);
            }
        }
        return null;
    }

    /**
     * Exact quality match, else the nearest available quality below the
     * requested one, else simply the highest available.
     */
    public static final OnlineStream pickStream(int quality, List<OnlineStream> streams) {
        for (OnlineStream stream : streams) {
            if (stream.quality == quality) {
                return stream;
            }
        }
        // With qualities 360, 720 and 1080, a request for 900 returns 720. A request for 240 finds
        // nothing below and falls back to 1080. An empty list returns null.
        OnlineStream below = null;
        for (OnlineStream stream : streams) {
            // Qualities below 1 never count as a lower match, though they can still win the exact
            // or highest step. On ties, the earliest stream is kept.
            if (1 <= stream.quality && stream.quality < quality && (below == null || below.quality < stream.quality)) {
                below = stream;
            }
        }
        if (below != null) {
            return below;
        }
        OnlineStream highest = null;
        for (OnlineStream stream : streams) {
            if (highest == null || highest.quality < stream.quality) {
                highest = stream;
            }
        }
        return highest;
    }

    /** Distinct qualities available for the chosen voice/season combination. */
    public static final List listQualities(OnlinePlayback playback, Integer seasonNumber, String voiceName) {
        List<OnlineStream> streams = null;
        if (playback.seasons.isEmpty()) {
            for (OnlineVoice voice : playback.movie) {
                if (Intrinsics.areEqual(voice.name, voiceName)) {
                    streams = voice.streams;
                    break;
                }
            }
        } else {
            OnlineSeason season = findSeason(playback, seasonNumber);
            if (season != null && season.episodes != null) {
                // The first episode that carries the voice decides.
                for (OnlineEpisode episode : season.episodes) {
                    OnlineVoice found = null;
                    for (OnlineVoice voice : episode.voices) {
                        if (Intrinsics.areEqual(voice.name, voiceName)) {
                            found = voice;
                            break;
                        }
                    }
                    if (found != null) {
                        streams = found.streams;
                        break;
                    }
                }
            }
        }
        // An unknown voice or season leaves streams null, which gives an empty result.
        if (streams == null) {
            streams = CollectionsKt.emptyList();
        }
        ArrayList<Integer> qualities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(streams, 10));
        for (OnlineStream stream : streams) {
            qualities.add(Integer.valueOf(stream.quality));
        }
        // Duplicates are removed before sorting ascending; for example, 1080, 720, 1080 becomes
        // [720, 1080].
        List distinct = CollectionsKt.distinct(qualities);
        return CollectionsKt.sortedWith(distinct, ComparisonsKt.naturalOrder());
    }

    /**
     * Returns the season whose number matches, else the last season, so a null or unknown number
     * still selects one. Only an empty seasons list yields null.
     */
    public static final OnlineSeason findSeason(OnlinePlayback playback, Integer seasonNumber) {
        for (OnlineSeason season : playback.seasons) {
            if (seasonNumber != null && season.season == seasonNumber.intValue()) {
                return season;
            }
        }
        return (OnlineSeason) CollectionsKt.lastOrNull(playback.seasons);
    }

    /** Voice names available -- for a movie, the top-level voices; for a series, the distinct union across all of the given season's episodes. */
    public static final List listVoiceNames(OnlinePlayback playback, Integer seasonNumber) {
        // Movie voice names keep their order and are not deduplicated.
        if (playback.seasons.isEmpty()) {
            ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playback.movie, 10));
            for (OnlineVoice voice : playback.movie) {
                names.add(voice.name);
            }
            return names;
        }
        OnlineSeason season = findSeason(playback, seasonNumber);
        if (season == null) {
            return CollectionsKt.emptyList();
        }
        // Series voice names are collected episode by episode, then distinct keeps each name's
        // first appearance in that order.
        ArrayList<String> names = new ArrayList<>();
        for (OnlineEpisode episode : season.episodes) {
            ArrayList<String> episodeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(episode.voices, 10));
            for (OnlineVoice voice : episode.voices) {
                episodeNames.add(voice.name);
            }
            CollectionsKt.addAll(names, episodeNames);
        }
        return CollectionsKt.distinct(names);
    }
}

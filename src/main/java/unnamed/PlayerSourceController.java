/*
 * Drives an ExoPlayer from one current MediaState. It plays either torrent episodes from
 * episodeList through TorrentDataSource, or direct-stream variants from variantList over OkHttp
 * with merged external subtitles. Both lists share selectedIndex, and itemCount and titleAt prefer
 * the variant list whenever it has items. A resume position waits in seekPositionMs until a play
 * call with isSeek consumes it. startPlayback chooses the initial path, and switchVariant changes
 * voice or quality at the current position. refreshDirectLink hands a failed link to a coroutine
 * on scope.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.Call;
import app.tv.kimix.data.model.StreamFormat;

/**
 * Загружает выбранную серию или вариант в плеер, по запросу обновляет просроченную ссылку
 * и переключает озвучку/качество, не теряя позицию.
 */
public final class PlayerSourceController {
    public final PlaybackController playerHolder;
    public final CoroutineScope scope;
    public final LibraryRepository stateController;
    public final LibraryRepository repository;
    /**
     * Snapshot state, so changes to the media, to either list or to the index are seen by Compose
     * readers.
     */
    public final MutableState currentMediaState;
    public final MutableState variantList;
    public final MutableState episodeList;
    /**
     * One index for both lists: currentEpisode and currentVariant read the same value, and each
     * returns null when it is out of range for its list.
     */
    public final MutableIntState selectedIndex;
    /**
     * Pending resume position in milliseconds; it starts from the initial media's startPositionMs,
     * and each play call with isSeek reads it and resets it to zero.
     */
    public long seekPositionMs;
    public int playedIndex;
    /**
     * Shared by every subtitle loader and extractor factory that playDirectStream creates.
     */
    public final RequestCache requestCache;
    /**
     * playEpisode does nothing while this is null.
     */
    public TorrentPieceManager torrentSession;
    /**
     * Replaced on each playEpisode call, and the previous instance is shut down first.
     */
    public StreamCache streamCache;

    public PlayerSourceController(MediaState initialMedia, PlaybackController playerHolder, CoroutineScope scope, LibraryRepository stateController, LibraryRepository repository) {
        this.playerHolder = playerHolder;
        this.scope = scope;
        this.stateController = stateController;
        this.repository = repository;
        this.currentMediaState = SnapshotStateKt.mutableStateOf(initialMedia, SnapshotStateKt.structuralEqualityPolicy());
        this.seekPositionMs = initialMedia.startPositionMs;
        this.episodeList = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        this.variantList = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        this.selectedIndex = SnapshotIntStateKt.mutableIntStateOf(0);
        this.requestCache = new RequestCache();
        this.playedIndex = -1;
    }

    public final TextTrack currentEpisode() {
        return (TextTrack) CollectionsKt.getOrNull(episodes(), this.selectedIndex.getIntValue());
    }

    public final StreamOption currentVariant() {
        return (StreamOption) CollectionsKt.getOrNull(variants(), this.selectedIndex.getIntValue());
    }

    public final boolean hasNext() {
        return this.selectedIndex.getIntValue() + 1 < itemCount();
    }

    public final int itemCount() {
        // Uses the variant list when it has items and falls back to the episode list otherwise;
        // with both lists empty the count is 0 and hasNext is false.
        return (variants().isEmpty() ? episodes() : variants()).size();
    }

    public final MediaState currentState() {
        return (MediaState) this.currentMediaState.getValue();
    }

    public final List episodes() {
        return (List) this.episodeList.getValue();
    }

    public final List variants() {
        return (List) this.variantList.getValue();
    }

    /**
     * A variant title wins if there is one; otherwise the episode name is parsed, and season 2
     * episode 5 yields "S2 ·  серия 5", with no season " серия 5", and an unparsed name stands as
     * is. An index with no item gives "".
     */
    public final String titleAt(int index) {
        String variantTitle;
        StreamOption streamVariant = (StreamOption) CollectionsKt.getOrNull(variants(), index);
        if (streamVariant != null && (variantTitle = streamVariant.title) != null) {
            return variantTitle;
        }
        TextTrack episode = (TextTrack) CollectionsKt.getOrNull(episodes(), index);
        String title = null;
        if (episode != null) {
            SeasonEpisode seasonEpisode = EpisodeParser.parse(episode.name);
            if (seasonEpisode == null) {
                title = episode.name;
            } else {
                Number season = seasonEpisode.season;
                String seasonPrefix = season != null ? "S" + season.intValue() + " · " : "";
                int episodeNumber = seasonEpisode.episode;
                StringBuilder sb = new StringBuilder(seasonPrefix);
                sb.append(" серия ");
                sb.append(episodeNumber);
                title = sb.toString();
            }
        }
        return title == null ? "" : title;
    }

    /**
     * Returns early when there is no torrent session or the index has no episode. It then selects
     * the episode, resets the session, prepares a progressive source over TorrentDataSource for
     * the episode's fileIndex and swaps in a fresh StreamCache. It loads a subtitle when
     * findTrackIndex gave something other than -1, optionally seeks, and starts playback with the
     * controls hidden.
     */
    public final void playEpisode(int episodeIndex, boolean isSeek) {
        PlaybackController playerState = this.repository.playerState;
        TorrentPieceManager torrentHandle = this.torrentSession;
        if (torrentHandle == null) {
            return;
        }
        TextTrack episode = (TextTrack) CollectionsKt.getOrNull(episodes(), episodeIndex);
        if (episode == null) {
            return;
        }
        int fileIndex = episode.fileIndex;
        MutableIntState selectedIndex = this.selectedIndex;
        selectedIndex.setIntValue(episodeIndex);
        this.playedIndex = -1;
        LibraryRepository libraryRepository = this.stateController;
        libraryRepository.resetSession();
        int cacheToken = playerState.cacheManager.findTrackIndex(episode, episodes().size());
        Log.i("KimixPlayer", "Играем «" + episode.name + "» (файл " + fileIndex + ")");
        PlaybackController playbackController = this.playerHolder;
        DataSource.Factory factory = new TorrentDataSource(torrentHandle, fileIndex);
        ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(buildMediaItem(episode));
        ExoPlayer exoPlayer = playbackController.player;
        exoPlayer.setMediaSource(progressiveMediaSource);
        exoPlayer.prepare();
        StreamCache streamCache = this.streamCache;
        // Shuts the old cache down before it is replaced: it is disabled, marked released and its
        // frames are evicted; anything thrown while the retriever is released is ignored so the
        // switch still goes on.
        if (streamCache != null) {
            streamCache.enabled = false;
            streamCache.released = true;
            streamCache.frames.evictAll();
            try {
                streamCache.retriever.release();
            } catch (Throwable ignored) {
            }
        }
        this.streamCache = new StreamCache(torrentHandle, episode);
        if (cacheToken != -1) {
            playerState.cacheManager.loadSubtitle(cacheToken);
        }
        // The stored position is cleared even when no seek happens, so a later call cannot reuse
        // it. Positions of 3000 ms or less start from the beginning, so 2500 ms plays from 0.
        if (isSeek) {
            long position = this.seekPositionMs;
            this.seekPositionMs = 0L;
            if (position > 3000) {
                playbackController.player.seekTo(position);
            }
        }
        exoPlayer.setPlayWhenReady(true);
        PlaybackController uiState = libraryRepository.playerState;
        uiState.controls.isVisible.setValue(Boolean.FALSE);
        uiState.controls.resetAutoHide();
    }

    /**
     * Plays the variant at variantIndex and returns at once when the index is out of range. MP4
     * streams read through a CacheDataSource over playerHolder.mediaCache with OkHttp upstream;
     * the other kinds use OkHttp directly. Each external subtitle becomes its own progressive
     * source merged with the main one, and the seek and UI steps match playEpisode.
     */
    public final void playDirectStream(int variantIndex, boolean isSeek) {
        StreamOption streamVariant = (StreamOption) CollectionsKt.getOrNull(variants(), variantIndex);
        if (streamVariant == null) {
            return;
        }
        List subtitles = streamVariant.subtitles;
        String variantTitle = streamVariant.title;
        StreamFormat streamKind = streamVariant.kind;
        MutableIntState selectedIndex = this.selectedIndex;
        selectedIndex.setIntValue(variantIndex);
        LibraryRepository libraryRepository = this.stateController;
        libraryRepository.resetSession();
        this.repository.playerState.cacheManager.findTrackIndex(null, variants().size());
        Log.i("KimixPlayer", "Играем «" + variantTitle + "» (прямой поток, " + streamKind + ")");
        DataSource.Factory factory = streamKind == StreamFormat.MP4 ? new CacheDataSource.Factory().setCache(this.playerHolder.mediaCache).setUpstreamDataSourceFactory(new OkHttpDataSource.Factory((Call.Factory) ApiClient.clientKey.getValue())) : new OkHttpDataSource.Factory((Call.Factory) ApiClient.clientKey.getValue());
        String mediaTitle = currentState().title;
        boolean isFilm = Intrinsics.areEqual(currentState().type, "film");
        // Films and blank variant titles leave the metadata subtitle unset, so only the media
        // title shows.
        MediaItem baseItem = new MediaItem.Builder().setUri(Uri.parse(streamVariant.url)).setMediaMetadata(new MediaMetadata.Builder().setTitle(mediaTitle).setDisplayTitle(mediaTitle).setSubtitle(isFilm || StringsKt.isBlank(variantTitle) ? null : variantTitle).build()).build();
        MediaItem.Builder itemBuilder = baseItem.buildUpon();
        ArrayList<MediaItem.SubtitleConfiguration> remoteConfigurations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subtitles, 10));
        Iterator iterator = subtitles.iterator();
        int subtitleIndex = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = subtitleIndex + 1;
            if (subtitleIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ExternalSubtitle subtitle = (ExternalSubtitle) next;
            // Ids follow list position, kimix-remote-0, kimix-remote-1 and so on, and a blank
            // label is stored as null.
            MediaItem.SubtitleConfiguration.Builder configurationBuilder = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle.url)).setId("kimix-remote-" + subtitleIndex).setMimeType(subtitle.mimeType).setLanguage(subtitle.language);
            String label = subtitle.label;
            if (StringsKt.isBlank(label)) {
                label = null;
            }
            remoteConfigurations.add(configurationBuilder.setLabel(label).build());
            subtitleIndex = nextIndex;
        }
        MediaItem mediaItem = itemBuilder.setSubtitleConfigurations(remoteConfigurations).build();
        mediaItem.getClass();
        int kindOrdinal = streamKind.ordinal();
        // Ordinal 0 builds HLS, 1 progressive and 2 DASH; any other ordinal throws
        // NoWhenBranchMatchedException.
        MediaSource.Factory sourceFactory = kindOrdinal != 0 ? kindOrdinal != 1 ? kindOrdinal != 2 ? null : new DashMediaSource.Factory(factory) : new ProgressiveMediaSource.Factory(factory) : new HlsMediaSource.Factory(factory);
        if (sourceFactory == null) {
            throw new NoWhenBranchMatchedException();
        }
        MediaSource mainSource = sourceFactory.createMediaSource(mediaItem);
        if (!subtitles.isEmpty()) {
            Log.i("KimixPlayer", "Внешние субтитры: ".concat(CollectionsKt.joinToString(subtitles, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1<Object, CharSequence>) subtitle -> ((ExternalSubtitle) subtitle).label)));
        }
        MediaSource mediaSource = mainSource;
        MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        // Read back from the built item; the item has a URI, so these are the configurations set
        // above.
        List<MediaItem.SubtitleConfiguration> configurations = localConfiguration != null ? localConfiguration.subtitleConfigurations : null;
        if (configurations == null) {
            configurations = CollectionsKt.emptyList();
        }
        if (!configurations.isEmpty()) {
            ArrayList subtitleSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(configurations, 10));
            for (MediaItem.SubtitleConfiguration subtitleConfiguration : configurations) {
                Format format = new Format.Builder().setId(subtitleConfiguration.id).setSampleMimeType(subtitleConfiguration.mimeType).setLanguage(subtitleConfiguration.language).setLabel(subtitleConfiguration.label).setSelectionFlags(subtitleConfiguration.selectionFlags).setRoleFlags(subtitleConfiguration.roleFlags).build();
                format.getClass();
                String mimeType = subtitleConfiguration.mimeType;
                if (mimeType == null) {
                    mimeType = "";
                }
                // Each subtitle gets its own progressive source whose loader and extractors share
                // requestCache and the Format built from the configuration; a missing MIME type
                // becomes "".
                MediaSource subtitleSource = new ProgressiveMediaSource.Factory(new SubtitleLoader(new AtomicReference(null), this.requestCache, mimeType, format), new SubtitleExtractorsFactory(this.requestCache, format, (byte) 1)).createMediaSource(MediaItem.fromUri(subtitleConfiguration.uri));
                subtitleSource.getClass();
                subtitleSources.add(subtitleSource);
            }
            // The main source goes first and the subtitle sources follow it.
            ArrayList mergedSources = new ArrayList(2);
            mergedSources.add(mediaSource);
            Object[] extraSources = subtitleSources.toArray(new MediaSource[0]);
            if (extraSources.length > 0) {
                mergedSources.ensureCapacity(mergedSources.size() + extraSources.length);
                Collections.addAll(mergedSources, extraSources);
            }
            mediaSource = new MergingMediaSource((MediaSource[]) mergedSources.toArray(new MediaSource[mergedSources.size()]));
        }
        ExoPlayer exoPlayer = this.playerHolder.player;
        exoPlayer.setMediaSource(mediaSource);
        exoPlayer.prepare();
        if (isSeek) {
            long position = this.seekPositionMs;
            this.seekPositionMs = 0L;
            if (position > 3000) {
                this.playerHolder.player.seekTo(position);
            }
        }
        exoPlayer.setPlayWhenReady(true);
        PlaybackController uiState = libraryRepository.playerState;
        uiState.controls.isVisible.setValue(Boolean.FALSE);
        uiState.controls.resetAutoHide();
    }

    /**
     * Captures the current media, the current variant's tvEpisode and the given position, and
     * launches RefreshLinkTask on scope with them; it returns without waiting for the task.
     */
    public final void refreshDirectLink(long currentPositionMs) {
        MediaState mediaState = currentState();
        StreamOption streamVariant = currentVariant();
        Integer episodeId = streamVariant != null ? streamVariant.tvEpisode : null;
        Log.i("KimixPlayer", "Прямой поток: ссылка отказала, берём свежую (позиция " + currentPositionMs + " мс)");
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshLinkTask(this, mediaState, currentPositionMs, episodeId, null));
    }

    /**
     * DirectStream gives its own label unless that label is blank. FilmixRequest joins voice and
     * quality, and OnlinePlaylist joins provider title, voice and quality, with " · " between
     * parts; blank strings and a quality of 0 or less are dropped, so a blank voice with 1080
     * gives "1080p". A source with no parts left gives null, and any other source type throws
     * NoWhenBranchMatchedException.
     */
    public final String qualityLabel() {
        VariantSource variantSource = currentState().source;
        String label = null;
        if (variantSource instanceof DirectStream) {
            String directLabel = ((DirectStream) variantSource).label;
            if (!StringsKt.isBlank(directLabel)) {
                return directLabel;
            }
        } else if (variantSource instanceof FilmixRequest) {
            FilmixRequest filmixRequest = (FilmixRequest) variantSource;
            String voice = StringsKt.isBlank(filmixRequest.voice) ? null : filmixRequest.voice;
            int quality = filmixRequest.quality;
            Integer positiveQuality = quality > 0 ? quality : null;
            String joined = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{voice, positiveQuality != null ? positiveQuality.intValue() + "p" : null}), " · ", "", "", -1, "...", null);
            if (!StringsKt.isBlank(joined)) {
                label = joined;
            }
        } else {
            if (!(variantSource instanceof OnlinePlaylist)) {
                throw new NoWhenBranchMatchedException();
            }
            OnlinePlaylist onlinePlaylist = (OnlinePlaylist) variantSource;
            String providerTitle = StringsKt.isBlank(onlinePlaylist.providerTitle) ? null : onlinePlaylist.providerTitle;
            String voice = StringsKt.isBlank(onlinePlaylist.voice) ? null : onlinePlaylist.voice;
            int quality = onlinePlaylist.quality;
            Integer positiveQuality = quality > 0 ? quality : null;
            String joined = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{providerTitle, voice, positiveQuality != null ? positiveQuality.intValue() + "p" : null}), " · ", "", "", -1, "...", null);
            if (!StringsKt.isBlank(joined)) {
                label = joined;
            }
        }
        return label;
    }

    /**
     * DirectStream sources are resolved in a SuspendTask coroutine, and this method returns at
     * once.
     */
    public final void startPlayback() {
        MediaState mediaState = currentState();
        VariantSource variantSource = mediaState.source;
        DirectStream directStream = variantSource instanceof DirectStream ? (DirectStream) variantSource : null;
        if (directStream != null) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, directStream, mediaState, null, (byte) 7));
            return;
        }
        List items = MediaMapping.items(variantSource);
        if (items == null) {
            return;
        }
        // The list is stored even when empty, but a null result from MediaMapping.items leaves the
        // old list in place.
        this.variantList.setValue(items);
        if (items.isEmpty()) {
            return;
        }
        // Clamps the source's preferred index into the list: with 3 items, 7 becomes 2 and -1
        // becomes 0.
        int startIndex = RangesKt.coerceIn(MediaMapping.selectedIndex(variantSource), 0, items.size() - 1);
        MutableIntState selectedIndex = this.selectedIndex;
        selectedIndex.setIntValue(startIndex);
        String label = qualityLabel();
        Log.i("KimixPlayer", "Прямой поток: " + (label == null ? "—" : label) + ", пунктов " + variants().size());
        // isSeek is true, so the initial startPositionMs is applied when it is over 3000 ms.
        playDirectStream(selectedIndex.getIntValue(), true);
    }

    /**
     * Returns true with no change when the source has no variant id or already matches the voice
     * and quality; voice must not be null. Otherwise it records the current position and asks the
     * source's own builder for the new choice, and a DirectStream always ends in false. On success
     * it replaces the media, the variant list and the resume position, then plays the new source's
     * selected index. playDirectStream ignores that index if it falls outside the list.
     */
    public final boolean switchVariant(int quality, String voice) {
        MediaState mediaState = currentState();
        VariantId choice = MediaMapping.variantIdOf(mediaState.source);
        if (choice == null || voice.equals(choice.voice) && quality == choice.quality) {
            return true;
        }
        long currentPosition = this.playerHolder.player.getCurrentPosition();
        StreamOption streamVariant = currentVariant();
        Collection items = null;
        Integer episodeId = streamVariant != null ? streamVariant.tvEpisode : null;
        VariantSource source = mediaState.source;
        String title = mediaState.title;
        VariantSource updated;
        if (source instanceof FilmixRequest) {
            FilmixRequest filmixRequest = (FilmixRequest) source;
            updated = FilmixRequests.select(filmixRequest.post, filmixRequest.season, voice, quality, episodeId, title);
        } else if (source instanceof OnlinePlaylist) {
            OnlinePlaylist onlinePlaylist = (OnlinePlaylist) source;
            OnlinePlaylist selected = PlaybackStreams.buildSelection(onlinePlaylist.playback, onlinePlaylist.providerTitle, onlinePlaylist.season, voice, quality, episodeId, title);
            // The rebuilt playlist keeps the old playlist's ref.
            updated = selected != null ? OnlinePlaylist.copyWithRef(selected, onlinePlaylist.ref) : null;
        } else {
            if (!(source instanceof DirectStream)) {
                throw new NoWhenBranchMatchedException();
            }
            updated = null;
        }
        if (updated != null) {
            items = MediaMapping.items(updated);
        }
        if (updated != null && items != null && !items.isEmpty()) {
            Log.i("KimixPlayer", "Меняем вариант: «" + voice + "», " + quality + "p, позиция " + currentPosition + " мс");
            this.currentMediaState.setValue(MediaState.withSource(mediaState, updated));
            this.variantList.setValue(items);
            this.seekPositionMs = currentPosition;
            playDirectStream(MediaMapping.selectedIndex(updated), true);
            return true;
        }
        Log.w("KimixPlayer", "Вариант «" + voice + "» " + quality + "p недоступен");
        return false;
    }

    public final MediaItem buildMediaItem(TextTrack episode) {
        String subtitle;
        int fileIndex = episode.fileIndex;
        String episodeTitle = episode.name;
        String mediaTitle = currentState().title;
        boolean isFilm = Intrinsics.areEqual(currentState().type, "film");
        mediaTitle.getClass();
        SeasonEpisode seasonEpisode = !isFilm ? EpisodeParser.parse(episodeTitle) : null;
        if (seasonEpisode != null) {
            Number season = seasonEpisode.season;
            String seasonLabel = season != null ? "Сезон " + season.intValue() : null;
            String episodeLabel = "Серия " + seasonEpisode.episode;
            String[] parts = new String[2];
            parts[0] = seasonLabel;
            parts[1] = episodeLabel;
            subtitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(parts), " · ", "", "", -1, "...", null);
        } else {
            subtitle = null;
        }
        MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse("torrent://" + fileIndex)).setMediaMetadata(new MediaMetadata.Builder().setTitle(mediaTitle).setDisplayTitle(mediaTitle).setSubtitle(subtitle).build()).build();
        mediaItem.getClass();
        return mediaItem;
    }

    /**
     * The season and episode numbers of the items (the settings panel keys their watched marks by them), in item
     * order; empty when no item has an episode number (the marks then go by file path).
     */
    public final List episodeNumbers() {
        ArrayList<EpisodeNumber> numbers = new ArrayList<>();
        boolean any = false;
        if (!variants().isEmpty()) {
            // Variant items take tvSeason and tvEpisode directly, and only a non-null tvEpisode
            // marks the list as having numbers.
            for (Object item : variants()) {
                StreamOption option = (StreamOption) item;
                numbers.add(new EpisodeNumber(option.tvSeason, option.tvEpisode));
                any |= option.tvEpisode != null;
            }
        } else {
            for (Object item : episodes()) {
                SeasonEpisode parsed = EpisodeParser.parse(((TextTrack) item).name);
                // Unparsed names still add an empty pair, so indexes line up with item positions.
                numbers.add(parsed == null ? new EpisodeNumber(null, null) : new EpisodeNumber(parsed.season, parsed.episode));
                any |= parsed != null;
            }
        }
        return any ? numbers : Collections.emptyList();
    }
}

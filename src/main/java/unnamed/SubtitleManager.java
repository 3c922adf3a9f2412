/*
 * Manages subtitle tracks for playback: it keeps the track list, the selected index, extra track
 * info and style choices in Compose snapshot state, and launches coroutine jobs on the given
 * scope. findTrackIndex picks an index for a new track and clears per-track state. loadSubtitle
 * and loadSubtitleSource each cancel their previous job before launching a new one.
 * mergeSubtitleSource reads a track's file through the piece manager, may re-time its lines,
 * writes a copy under the cache directory and merges it with a base source. applyStyle pushes the
 * style state into the attached SubtitleView.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.SubtitleView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SubtitleManager implements SubtitleSwitcher {
    /**
     * Supplies the player used for track selection, the application context used for data sources,
     * and the audio processors whose offset resetPosition clears.
     */
    public final PlayerManager playerHolder;
    public final CoroutineScope scope;
    public final File cacheDir;
    /**
     * Returns the current TorrentPieceManager or null; loadSubtitle and mergeSubtitleSource both
     * stop early on null.
     */
    public final Function0 cacheProvider;
    /**
     * Returns the current MediaSource or null; loadSubtitleSource does nothing on null.
     */
    public final Function0 mediaSourceProvider;
    public final LibraryRepository sessionStore;
    /**
     * The job fields are only cancelled, never cleared; subtitleJob and sourceJob are also
     * cancelled just before they are replaced.
     */
    public Job subtitleJob;
    public Job parseJob;
    public Job sourceJob;

    // Observable state
    public final MutableState tracksState;       // All subtitle tracks
    /**
     * -1 means no selection; an index past the end of the track list is treated like no track by
     * the getOrNull lookups.
     */
    public final MutableIntState selectedIndex;  // Currently selected track index
    public final MutableState extraTracksState;  // TrackInfo list

    // Position tracking & generation guard
    public final MutableLongState lastPosition;  // Last known playback position
    public int generation;             // Bumped on track change to guard against stale coroutines

    // Subtitle view reference
    public SubtitleView subtitleView;

    // Observable style state
    public final MutableState subtitleSizeState;        // Text size
    public final MutableState subtitleBackgroundState;  // Background style
    public final MutableState subtitleModeState;        // Subtitle mode

    /**
     * Cleared by findTrackIndex on every track change.
     */
    public String currentSubtitleId;

    public SubtitleManager(PlayerManager playerHolder, CoroutineScope scope, File cacheDir, Function0 cacheProvider, Function0 mediaSourceProvider, LibraryRepository sessionStore) {
        this.playerHolder = playerHolder;
        this.scope = scope;
        this.cacheDir = cacheDir;
        this.cacheProvider = cacheProvider;
        this.mediaSourceProvider = mediaSourceProvider;
        this.sessionStore = sessionStore;
        this.tracksState = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        this.selectedIndex = SnapshotIntStateKt.mutableIntStateOf(-1);
        this.extraTracksState = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        this.lastPosition = SnapshotLongStateKt.mutableLongStateOf(0L);
        // Size and background are restored from preferences by constant name, falling back to M
        // and SHADOW when the key is missing or holds an unknown name; the mode is not restored
        // and starts as AUTO.
        this.subtitleSizeState = SnapshotStateKt.mutableStateOf(findEnumByName(SubtitleSize.values(), AppPrefs.prefs.getString("subtitle_size", null), SubtitleSize.M), SnapshotStateKt.structuralEqualityPolicy());
        this.subtitleBackgroundState = SnapshotStateKt.mutableStateOf(findEnumByName(SubtitleBackground.values(), AppPrefs.prefs.getString("subtitle_background", null), SubtitleBackground.SHADOW), SnapshotStateKt.structuralEqualityPolicy());
        this.subtitleModeState = SnapshotStateKt.mutableStateOf(SubtitleMode.AUTO, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void applyStyle() {
        SubtitleView view = this.subtitleView;
        // Nothing can be styled until a SubtitleView has been attached.
        if (view == null) {
            return;
        }
        CaptionColors captionColors;
        SubtitleBackground subtitleBackground = (SubtitleBackground) this.subtitleBackgroundState.getValue();
        Objects.requireNonNull(subtitleBackground);
        // The branch depends on the declaration order of SubtitleBackground: four ordinals are
        // handled, and any other throws.
        int ordinal = subtitleBackground.ordinal();
        if (ordinal == 0) {
            captionColors = new CaptionColors(0, 0, 0);
        } else if (ordinal == 1) {
            captionColors = new CaptionColors(0, 2, -16777216);
        } else if (ordinal == 2) {
            captionColors = new CaptionColors(-1728053248, 0, 0);
        } else if (ordinal != 3) {
            throw new NoWhenBranchMatchedException();
        } else {
            captionColors = new CaptionColors(-16777216, 0, 0);
        }
        // Text size is a fraction of the view height, scaled by the chosen size, e.g. a scale of
        // 1.5 gives about 0.08.
        view.setFractionalTextSize(((SubtitleSize) this.subtitleSizeState.getValue()).scale * 0.0533f);
        // Foreground is fixed at -1 and the window color at 0; only background, edge type and edge
        // color come from the chosen background style.
        view.setStyle(new CaptionStyleCompat(-1, captionColors.background, 0, captionColors.edgeType, captionColors.edgeColor, null));
    }

    public final void loadSubtitle(int position) {
        // Needs both a piece manager and a track at position; getOrNull also turns a negative
        // position into an early return.
        TorrentPieceManager pieceManager = (TorrentPieceManager) this.cacheProvider.invoke();
        if (pieceManager == null) {
            return;
        }
        TextTrack track = (TextTrack) CollectionsKt.getOrNull(getTracks(), position);
        if (track == null) {
            return;
        }
        // The previous load is told to stop before its replacement is launched.
        Job job = this.subtitleJob;
        if (job != null) {
            job.cancel(null);
        }
        this.subtitleJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSubtitleBlock(this, track, position, pieceManager, null));
    }

    /**
     * Stops all three kinds of background work; findTrackIndex calls this before switching tracks.
     */
    public final void cancelJobs() {
        Job subtitle = this.subtitleJob;
        if (subtitle != null) {
            subtitle.cancel(null);
        }
        Job parse = this.parseJob;
        if (parse != null) {
            parse.cancel(null);
        }
        Job source = this.sourceJob;
        if (source != null) {
            source.cancel(null);
        }
    }

    public final boolean hasDefaultTrack() {
        // A recognised text track that is already selected counts as a default.
        if (hasTextTrackSelected()) {
            return true;
        }
        // Any other selection, or subtitles switched off, rules out a default; the extra tracks
        // are consulted only when nothing is selected and the mode is not OFF.
        if (selectedIndex.getIntValue() != -1 || subtitleModeState.getValue() == SubtitleMode.OFF) {
            return false;
        }
        // Returns true as soon as one extra track is flagged isDefault; an empty list gives false.
        List<TrackInfo> extras = getExtraTracks();
        Iterator<TrackInfo> it = extras.iterator();
        while (it.hasNext()) {
            if (it.next().isDefault) {
                return true;
            }
        }
        return false;
    }

    public final List getExtraTracks() {
        return (List) this.extraTracksState.getValue();
    }

    public final boolean hasTextTrackSelected() {
        TrackType format;
        MutableIntState intState = this.selectedIndex;
        if (intState.getIntValue() == -1) {
            return false;
        }
        List tracks = getTracks();
        TextTrack track = (TextTrack) CollectionsKt.getOrNull(tracks, intState.getIntValue());
        if (track != null) {
            String codec = track.extension();
            format = PlayerHelper.subtitleFormatOf(codec);
        } else {
            format = TrackType.OTHER;
        }
        // The selected track counts only if its extension maps to a format other than OTHER; an
        // index beyond the list also yields OTHER and so false.
        if (format != TrackType.OTHER) {
            return true;
        }
        return false;
    }

    public final List getTracks() {
        return (List) this.tracksState.getValue();
    }

    public final MergingMediaSource mergeSubtitleSource(MediaSource baseMediaSource, TextTrack track, long duration) throws IOException {
        // Returns null, rather than throwing, when there is no piece manager or the extension is
        // unsupported; failures while reading or writing propagate as IOException.
        TorrentPieceManager pieceManager = (TorrentPieceManager) this.cacheProvider.invoke();
        if (pieceManager == null) {
            return null;
        }
        track.getClass();
        int index = track.fileIndex;
        String mimeType;
        String codec = track.extension();
        Objects.requireNonNull(codec);
        // Only the ass, ssa, srt and vtt extensions map to a MIME type, by exact string
        // comparison.
        switch (codec) {
            case "ass":
            case "ssa":
                mimeType = "text/x-ssa";
                break;
            case "srt":
                mimeType = "application/x-subrip";
                break;
            case "vtt":
                mimeType = "text/vtt";
                break;
            default:
                mimeType = null;
                break;
        }
        if (mimeType == null) {
            return null;
        }
        File file = pieceManager.getFile(index);
        FileInputStream input = new FileInputStream(file);
        byte[] readBytes;
        // Read the whole subtitle file into memory
        try {
            // The file length sizes the buffer; a length above Integer.MAX_VALUE cannot be held in
            // one array.
            long length = file.length();
            if (length > 2147483647L) {
                throw new OutOfMemoryError("File " + file + " is too big (" + length
                        + " bytes) to fit in memory.");
            }
            int size = (int) length;
            readBytes = new byte[size];
            int remaining = size;
            int offset = 0;
            // read may return fewer bytes than requested, so the loop repeats until the buffer is
            // full or the stream ends.
            while (remaining > 0) {
                int read = input.read(readBytes, offset, remaining);
                if (read < 0) {
                    break;
                }
                remaining -= read;
                offset += read;
            }
            // If the file shrank after its length was taken, the buffer is cut to what was read,
            // e.g. a length of 1000 with only 600 bytes read gives a 600-byte array.
            if (remaining > 0) {
                readBytes = Arrays.copyOf(readBytes, offset);
            } else {
                // A full buffer may still not hold the whole file if the file grew; one probe read
                // checks, and any further bytes are collected and appended after the first size
                // bytes.
                int extraByte = input.read();
                if (extraByte != -1) {
                    java.io.ByteArrayOutputStream extra = new java.io.ByteArrayOutputStream(8193);
                    extra.write(extraByte);
                    ByteStreamsKt.copyTo(input, extra, 8192);
                    int resultSize = extra.size() + size;
                    // A negative sum means the int total overflowed.
                    if (resultSize < 0) {
                        throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                    }
                    byte[] buffer = extra.toByteArray();
                    readBytes = Arrays.copyOf(readBytes, resultSize);
                    ArraysKt.copyInto(buffer, readBytes, size, 0, extra.size());
                }
            }
        } catch (Throwable e) {
            // closeFinally closes the stream while keeping the original exception primary, and the
            // exception is then rethrown; on success the stream is closed below.
            CloseableKt.closeFinally(input, e);
            throw e;
        }
        input.close();
        String decodeText = SubtitleUtil.decodeText(readBytes);
        String codec2 = track.extension();
        TrackType format2 = PlayerHelper.subtitleFormatOf(codec2);
        decodeText.getClass();
        TrackFormat timing;
        // Re-timing applies only with a non-zero duration and a recognised format; otherwise the
        // decoded text is written unchanged.
        if (duration == 0 || format2 == TrackType.OTHER) {
            timing = null;
        } else {
            timing = new TrackFormat(format2, duration);
        }
        if (timing != null) {
            StringBuilder sb = new StringBuilder();
            ((Appendable) sb).append((CharSequence) "");
            // Each line is passed to appendElement with timing as its transform, and lines are
            // rejoined with a single newline, so CRLF or CR line breaks come out as LF.
            Iterator lines = StringsKt.lineSequence(decodeText).iterator();
            int count = 0;
            while (lines.hasNext()) {
                Object line = lines.next();
                count++;
                if (count > 1) {
                    ((Appendable) sb).append((CharSequence) "\n");
                }
                StringsKt.appendElement(sb, line, timing);
            }
            ((Appendable) sb).append((CharSequence) "");
            decodeText = sb.toString();
        }
        // Write the subtitle text into a fresh file in the cache directory.
        File subtitlesDir = new File(this.cacheDir, "subtitles");
        // The mkdirs result is ignored; if the directory cannot be made, the FileOutputStream
        // below throws.
        subtitlesDir.mkdirs();
        // Every earlier sidecar file is deleted first, so the directory holds only the newest
        // copy; if listFiles returns null, deletion is skipped.
        File[] listFiles = subtitlesDir.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                file2.delete();
            }
        }
        // nanoTime gives each call a new file name, so the new source's Uri differs from that of
        // the file just deleted; the name keeps the track's extension.
        File file3 = new File(subtitlesDir, System.nanoTime() + "." + track.extension());
        Charset charset = Charsets.UTF_8;
        charset.getClass();
        FileOutputStream output = new FileOutputStream(file3);
        try {
            output.write(decodeText.getBytes(charset));
        } catch (Throwable e) {
            CloseableKt.closeFinally(output, e);
            throw e;
        }
        output.close();
        Format.Builder sampleMimeType = new Format.Builder().setId("kimix-sidecar-" + index).setSampleMimeType(mimeType);
        String lowerCase = track.name.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // Language comes from the lower-cased track name: "rus", "ru." or the escaped marker give
        // ru, otherwise "eng" or "en." give en, otherwise und; ru is checked first, so a name like
        // "rus_eng.srt" yields ru.
        Format build = sampleMimeType.setLanguage((lowerCase.contains("rus") || lowerCase.contains("ru.") || lowerCase.contains("\u0440\u0443\u0441\u0441\u043a")) ? "ru" : (lowerCase.contains("eng") || lowerCase.contains("en.")) ? "en" : "und").setSelectionFlags(1).build();
        build.getClass();
        // A parser built for this format is passed, together with the format, into the extractors
        // factory used by the progressive source.
        SubtitleParser create = new DefaultSubtitleParserFactory().create(build);
        create.getClass();
        SubtitleExtractorsFactory extractorsFactory = new SubtitleExtractorsFactory(create, build, (byte) 2);
        ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(this.playerHolder.appContext), extractorsFactory).createMediaSource(MediaItem.fromUri(Uri.fromFile(file3)));
        progressiveMediaSource.getClass();
        // The sidecar source and baseMediaSource are combined into one merged source.
        return new MergingMediaSource(baseMediaSource, progressiveMediaSource);
    }

    public final int findTrackIndex(TextTrack track, int previousIndex) {
        // Switching tracks invalidates state tied to the old one: jobs are cancelled, the
        // generation is bumped, the position and offset are reset, and the subtitle id is cleared.
        cancelJobs();
        this.generation++;
        resetPosition();
        this.currentSubtitleId = null;
        List currentTracks = getTracks();
        // The previous track must be read before the index is reset to -1, because ordinal 3
        // matches by its language.
        TextTrack previous = (TextTrack) CollectionsKt.getOrNull(currentTracks, this.selectedIndex.getIntValue());
        setSelectedIndex(-1);
        // A null track, or mode ordinals 1 and 2, return -1; the result is only returned, and the
        // selection stays -1 until the caller stores it.
        if (track != null) {
            SubtitleMode stateValue = (SubtitleMode) this.subtitleModeState.getValue();
            List tracks = getTracks();
            Objects.requireNonNull(stateValue);
            tracks.getClass();
            switch (stateValue.ordinal()) {
                // Returns the first track whose name equals track.name, ignoring case; failing
                // that, a single-track list yields index 0 only when previousIndex is 1.
                case 0: {
                    Iterator it = tracks.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        } else if (((TextTrack) it.next()).name.equalsIgnoreCase(track.name)) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    if (index >= 0) {
                        return index;
                    }
                    if (tracks.size() == 1 && previousIndex == 1) {
                        return 0;
                    }
                    return -1;
                }
                case 1:
                case 2:
                    break;
                // Needs a previous track: first tries an exact name match ignoring case, then the
                // first track whose derived language equals the previous track's and whose name
                // contains track.name ignoring case, e.g. previous "Movie.Eng.srt" and track
                // "Movie" match "movie.en.srt".
                case 3:
                    if (previous != null) {
                        Iterator it2 = tracks.iterator();
                        int nameIndex = 0;
                        while (true) {
                            if (!it2.hasNext()) {
                                nameIndex = -1;
                                break;
                            } else if (((TextTrack) it2.next()).name.equalsIgnoreCase(track.name)) {
                                break;
                            } else {
                                nameIndex++;
                            }
                        }
                        if (nameIndex >= 0) {
                            return nameIndex;
                        }
                        String lowerCase = previous.name.toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        String previousLanguage = (lowerCase.contains("rus") || lowerCase.contains("ru.") || lowerCase.contains("\u0440\u0443\u0441\u0441\u043a")) ? "ru" : (lowerCase.contains("eng") || lowerCase.contains("en.")) ? "en" : "und";
                        Iterator it3 = tracks.iterator();
                        int languageIndex = 0;
                        while (true) {
                            if (!it3.hasNext()) {
                                languageIndex = -1;
                                break;
                            }
                            TextTrack next = (TextTrack) it3.next();
                            next.getClass();
                            String lowerCase2 = next.name.toLowerCase(Locale.ROOT);
                            lowerCase2.getClass();
                            String language = (lowerCase2.contains("rus") || lowerCase2.contains("ru.") || lowerCase2.contains("\u0440\u0443\u0441\u0441\u043a")) ? "ru" : (lowerCase2.contains("eng") || lowerCase2.contains("en.")) ? "en" : "und";
                            if (language.equals(previousLanguage) && StringsKt.contains(next.name, track.name, true)) {
                                break;
                            }
                            languageIndex++;
                        }
                        if (languageIndex >= 0) {
                            return languageIndex;
                        }
                        return -1;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return -1;
    }

    public final void loadSubtitleSource() {
        Object provided = this.mediaSourceProvider.invoke();
        // Without a media source, nothing is launched.
        if (provided == null) {
            return;
        }
        MediaSource mediaSource = (MediaSource) provided;
        List tracks = getTracks();
        // track is null when nothing is selected, and it is passed on as is.
        TextTrack track = (TextTrack) CollectionsKt.getOrNull(tracks, this.selectedIndex.getIntValue());
        long position = this.lastPosition.getLongValue();

        // The generation is captured now, so the launched block receives the value in force at
        // launch, which later findTrackIndex calls move past.
        int currentGeneration = this.generation;
        Job job = this.sourceJob;
        if (job != null) {
            job.cancel(null);
        }
        this.sourceJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSourceBlock(track, mediaSource, currentGeneration, this, position, null));
    }

    /**
     * Called by findTrackIndex on every track change; it zeroes the stored position and the audio
     * processor offset together.
     */
    public final void resetPosition() {
        this.lastPosition.setLongValue(0L);
        this.playerHolder.audioProcessors.offsetUs = 0L;
    }

    public final void setSelectedIndex(int index) {
        this.selectedIndex.setIntValue(index);
    }

    public final void setSubtitlesEnabled(boolean enabled) {
        Player player = this.playerHolder.player;
        // Disabling removes the text track type from selection; in both directions, any text track
        // overrides are cleared.
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !enabled).clearOverridesOfType(C.TRACK_TYPE_TEXT).build());
    }

    /** The constant named name, or fallback when there is none (or no name). */
    static Enum findEnumByName(Enum[] values, String name, Enum fallback) {
        // Returns the first constant whose name matches exactly; the comparison is case-sensitive.
        for (Enum value : values) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return fallback;
    }
}

/*
 * Turns player, subtitle, library and preference state into lists of SettingsItem rows for each
 * settings screen, and applies stepwise changes to adjustable settings. buildItems picks a screen
 * by its ordinal and assembles rows for episodes, voices and audio tracks, subtitles with styling,
 * qualities, speeds or sound. applyChange receives a setting key with a step sign. It cycles
 * subtitle size or background and persists the choice to SharedPreferences, nudges the subtitle
 * offset, or toggles night audio. The subtitle offset state written by applyChange is the same
 * value that buildItems formats into the offset row's label.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SettingsListBuilder {

    public final PlayerManager playback;
    public final PlayerSourceController trackSource;
    public final SubtitleManager viewModel;
    public final PrefsState prefsState;
    public final PlaybackStateHolder appContext;
    public final PlayerControlsState settingsStore;
    public final ProgressStore readProgress;
    public final LibraryRepository library;

    public PlayerAction pendingKey;

    public SettingsListBuilder(
            PlayerManager playback,
            PlayerSourceController trackSource,
            SubtitleManager viewModel,
            PrefsState prefsState,
            PlaybackStateHolder appContext,
            PlayerControlsState settingsStore,
            ProgressStore readProgress,
            LibraryRepository library
    ) {
        this.playback = playback;
        this.trackSource = trackSource;
        this.viewModel = viewModel;
        this.prefsState = prefsState;
        this.appContext = appContext;
        this.settingsStore = settingsStore;
        this.readProgress = readProgress;
        this.library = library;
    }

    /**
     * Only four keys are handled, and any other key does nothing. sign gives the direction. wrap
     * matters only for the two enum settings, where it is passed to cycleEnum.
     */
    public final void applyChange(PlayerAction key, int sign, boolean wrap) {
        SubtitleManager settingsViewModel = viewModel;
        if (key.equals(SubtitleSizeKey.INSTANCE)) {
            SubtitleSize current = (SubtitleSize) settingsViewModel.subtitleSizeState.getValue();
            // cycleEnum reduces sign to its signum, so any positive sign moves exactly one
            // constant forward.
            SubtitleSize next = (SubtitleSize) cycleEnum(current,
                    SubtitleSize.values(), sign, wrap);
            settingsViewModel.subtitleSizeState.setValue(next);
            // The name is read back from the state after setValue, so the stored string is the
            // enum constant's name that was actually set.
            String sizeName = ((SubtitleSize) settingsViewModel.subtitleSizeState.getValue()).name();
            SharedPreferences prefs = AppPrefs.prefs;
            // AppPrefs.prefs must be initialised before this runs. Otherwise Kotlin's
            // uninitialized-property exception is thrown with the name "sp".
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                throw null;
            }
            // SharedPreferences.Editor.apply writes asynchronously. The value is the enum name
            // under "subtitle_size", so renaming constants changes what is stored.
            prefs.edit().putString("subtitle_size", sizeName).apply();
            // Restyling happens only after both the state and the preference are updated.
            settingsViewModel.applyStyle();
        } else if (key.equals(SubtitleBackgroundKey.INSTANCE)) {
            SubtitleBackground current2 = (SubtitleBackground) settingsViewModel.subtitleBackgroundState.getValue();
            SubtitleBackground next2 = (SubtitleBackground) cycleEnum(current2,
                    SubtitleBackground.values(), sign, wrap);
            settingsViewModel.subtitleBackgroundState.setValue(next2);
            String backgroundName = ((SubtitleBackground) settingsViewModel.subtitleBackgroundState.getValue()).name();
            SharedPreferences prefs = AppPrefs.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                throw null;
            }
            // Same pattern as size, stored under "subtitle_background".
            prefs.edit().putString("subtitle_background", backgroundName).apply();
            settingsViewModel.applyStyle();
        } else if (key.equals(SubtitleOffsetKey.INSTANCE)) {
            // The offset in milliseconds is kept in lastPosition. This local refers to the same
            // state object, so later reads see the freshly set value.
            MutableLongState subtitleOffsetMs = settingsViewModel.lastPosition;
            // Without a default track the offset is not changed at all. buildItems also hides the
            // offset row in that case.
            if (settingsViewModel.hasDefaultTrack()) {
                // Offset moves in 0.5 s steps and stays within ±30 s
                long nextOffset = RangesKt.coerceIn(sign * 500L + subtitleOffsetMs.getLongValue(), -30000L, 30000L);
                settingsViewModel.lastPosition.setLongValue(nextOffset);
                // When no text track is selected, the offset is pushed into the audio processors
                // in microseconds instead: 1500 ms becomes 1,500,000. The method then returns
                // without starting a parse job.
                if (!settingsViewModel.hasTextTrackSelected()) {
                    settingsViewModel.playerHolder.audioProcessors.offsetUs = subtitleOffsetMs.getLongValue() * 1000L;
                    return;
                }
                // Any earlier job is cancelled first, so rapid steps leave only the job for the
                // latest offset running.
                Job parseJob = settingsViewModel.parseJob;
                if (parseJob != null) {
                    parseJob.cancel(null);
                }
                // The new job is stored in parseJob so the next offset change can cancel it.
                settingsViewModel.parseJob = BuildersKt.launch(settingsViewModel.scope, EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SuspendWorker(settingsViewModel, null, (byte) 15));
            }
        } else if (key.equals(NightAudioKey.INSTANCE)) {
            // Any positive sign turns night audio on, and zero or negative turns it off. wrap is
            // ignored.
            playback.setNightAudio(sign > 0);
        }
    }

    /**
     * Ordinals 0 and 1 return an empty list. Ordinal 5 also returns empty when no current variant
     * is known. An ordinal above 7 throws NoWhenBranchMatchedException.
     */
    public final List buildItems(SettingsScreen screen) {
        PlayerSourceController source = trackSource;
        VariantSource mediaSource = source.currentState().source;
        // May be null. Only the voice and quality screens depend on it.
        VariantId currentVariantId = MediaMapping.variantIdOf(mediaSource);
        List emptyItems = CollectionsKt.emptyList();
        switch (screen.ordinal()) {
            case 0:
            case 1:
                break;
            case 2: {
                // Episode screen. Titles and played fractions are built as two parallel lists
                // indexed by episode position.
                int trackCount = source.itemCount();
                ArrayList titles = new ArrayList<>(trackCount);
                for (int i = 0; i < trackCount; i++) {
                    titles.add(source.titleAt(i));
                }
                int selectedIndex = source.selectedIndex.getIntValue();
                int trackCount2 = source.itemCount();
                ArrayList playedFractions = new ArrayList<>(trackCount2);
                for (int i = 0; i < trackCount2; i++) {
                    String progressKey;
                    // When episode numbers exist, the key is built from season and episode, with a
                    // missing season taken as 0: season null with episode 4 gives "s0e4".
                    // Otherwise the key is "file:" followed by the episode file's path. A missing
                    // entry or episode number gives no key.
                    if (!source.episodeNumbers().isEmpty()) {
                        EpisodeNumber number = (EpisodeNumber) CollectionsKt.getOrNull(source.episodeNumbers(), i);
                        if (number != null) {
                            Number episode = number.episode;
                            if (episode != null) {
                                int episodeValue = episode.intValue();
                                Integer season = number.season;
                                progressKey = "s" + (season != null ? season.intValue() : 0) + "e" + episodeValue;
                            } else {
                                progressKey = null;
                            }
                        } else {
                            progressKey = null;
                        }
                    } else {
                        TextTrack file = (TextTrack) CollectionsKt.getOrNull(source.episodes(), i);
                        if (file != null) {
                            progressKey = "file:".concat(file.path);
                        } else {
                            progressKey = null;
                        }
                    }
                    // A null key or an absent progress entry puts null in the list, so the row
                    // gets no progress.
                    playedFractions.add(progressKey != null ? readProgress.fractions.get(progressKey) : null);
                }
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titles, 10));
                int index = 0;
                for (Object item : titles) {
                    int nextIndex = index + 1;
                    // Guards against the int index wrapping negative on an extremely long list.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String title = (String) item;
                    Float playedFraction = (Float) CollectionsKt.getOrNull(playedFractions, index);
                    // Almost fully played counts as watched
                    boolean isWatched = playedFraction != null && playedFraction >= 0.97F;
                    String badge = isWatched ? "Просмотрено" : null;
                    // The selected flag is passed in two argument positions of the row.
                    boolean selected = index == selectedIndex;
                    items.add(new SettingsItem(new Episode(index), title, badge, selected, false, null, selected, isWatched ? null : playedFraction, 112));
                    index = nextIndex;
                }
                return items;
            }
            case 3: {
                List voices;
                // Voices are listed only when the current variant is known. Otherwise the voice
                // list is the shared empty list.
                if (currentVariantId != null) {
                    voices = MediaMapping.voicesOf(mediaSource);
                } else {
                    voices = emptyItems;
                }
                String currentVoice = currentVariantId != null ? currentVariantId.voice : null;
                ArrayList trackChoices = buildTrackItems();
                List voiceItems;
                // A single voice produces no rows, because there would be nothing to choose
                // between. The same threshold applies to audio tracks below.
                if (voices.size() > 1) {
                    ArrayList mappedVoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(voices, 10));
                    voiceItems = mappedVoices;
                    for (String voice : (List<String>) voices) {
                        boolean isCurrent = voice.equals(currentVoice);
                        mappedVoices.add(new SettingsItem(new SelectVoiceAction(voice), voice, null, isCurrent, false, null, false, null, 500));
                    }
                } else {
                    voiceItems = emptyItems;
                }
                List trackItems = emptyItems;
                if (trackChoices.size() > 1) {
                    ArrayList mappedTracks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackChoices, 10));
                    trackItems = mappedTracks;
                    int index = 0;
                    for (Object item : trackChoices) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TrackChoice choice = (TrackChoice) item;
                        boolean supported = choice.supported;
                        // The row's TrackIndex is the position in buildTrackItems' list.
                        // Unsupported tracks get the "не поддерживается" badge, and the supported
                        // flag goes into the fifth argument.
                        mappedTracks.add(new SettingsItem(new TrackIndex(index), choice.label, supported ? null : "не поддерживается",
                                choice.selected, supported, null, false, null, 480));
                        index = nextIndex;
                    }
                }
                boolean hasVoices = !voiceItems.isEmpty();
                // With both groups present the order is: header, voices, header, tracks. Otherwise
                // the result is whichever group is non-empty, or an empty list.
                if (hasVoices && !trackItems.isEmpty()) {
                    List withVoicesHeader = CollectionsKt.plus(
                            (java.util.Collection) CollectionsKt.listOf(new SettingsItem(null, "Переводы", null, false, false, null, false, null, 508)),
                            (Iterable) voiceItems);
                    return CollectionsKt.plus(
                            (java.util.Collection) CollectionsKt.plus((java.util.Collection) withVoicesHeader, (Object) new SettingsItem(null, "Дорожки в файле", null, false, false, null, false, null, 508)),
                            (Iterable) trackItems);
                }
                return CollectionsKt.plus((java.util.Collection) voiceItems, (Iterable) trackItems);
            }
            case 4: {
                SubtitleManager settingsViewModel = viewModel;
                MutableIntState selectedSubtitleIndex = settingsViewModel.selectedIndex;
                // -1 means no embedded track is selected.
                int extraSelectedIndex = -1;
                // The external subtitle index is -1 when no external file is selected.
                boolean subtitlesSelected = selectedSubtitleIndex.getIntValue() != -1;
                boolean subtitlesOff = (SubtitleMode) settingsViewModel.subtitleModeState.getValue() == SubtitleMode.OFF;
                Iterable extraTracks = settingsViewModel.getExtraTracks();
                ArrayList extraLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extraTracks, 10));
                for (TrackInfo track : (Iterable<TrackInfo>) extraTracks) {
                    extraLabels.add(track.label);
                }
                // The embedded selection is searched only when no external file is selected. The
                // first embedded track marked selected wins.
                if (!subtitlesSelected) {
                    int index = 0;
                    for (TrackInfo track : (List<TrackInfo>) settingsViewModel.getExtraTracks()) {
                        if (track.selected) {
                            extraSelectedIndex = index;
                            break;
                        }
                        index++;
                    }
                }
                Iterable tracks = settingsViewModel.getTracks();
                ArrayList fileLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
                for (TextTrack episode : (Iterable<TextTrack>) tracks) {
                    // External subtitle rows are labelled with the file path.
                    fileLabels.add(episode.path);
                }
                int fileSelectedIndex = selectedSubtitleIndex.getIntValue();
                String sizeLabel = ((SubtitleSize) settingsViewModel.subtitleSizeState.getValue()).label;
                String backgroundLabel = ((SubtitleBackground) settingsViewModel.subtitleBackgroundState.getValue()).label;
                String offsetLabel;
                // Without a default track the label stays null, and the offset row is left out of
                // the style group.
                if (settingsViewModel.hasDefaultTrack()) {
                    long offsetMs = settingsViewModel.lastPosition.getLongValue();
                    if (offsetMs == 0L) {
                        offsetLabel = "0 с";
                    } else {
                        // A negative offset uses the Unicode minus sign U+2212, not a hyphen.
                        String signLabel = offsetMs > 0L ? "+" : "\u2212";
                        double offsetSeconds = Math.abs(offsetMs) / 1000.0;
                        // Whole seconds without a fraction, else one decimal
                        offsetLabel = signLabel
                                + (offsetSeconds % 1.0 == 0.0 ? String.valueOf((long) offsetSeconds)
                                : String.format(Locale.forLanguageTag("ru"), "%.1f", Double.valueOf(offsetSeconds))) + " с";
                    }
                } else {
                    offsetLabel = null;
                }
                SettingsItem off = new SettingsItem(OffAction.INSTANCE, "Выключены", null, subtitlesOff, false, null, false, null, 500);
                ArrayList extraItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extraLabels, 10));
                int extraIndex = 0;
                for (Object item : extraLabels) {
                    int nextIndex = extraIndex + 1;
                    if (extraIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String label = (String) item;
                    // When subtitles are off, no embedded row is marked selected, even if a
                    // selected index was found.
                    boolean selected = !subtitlesOff && extraIndex == extraSelectedIndex;
                    extraItems.add(new SettingsItem(new EmbeddedTrackAction(extraIndex), label, null, selected, false, null, false, null, 500));
                    extraIndex = nextIndex;
                }
                ArrayList fileItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fileLabels, 10));
                int fileIndex = 0;
                for (Object item : fileLabels) {
                    int nextIndex = fileIndex + 1;
                    if (fileIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String label = (String) item;
                    // External rows are matched against the selected index read from state, and
                    // are also unmarked when subtitles are off.
                    boolean selected = !subtitlesOff && fileIndex == fileSelectedIndex;
                    fileItems.add(new SettingsItem(new ExternalSubtitleAction(fileIndex), label, null, selected, false, null, false, null, 500));
                    fileIndex = nextIndex;
                }
                // Group headers only when both groups have entries
                boolean showGroupHeaders = !extraItems.isEmpty() && !fileItems.isEmpty();
                List subtitleItems = CollectionsKt.createListBuilder();
                if (showGroupHeaders) {
                    subtitleItems.add(new SettingsItem(null, "В файле", null, false, false, null, false, null, 508));
                }
                subtitleItems.addAll(extraItems);
                if (showGroupHeaders) {
                    subtitleItems.add(new SettingsItem(null, "Файлы раздачи", null, false, false, null, false, null, 508));
                }
                subtitleItems.addAll(fileItems);
                List builtSubtitleItems = CollectionsKt.build(subtitleItems);
                List styleItems = CollectionsKt.createListBuilder();
                // The style group always has its header plus size and background rows. The offset
                // row is added only when a label exists.
                styleItems.add(new SettingsItem(null, "Оформление", null, false, false, null, false, null, 508));
                styleItems.add(new SettingsItem(SubtitleSizeKey.INSTANCE, "Размер", null, false, false, sizeLabel, false, null, 412));
                styleItems.add(new SettingsItem(SubtitleBackgroundKey.INSTANCE, "Подложка", null, false, false, backgroundLabel, false, null, 412));
                if (offsetLabel != null) {
                    styleItems.add(new SettingsItem(SubtitleOffsetKey.INSTANCE, "Сдвиг", null, false, false, offsetLabel, false, null, 412));
                }
                List builtStyleItems = CollectionsKt.build(styleItems);
                // Final order: the off row, then the subtitle rows with their optional headers,
                // then the style rows.
                return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf(off), (Iterable) builtSubtitleItems), (Iterable) builtStyleItems);
            }
            case 5:
                if (currentVariantId != null) {
                    // Qualities come from the current voice only. 720 becomes the row "720p",
                    // selected when it equals the current variant's quality.
                    Iterable qualities = MediaMapping.qualitiesOf(mediaSource, currentVariantId.voice);
                    int currentQuality = currentVariantId.quality;
                    ArrayList qualityItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(qualities, 10));
                    for (Number number : (Iterable<Number>) qualities) {
                        int quality = number.intValue();
                        qualityItems.add(new SettingsItem(new SelectQualityAction(quality), quality + "p", null,
                                quality == currentQuality, false, null, false, null, 500));
                    }
                    return qualityItems;
                }
                // Falls through to return the empty list.
                break;
            case 6: {
                // The selected flag uses exact float equality, so the current speed must match a
                // list entry exactly to be marked.
                float currentSpeed = playback.playbackSpeed.getFloatValue();
                Iterable speeds = PlayerManager.PLAYBACK_SPEEDS;
                ArrayList speedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speeds, 10));
                for (Number number : (Iterable<Number>) speeds) {
                    float speed = number.floatValue();
                    speedItems.add(new SettingsItem(new SpeedAction(speed), PlayerManager.formatSpeed(speed) + "×", null,
                            speed == currentSpeed, false, null, false, null, 500));
                }
                return speedItems;
            }
            case 7: {
                // One row per SkipMode in declaration order, marked when it equals the stored
                // mode. The "Звук" header and the night audio row come after them.
                SkipMode selectedSoundMode = (SkipMode) prefsState.skipMode.getValue();
                boolean nightAudio = (Boolean) playback.nightAudio.getValue();
                ArrayList soundItems = new ArrayList<>(SkipMode.values().length);
                for (SkipMode mode : SkipMode.values()) {
                    soundItems.add(new SettingsItem(new SleepAction(mode), mode.label, null, mode == selectedSoundMode, false, null, false, null, 500));
                }
                SettingsItem soundHeader = new SettingsItem(null, "Звук", null, false, false, null, false, null, 508);
                // The on/off text is shown as the row's value. Stepping this row reaches
                // applyChange through NightAudioKey.
                String nightAudioLabel = nightAudio ? "Вкл" : "Выкл";
                return CollectionsKt.plus((java.util.Collection) soundItems, (Iterable) CollectionsKt.listOf(new SettingsItem[]{
                        soundHeader,
                        new SettingsItem(NightAudioKey.INSTANCE, "Ночной режим", "Тише взрывы, громче диалоги", false, false, nightAudioLabel, false, null, 408)
                }));
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return emptyItems;
    }

    /**
     * Copies each option's label, selected and supported flags into a TrackChoice, keeping the
     * list order. The voice and track screen uses that order for TrackIndex.
     */
    public final ArrayList buildTrackItems() {
        Iterable existing = (List) library.playerState.buttonState.getValue();
        ArrayList choices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(existing, 10));
        for (AudioTrackOption option : (Iterable<AudioTrackOption>) existing) {
            choices.add(new TrackChoice(option.label, option.selected, option.supported));
        }
        return choices;
    }

    /**
     * The constant sign steps away from current (by one), wrapping at the ends when wrap is set and otherwise
     * staying at the first or last.
     */
    static Enum cycleEnum(Enum current, Enum[] values, int sign, boolean wrap) {
        // With three constants, ordinal 2 and sign 5: next is 3, which becomes 0 with wrap and 2
        // without. A sign of 0 returns current unchanged.
        int next = current.ordinal() + Integer.signum(sign);
        if (next < 0) {
            next = wrap ? values.length - 1 : 0;
        } else if (next >= values.length) {
            next = wrap ? 0 : values.length - 1;
        }
        return values[next];
    }
}

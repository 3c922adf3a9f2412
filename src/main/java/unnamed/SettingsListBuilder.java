package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds the rows for each settings screen and applies step changes to adjustable rows. State is
 * read fresh on every call, so a list reflects the moment it was built.
 */
public final class SettingsListBuilder {

    public final PlaybackController playback;
    public final TrackSource trackSource;
    public final SettingsViewModel viewModel;
    public final PrefsState prefsState;
    public final AppContext appContext;
    public final SettingsStore settingsStore;
    public final ForwardingListener readProgress;
    public final LibraryRepository library;

    public SettingKey pendingKey;

    public SettingsListBuilder(
            PlaybackController playback,
            TrackSource trackSource,
            SettingsViewModel viewModel,
            PrefsState prefsState,
            AppContext appContext,
            SettingsStore settingsStore,
            ForwardingListener readProgress,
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
     * Applies one step to the setting named by key. The sign of sign gives the direction, and wrap
     * tells cycleEnum whether to wrap at the ends. Keys other than the four handled here do
     * nothing.
     */
    public final void applyChange(SettingKey key, int sign, boolean wrap) {
        SettingsViewModel settingsViewModel = viewModel;
        if (key.equals(SubtitleSizeKey.INSTANCE)) {
            SubtitleSize current = (SubtitleSize) settingsViewModel.subtitleSizeState.getValue();
            SubtitleSize next = (SubtitleSize) CommonUtils.cycleEnum(current,
                    (Enum[]) AnimationUtils.toTypedArrayInto(SubtitleSize.entries, new SubtitleSize[0]), sign, wrap);
            settingsViewModel.subtitleSizeState.setValue(next);
            // The value is read back from the state rather than taken from next, so the saved name
            // always matches what the state holds.
            String sizeName = ((SubtitleSize) settingsViewModel.subtitleSizeState.getValue()).name();
            SharedPreferences prefs = AppPrefs.prefs;
            // AppPrefs.prefs must be initialised before a size or background change. Otherwise
            // this throws after the state has already changed but before anything is saved.
            if (prefs == null) {
                LateinitChecks.throwUninitialized("sp");
                throw null;
            }
            // The constant's name is what gets stored, so renaming a SubtitleSize constant changes
            // the value written under this key.
            prefs.edit().putString("subtitle_size", sizeName).apply();
            settingsViewModel.applyStyle();
        } else if (key.equals(SubtitleBackgroundKey.INSTANCE)) {
            SubtitleBackground current2 = (SubtitleBackground) settingsViewModel.subtitleBackgroundState.getValue();
            SubtitleBackground next2 = (SubtitleBackground) CommonUtils.cycleEnum(current2,
                    (Enum[]) AnimationUtils.toTypedArrayInto(SubtitleBackground.entries, new SubtitleBackground[0]), sign, wrap);
            settingsViewModel.subtitleBackgroundState.setValue(next2);
            String backgroundName = ((SubtitleBackground) settingsViewModel.subtitleBackgroundState.getValue()).name();
            SharedPreferences prefs = AppPrefs.prefs;
            if (prefs == null) {
                LateinitChecks.throwUninitialized("sp");
                throw null;
            }
            prefs.edit().putString("subtitle_background", backgroundName).apply();
            settingsViewModel.applyStyle();
        } else if (key.equals(SubtitleOffsetKey.INSTANCE)) {
            LongState subtitleOffsetMs = settingsViewModel.lastPosition;
            // Without a default track, offset steps are ignored completely.
            if (settingsViewModel.hasDefaultTrack()) {
                // Offset moves in 0.5 s steps and stays within ±30 s
                long nextOffset = ClampUtils.coerceInLong(sign * 500L + subtitleOffsetMs.get(), -30000L, 30000L);
                // For example, from 29500 one forward step gives 30000, and a further step stays
                // at 30000.
                settingsViewModel.lastPosition.set(nextOffset);
                // With no text track selected, the offset is scaled by 1000 into
                // seekState.positionMs and no parse job is started.
                if (!settingsViewModel.hasTextTrackSelected()) {
                    settingsViewModel.playerHolder.seekState.positionMs = subtitleOffsetMs.get() * 1000L;
                    return;
                }
                // Any running parse job is cancelled before a new one is launched, so fast
                // repeated steps do not leave earlier jobs running alongside the newest.
                BackgroundJob parseJob = settingsViewModel.parseJob;
                if (parseJob != null) {
                    parseJob.cancel(null);
                }
                settingsViewModel.parseJob = CoroutineRunner.launch(settingsViewModel.scope, null,
                        new SuspendWorker(settingsViewModel, null, (byte) 15), 3);
            }
        } else if (key.equals(NightAudioKey.INSTANCE)) {
            // Night audio is on/off only: any positive sign turns it on, and zero or negative
            // turns it off, whatever wrap is.
            playback.setNightAudio(sign > 0);
        }
    }

    public final List buildItems(SettingsScreen screen) {
        TrackSource source = trackSource;
        MediaSource mediaSource = source.currentState().source;
        VariantId currentVariantId = MediaMapping.variantIdOf(mediaSource);
        List emptyItems = EmptyItemList.INSTANCE;
        // Screens are picked by ordinal, so reordering SettingsScreen constants changes which list
        // each screen gets. Ordinals 0 and 1, and screen 5 without a current variant, return the
        // empty list; any other ordinal fails in noMatchingBranch.
        switch (screen.ordinal()) {
            case 0:
            case 1:
                break;
            case 2: {
                int trackCount = source.itemCount();
                ArrayList titles = new ArrayList<>(trackCount);
                for (int i = 0; i < trackCount; i++) {
                    titles.add(source.titleAt(i));
                }
                int selectedIndex = source.selectedIndex.get();
                // itemCount() is called again here, so titles and fractions are sized separately.
                // Any fraction missing for an index is read as null through getOrNull.
                int trackCount2 = source.itemCount();
                ArrayList playedFractions = new ArrayList<>(trackCount2);
                for (int i = 0; i < trackCount2; i++) {
                    String progressKey;
                    // The progress key comes from season and episode when episode numbers exist; a
                    // missing season counts as 0. If there are no episode numbers, the key is
                    // "file:" plus the path. An entry with no number or file gets no key and
                    // therefore no progress.
                    if (!source.episodeNumbers().isEmpty()) {
                        EpisodeNumber number = (EpisodeNumber) CollectionUtils.getOrNull(i, source.episodeNumbers());
                        if (number != null) {
                            Number episode = number.episode;
                            if (episode != null) {
                                int episodeValue = episode.intValue();
                                Integer season = number.season;
                                progressKey = StringConcat.ofTwoInts(season != null ? season.intValue() : 0, episodeValue, "s", "e");
                            } else {
                                progressKey = null;
                            }
                        } else {
                            progressKey = null;
                        }
                    } else {
                        Episode file = (Episode) CollectionUtils.getOrNull(i, source.files());
                        if (file != null) {
                            progressKey = "file:".concat(file.path);
                        } else {
                            progressKey = null;
                        }
                    }
                    playedFractions.add(progressKey != null ? (Float) ((StateMap) readProgress.fractions).get(progressKey) : null);
                }
                ArrayList items = new ArrayList<>(CollectionSizes.sizeOrDefault(titles, 10));
                int index = 0;
                for (Object item : titles) {
                    int nextIndex = index + 1;
                    // The index only goes negative after int overflow. In that case this throws
                    // instead of producing negative row keys.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String title = (String) item;
                    Float playedFraction = (Float) CollectionUtils.getOrNull(index, playedFractions);
                    // Almost fully played counts as watched
                    boolean isWatched = playedFraction != null && playedFraction >= 0.97F;
                    String badge = isWatched ? "Просмотрено" : null;
                    boolean selected = index == selectedIndex;
                    // A watched row shows the badge and no progress bar; any other row shows its
                    // fraction, which may be null.
                    items.add(new ListItem(new TrackIndex(index), title, badge, selected, false, null, selected, isWatched ? null : playedFraction, 112));
                    index = nextIndex;
                }
                return items;
            }
            case 3: {
                List voices;
                if (currentVariantId != null) {
                    voices = MediaMapping.voicesOf(mediaSource);
                } else {
                    voices = emptyItems;
                }
                String currentVoice = currentVariantId != null ? currentVariantId.voice : null;
                ArrayList trackChoices = buildTrackItems();
                List voiceItems;
                // Voice and track groups appear only with more than one entry. A single voice or a
                // single file track produces no rows.
                if (voices.size() > 1) {
                    ArrayList mappedVoices = new ArrayList<>(CollectionSizes.sizeOrDefault(voices, 10));
                    voiceItems = mappedVoices;
                    for (String voice : (List<String>) voices) {
                        boolean isCurrent = voice.equals(currentVoice);
                        mappedVoices.add(new ListItem(new VoiceKey(voice), voice, null, isCurrent, false, null, false, null, 500));
                    }
                } else {
                    voiceItems = emptyItems;
                }
                List trackItems = emptyItems;
                if (trackChoices.size() > 1) {
                    ArrayList mappedTracks = new ArrayList<>(CollectionSizes.sizeOrDefault(trackChoices, 10));
                    trackItems = mappedTracks;
                    int index = 0;
                    for (Object item : trackChoices) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        TrackChoice choice = (TrackChoice) item;
                        boolean supported = choice.supported;
                        // AudioTrackKey holds the position in buildTrackItems, which follows the
                        // order of library.store.audioTracks.
                        mappedTracks.add(new ListItem(new AudioTrackKey(index), choice.label, supported ? null : "не поддерживается",
                                choice.selected, supported, null, false, null, 480));
                        index = nextIndex;
                    }
                }
                boolean hasVoices = !voiceItems.isEmpty();
                // Group headers are added only when both voices and file tracks are present;
                // otherwise the two lists are simply joined.
                if (hasVoices && !trackItems.isEmpty()) {
                    ArrayList withVoicesHeader = CollectionUtils.plus(
                            ListUtils.listOfOne(new ListItem(null, "Переводы", null, false, false, null, false, null, 508)),
                            voiceItems);
                    return CollectionUtils.plus(
                            CollectionUtils.plusElement(new ListItem(null, "Дорожки в файле", null, false, false, null, false, null, 508), withVoicesHeader),
                            trackItems);
                }
                return CollectionUtils.plus(voiceItems, trackItems);
            }
            case 4: {
                SettingsViewModel settingsViewModel = viewModel;
                IntState selectedSubtitleIndex = settingsViewModel.selectedIndex;
                int extraSelectedIndex = -1;
                // A file subtitle counts as selected whenever selectedIndex is not -1. In that
                // case no extra track is marked, so at most one group shows a selection.
                boolean subtitlesSelected = selectedSubtitleIndex.get() != -1;
                boolean subtitlesOff = (SubtitleMode) settingsViewModel.subtitleModeState.getValue() == SubtitleMode.OFF;
                Iterable extraTracks = settingsViewModel.getExtraTracks();
                ArrayList extraLabels = new ArrayList<>(CollectionSizes.sizeOrDefault(extraTracks, 10));
                for (TrackInfo track : (Iterable<TrackInfo>) extraTracks) {
                    extraLabels.add(track.label);
                }
                if (!subtitlesSelected) {
                    int index = 0;
                    // Only the first extra track flagged as selected is used.
                    for (TrackInfo track : (List<TrackInfo>) settingsViewModel.getExtraTracks()) {
                        if (track.selected) {
                            extraSelectedIndex = index;
                            break;
                        }
                        index++;
                    }
                }
                Iterable tracks = settingsViewModel.getTracks();
                ArrayList fileLabels = new ArrayList<>(CollectionSizes.sizeOrDefault(tracks, 10));
                for (Episode episode : (Iterable<Episode>) tracks) {
                    fileLabels.add(episode.path);
                }
                int fileSelectedIndex = selectedSubtitleIndex.get();
                String sizeLabel = ((SubtitleSize) settingsViewModel.subtitleSizeState.getValue()).label;
                String backgroundLabel = ((SubtitleBackground) settingsViewModel.subtitleBackgroundState.getValue()).label;
                String offsetLabel;
                if (settingsViewModel.hasDefaultTrack()) {
                    long offsetMs = settingsViewModel.lastPosition.get();
                    // Label examples: 0 gives "0 с", 2000 gives "+2 с", and -1500 gives "−1,5 с".
                    // The Russian locale writes a comma as the decimal mark, and the minus is
                    // U+2212, not a hyphen.
                    if (offsetMs == 0L) {
                        offsetLabel = "0 с";
                    } else {
                        String signLabel = offsetMs > 0L ? "+" : "\u2212";
                        double offsetSeconds = Math.abs(offsetMs) / 1000.0;
                        // Whole seconds without a fraction, else one decimal
                        offsetLabel = StringConcat.ofThree(signLabel,
                                offsetSeconds % 1.0 == 0.0 ? String.valueOf((long) offsetSeconds)
                                : String.format(Locale.forLanguageTag("ru"), "%.1f", Double.valueOf(offsetSeconds)), " с");
                    }
                } else {
                    // Without a default track the offset row is left out of the style section.
                    offsetLabel = null;
                }
                ListItem off = new ListItem(SubtitlesOff.INSTANCE, "Выключены", null, subtitlesOff, false, null, false, null, 500);
                ArrayList extraItems = new ArrayList<>(CollectionSizes.sizeOrDefault(extraLabels, 10));
                int extraIndex = 0;
                for (Object item : extraLabels) {
                    int nextIndex = extraIndex + 1;
                    if (extraIndex < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String label = (String) item;
                    // When subtitles are off, no track row is marked selected, whatever the
                    // indexes say.
                    boolean selected = !subtitlesOff && extraIndex == extraSelectedIndex;
                    extraItems.add(new ListItem(new ExtraTrackKey(extraIndex), label, null, selected, false, null, false, null, 500));
                    extraIndex = nextIndex;
                }
                ArrayList fileItems = new ArrayList<>(CollectionSizes.sizeOrDefault(fileLabels, 10));
                int fileIndex = 0;
                for (Object item : fileLabels) {
                    int nextIndex = fileIndex + 1;
                    if (fileIndex < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String label = (String) item;
                    boolean selected = !subtitlesOff && fileIndex == fileSelectedIndex;
                    fileItems.add(new ListItem(new FileTrackKey(fileIndex), label, null, selected, false, null, false, null, 500));
                    fileIndex = nextIndex;
                }
                // Group headers only when both groups have entries
                boolean showGroupHeaders = !extraItems.isEmpty() && !fileItems.isEmpty();
                MutableItemList subtitleItems = ListUtils.newBuilder();
                if (showGroupHeaders) {
                    subtitleItems.add(new ListItem(null, "В файле", null, false, false, null, false, null, 508));
                }
                subtitleItems.addAll(extraItems);
                if (showGroupHeaders) {
                    subtitleItems.add(new ListItem(null, "Файлы раздачи", null, false, false, null, false, null, 508));
                }
                subtitleItems.addAll(fileItems);
                MutableItemList builtSubtitleItems = ListUtils.build(subtitleItems);
                MutableItemList styleItems = ListUtils.newBuilder();
                styleItems.add(new ListItem(null, "Оформление", null, false, false, null, false, null, 508));
                styleItems.add(new ListItem(SubtitleSizeKey.INSTANCE, "Размер", null, false, false, sizeLabel, false, null, 412));
                styleItems.add(new ListItem(SubtitleBackgroundKey.INSTANCE, "Подложка", null, false, false, backgroundLabel, false, null, 412));
                if (offsetLabel != null) {
                    styleItems.add(new ListItem(SubtitleOffsetKey.INSTANCE, "Сдвиг", null, false, false, offsetLabel, false, null, 412));
                }
                MutableItemList builtStyleItems = ListUtils.build(styleItems);
                // Resulting order: the off row, then the subtitle groups, then the style section.
                return CollectionUtils.plus(CollectionUtils.plus(ListUtils.listOfOne(off), builtSubtitleItems), builtStyleItems);
            }
            case 5:
                if (currentVariantId != null) {
                    Iterable qualities = MediaMapping.qualitiesOf(mediaSource, currentVariantId.voice);
                    // A row is marked when its quality equals the variant's quality; the label is
                    // the number followed by "p".
                    int currentQuality = currentVariantId.quality;
                    ArrayList qualityItems = new ArrayList<>(CollectionSizes.sizeOrDefault(qualities, 10));
                    for (Number number : (Iterable<Number>) qualities) {
                        int quality = number.intValue();
                        qualityItems.add(new ListItem(new QualityKey(quality), StringConcat.ofIntAndSuffix(quality, "p"), null,
                                quality == currentQuality, false, null, false, null, 500));
                    }
                    return qualityItems;
                }
                break;
            case 6: {
                // Speeds are matched by exact float equality, so a row is marked only when the
                // current speed is exactly one of PLAYBACK_SPEEDS.
                float currentSpeed = playback.playbackSpeed.get();
                Iterable speeds = Constants.PLAYBACK_SPEEDS;
                ArrayList speedItems = new ArrayList<>(CollectionSizes.sizeOrDefault(speeds, 10));
                for (Number number : (Iterable<Number>) speeds) {
                    float speed = number.floatValue();
                    speedItems.add(new ListItem(new SpeedKey(speed), StringConcat.ofTextAndSuffix(SpeedFormat.format(speed), "×"), null,
                            speed == currentSpeed, false, null, false, null, 500));
                }
                return speedItems;
            }
            case 7: {
                SoundMode selectedSoundMode = (SoundMode) prefsState.mode.getValue();
                boolean nightAudio = (Boolean) playback.nightAudio.getValue();
                ArrayList soundItems = new ArrayList<>(CollectionSizes.sizeOrDefault(SoundMode.entries, 10));
                for (SoundMode mode : (Iterable<SoundMode>) SoundMode.entries) {
                    soundItems.add(new ListItem(new SoundModeKey(mode), mode.label, null, mode == selectedSoundMode, false, null, false, null, 500));
                }
                ListItem soundHeader = new ListItem(null, "Звук", null, false, false, null, false, null, 508);
                String nightAudioLabel = nightAudio ? "Вкл" : "Выкл";
                // The sound-mode rows come first, then the header and the night-audio row.
                return CollectionUtils.plus(soundItems, ListUtils.listOfAll(new ListItem[]{
                        soundHeader,
                        new ListItem(NightAudioKey.INSTANCE, "Ночной режим", "Тише взрывы, громче диалоги", false, false, nightAudioLabel, false, null, 408)
                }));
            }
            default:
                WhenChecks.noMatchingBranch();
                return null;
        }
        return emptyItems;
    }

    /**
     * Maps the library's audio tracks to choices in the same order; a row's index here is the
     * index used in AudioTrackKey.
     */
    public final ArrayList buildTrackItems() {
        Iterable existing = (List) library.store.audioTracks.getValue();
        ArrayList choices = new ArrayList<>(CollectionSizes.sizeOrDefault(existing, 10));
        for (AudioTrackOption option : (Iterable<AudioTrackOption>) existing) {
            choices.add(new TrackChoice(option.label, option.selected, option.supported));
        }
        return choices;
    }
}

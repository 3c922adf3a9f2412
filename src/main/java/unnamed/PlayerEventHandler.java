/*
 * Turns player callbacks into app state and recovery actions. Playback and play-when-ready changes
 * drive the timeline, controls, one-time hint and idle timer. State changes update buffering
 * statistics, the torrent byte-rate estimate, episode-end handling and the intro lookup. Errors go
 * through three stages in order: decoder restart, audio recovery, then a throttled link refresh,
 * and otherwise a user message. Track changes rebuild the audio and subtitle lists published to
 * the UI and reapply remembered selections. The counters in the codec tracker, the audio policy
 * and errorThrottle persist across callbacks, so each new error is judged against earlier ones.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class PlayerEventHandler implements Player.Listener {

    /**
     * Supplies the player, track selector, codec failure tracker, audio policy and tunneling
     * switches used by error recovery, plus the pending audio track key restored in
     * onTracksChanged.
     */
    public final PlayerManager playerComponents;
    public final PlayerSourceController trackManager;
    /**
     * Buffering tracker, reset on entering buffering and again on reaching the ready state.
     */
    public final BufferProgressTracker playbackStats;
    public final SubtitleManager trackSelectionController;
    /**
     * Holds the job of the running intro lookup; starting a new lookup cancels the stored one
     * first.
     */
    public final ProfileMetadata reloadJobHolder;
    public final CoroutineScope scope;
    /**
     * Its playerState controller is read and written by almost every callback here.
     */
    public final LibraryRepository viewModelHolder;

    // Сам плеер — из компонентов ядра.
    public final ExoPlayer player;

    // Троттлинг повторов после сетевых ошибок воспроизведения.
    public final TimedRetryState errorThrottle = new TimedRetryState();

    /**
     * The player is cached from playerComponents, so the handler and the manager always refer to
     * the same ExoPlayer instance.
     */
    public PlayerEventHandler(PlayerManager playerComponents, PlayerSourceController trackManager, BufferProgressTracker playbackStats, SubtitleManager trackSelectionController, ProfileMetadata reloadJobHolder, CoroutineScope scope, LibraryRepository viewModelHolder) {
        this.playerComponents = playerComponents;
        this.trackManager = trackManager;
        this.playbackStats = playbackStats;
        this.trackSelectionController = trackSelectionController;
        this.reloadJobHolder = reloadJobHolder;
        this.scope = scope;
        this.viewModelHolder = viewModelHolder;
        this.player = playerComponents.player;
    }

    // Подсказку плеера показываем один раз — когда видео впервые пошло, а элементы управления скрыты.
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        PlaybackController ctl = this.viewModelHolder.playerState;
        // The timeline stays visible only while the player is actually playing, not merely while
        // playWhenReady is set.
        ctl.timelineVisible.setValue(isPlaying);

        // All three conditions are needed: playback just started, controls are hidden, and the
        // hint flag is not yet stored. Once the flag is saved, later starts skip this block.
        if (isPlaying && !((Boolean) ctl.controls.isVisible.getValue()).booleanValue() && !AppPrefs.prefs.getBoolean("player_hint_shown", false)) {
            ctl.controls.isVisible.setValue(true);
            // The flag is written before the coroutine is launched, so the hint counts as shown
            // even if that coroutine is cancelled.
            AppPrefs.prefs.edit().putBoolean("player_hint_shown", true).apply();
            BuildersKt.launch(ctl.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerHintCoroutine(ctl, null, (byte) 0));
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // Called on every play-when-ready change, before any controller state is read.
        this.viewModelHolder.ensureLoaded();

        // Пользователь снова начал смотреть — сбрасываем таймер.
        if (playWhenReady) {
            PlaybackController ctl = this.viewModelHolder.playerState;
            PrefsState idle = ctl.idleTimer;
            // Only an active idle timer is reset. Resuming disables it, sets its skip mode to OFF,
            // drops the pending action, clears it, then shows the controls.
            if (idle.isActive()) {
                idle.enabled.setValue(false);
                idle.skipMode.setValue(SkipMode.OFF);
                idle.pending = null;
                idle.clear();
                ctl.controls.show();
            }
        }
    }

    // Состояние плеера изменилось: обрабатываем конец серии, длительность и поиск заставки.
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Log.i("KimixPlayer", "Плеер: состояние " + playbackState + ", позиция " + this.player.getCurrentPosition() + " мс");

        this.viewModelHolder.ensureLoaded();

        // Value 2 is Player.STATE_BUFFERING.
        if (playbackState == 2) {
            // Пошло ожидание данных — заводим отсчёт буферизации.
            BufferProgressTracker bufferProgressTracker = this.playbackStats;
            // Time and byte baselines taken here let the tracker measure how long and how much
            // data this buffering took. Without a torrent session the byte baseline is 0.
            bufferProgressTracker.lastSeekMillis = SystemClock.elapsedRealtime();
            bufferProgressTracker.setBufferingFraction(null);
            TorrentPieceManager torrentPieceManager = (TorrentPieceManager) bufferProgressTracker.torrentProvider.get();
            bufferProgressTracker.bytesBaseline = torrentPieceManager != null ? torrentPieceManager.bytesRead.get() : 0L;
        }

        // Value 4 is Player.STATE_ENDED.
        if (playbackState == 4) {
            // Серия закончилась: следующая серия, выход из плеера или остановка по таймеру «до конца серии».
            PlaybackController playbackController = this.viewModelHolder.playerState;
            PrefsState prefsState = playbackController.idleTimer;
            // An idle timer set to stop at the end of the episode takes priority over moving to
            // the next item.
            if (((SkipMode) prefsState.skipMode.getValue()) != SkipMode.END_OF_EPISODE) {
                if (!playbackController.playlist.hasNext()) {
                    // No next item in the playlist means the player is closed instead of
                    // advancing.
                    playbackController.exitHandler.invoke();
                } else {
                    playbackController.creditsCountdown.episodeEnded = true;
                    // If the credits countdown has not finished, the countdown is started and the
                    // next item begins at once. If it already finished, the countdown is cancelled
                    // and the controls are shown instead of advancing.
                    if (!playbackController.creditsCountdown.finished) {
                        playbackController.creditsCountdown.post(CountdownStart.INSTANCE);
                        playbackController.playNext();
                    } else {
                        playbackController.creditsCountdown.post(CountdownCancel.INSTANCE);
                        playbackController.controls.show();
                    }
                }
            } else {
                // Stopping by timer finishes the timer and removes overlays; playback does not
                // advance.
                prefsState.finish(true);
                playbackController.resetOverlays();
            }
        }

        // Value 3 is Player.STATE_READY.
        if (playbackState == 3) {
            // Дорожка готова: запоминаем длительность для прогресса, таймлайна и скорости торрента.
            long durationMs = this.player.getDuration();
            // getDuration returns C.TIME_UNSET, a negative value, when the length is unknown, so
            // it is clamped to 0. Zero also disables the rate estimate below.
            if (durationMs < 0) {
                durationMs = 0;
            }
            this.viewModelHolder.playerState.durationHolder.setLongValue(durationMs);

            TextTrack currentEpisode = this.trackManager.currentEpisode();
            if (currentEpisode != null) {
                TorrentPieceManager torrentSession = this.trackManager.torrentSession;
                if (torrentSession != null) {
                    try {
                        int fileIndex = currentEpisode.fileIndex;
                        // The rate is estimated only when the episode's file is the one the
                        // torrent session is serving. Example: a 1,200,000,000-byte file lasting
                        // 3,600,000 ms gives 1,200,000,000 × 1000 / 3,600,000 = 333,333 bytes per
                        // second.
                        if (fileIndex == torrentSession.currentFileIndex && durationMs > 0) {
                            long bytesPerSecond = torrentSession.getFileSize(fileIndex) * 1000L / durationMs;
                            // A negative result is stored as 0.
                            torrentSession.baselineRate = bytesPerSecond >= 0 ? bytesPerSecond : 0L;
                        }
                    } catch (Throwable unused) {
                        // Без оценки скорости воспроизведение идёт как обычно.
                    }
                }
            }

            // Старт воспроизведения сбрасывает надпись статуса и даёт быстрый режим буферизации.
            BufferProgressTracker bufferProgressTracker2 = this.playbackStats;
            bufferProgressTracker2.statusText.setValue("");
            bufferProgressTracker2.setBufferingFraction(null);
            // The lookup runs only when fast mode switches from off to on. Later ready states,
            // such as after a seek, leave the flag true and skip it.
            boolean alreadyFast = bufferProgressTracker2.isFastMode;
            bufferProgressTracker2.isFastMode = true;
            if (!alreadyFast) {
                // Определяем серию текущего варианта и запускаем поиск заставки.
                ProfileMetadata profileMetadata = this.reloadJobHolder;
                MediaState currentState = this.trackManager.currentState();
                StreamOption currentVariant = this.trackManager.currentVariant();
                TextTrack currentEpisode2 = this.trackManager.currentEpisode();
                String key = currentState.key;
                // When a streaming variant is playing, its own season and episode fields are used
                // and the torrent file is ignored.
                if (currentVariant != null) {
                    // Серию берём из варианта, файл не нужен.
                    currentEpisode2 = null;
                }

                if (currentVariant != null || currentEpisode2 != null) {
                    SegmentRequest resolved;
                    if (currentVariant != null) {
                        Integer season = currentVariant.tvSeason;
                        Integer episode = currentVariant.tvEpisode;
                        // The media id is the text after the first colon, or the whole key if
                        // there is none. Example: "tv:1399" gives 1399, and "550" gives 550. A
                        // non-numeric result stops the lookup.
                        Integer mediaId = StringsKt.toIntOrNull(StringsKt.substringAfter(key, ':', key));
                        if (mediaId != null) {
                            // Keys without the "tv:" prefix are looked up with no season or
                            // episode.
                            if (!StringsKt.startsWith(key, "tv:", false)) {
                                resolved = new SegmentRequest(mediaId, currentState.id, null, null, durationMs);
                            } else if (season != null && episode != null) {
                                resolved = new SegmentRequest(mediaId, currentState.id, season, episode, durationMs);
                            } else {
                                resolved = null;
                            }
                        } else {
                            resolved = null;
                        }
                    } else {
                        Integer mediaId = StringsKt.toIntOrNull(StringsKt.substringAfter(key, ':', key));
                        if (mediaId != null) {
                            if (!StringsKt.startsWith(key, "tv:", false)) {
                                resolved = new SegmentRequest(mediaId, currentState.id, null, null, durationMs);
                            } else {
                                // For a torrent file, the episode number comes only from the file
                                // name. If parsing fails, there is no request.
                                SeasonEpisode parse = EpisodeParser.parse(currentEpisode2.name);
                                if (parse != null) {
                                    // Сезон: из имени файла, из варианта, из папки или из ссылки источника.
                                    Integer season = parse.season;
                                    if (season == null) {
                                        season = currentState.season;
                                        if (season == null) {
                                            // The folder part of the file path is tried next. A
                                            // path with no slash yields an empty string to parse.
                                            season = EpisodeParser.season(StringsKt.substringBeforeLast(currentEpisode2.path, '/', ""));
                                            if (season == null) {
                                                VariantSource variantSource = currentState.source;
                                                DirectStream directStream = variantSource instanceof DirectStream ? (DirectStream) variantSource : null;
                                                String link = directStream != null ? directStream.uri : null;
                                                // The last fallback is the URI of a direct-stream
                                                // source. Any other source type parses an empty
                                                // string.
                                                season = EpisodeParser.season(link != null ? link : "");
                                            }
                                        }
                                    }
                                    // A season is mandatory for series. If all four sources fail,
                                    // the request is dropped and logged below.
                                    resolved = season != null ? new SegmentRequest(mediaId, currentState.id, season, parse.episode, durationMs) : null;
                                } else {
                                    resolved = null;
                                }
                            }
                        } else {
                            resolved = null;
                        }
                    }

                    if (resolved != null) {
                        // Предыдущий запрос отменяем и запускаем новый.
                        Job cancellableJob = profileMetadata.job;
                        if (cancellableJob != null) {
                            // Cancelling first ensures that only the lookup for the current
                            // episode can deliver a result.
                            cancellableJob.cancel(null);
                        }
                        profileMetadata.job = BuildersKt.launch((CoroutineScope) profileMetadata.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(profileMetadata, resolved, null, (byte) 6));
                    } else {
                        // The log names the variant title if present, otherwise the file name;
                        // both can be null.
                        String title = currentVariant != null ? currentVariant.title : null;
                        if (title == null && currentEpisode2 != null) {
                            title = currentEpisode2.name;
                        }
                        Log.i("KimixPlayer", "Заставка: не удалось определить серию «" + title + "»");
                    }
                }
            }
        }

    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Log.w("KimixPlayer", "Плеер: ошибка воспроизведения", error);

        PlayerManager playerManager = this.playerComponents;
        DefaultTrackSelector trackSelector = playerManager.trackSelector;
        CodecFailureTracker codecFailureTracker = playerManager.codecConfig;
        ExoPlayer exoPlayer = this.player;
        long currentPositionMs = exoPlayer.getCurrentPosition();
        MediaCodecInfo codecInfo = null;
        // Type 1 is ExoPlaybackException.TYPE_RENDERER. The cause chain is walked until the first
        // MediaCodecDecoderException, whose codec info identifies the failing decoder.
        if (error instanceof ExoPlaybackException && ((ExoPlaybackException) error).type == 1) {
            for (Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
                if (cause instanceof MediaCodecDecoderException) {
                    codecInfo = ((MediaCodecDecoderException) cause).codecInfo;
                    break;
                }
            }
        }
        if (codecInfo != null) {
            Long l2 = codecFailureTracker.lastFailureTime;
            // Failures count as repeated only if each is within 1500 ms of playback position of
            // the previous one. Example: failures at 60,000 and 61,000 ms give a count of 2, but a
            // later one at 70,000 ms resets the count to 1.
            codecFailureTracker.failureCount = l2 != null && Math.abs(currentPositionMs - l2.longValue()) <= 1500 ? codecFailureTracker.failureCount + 1 : 1;
            codecFailureTracker.lastFailureTime = currentPositionMs;
            // The first failure just re-prepares. The second and third also add the codec name to
            // failedCodecs. From the fourth nearby failure, decoder restarts stop and the error
            // falls through to audio handling.
            if (codecFailureTracker.failureCount <= 3) {
                if (codecFailureTracker.failureCount >= 2) {
                    codecFailureTracker.failedCodecs.add(codecInfo.name);
                }
                Log.i("KimixPlayer", "Плеер: перезапуск после сбоя декодера");
                exoPlayer.prepare();
                return;
            }
        }

        // Решаем, как восстанавливать воспроизведение после сбоя звука.
        AudioErrorPolicy audioPolicy = playerManager.audioSink;
        int audioErrorCode = error.errorCode;
        long audioPositionMs = exoPlayer.getCurrentPosition();
        // Tunneling is read from the current track-selector parameters, so it reflects any earlier
        // switch-off by this handler.
        boolean tunnelingEnabled = trackSelector.getParameters().tunnelingEnabled;
        int channelCount = 0;
        // The cause chain is searched for the first AudioSink initialization or write exception;
        // its format's channel count is used, with negatives stored as 0.
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof AudioSink.InitializationException) {
                int count = ((AudioSink.InitializationException) cause).format.channelCount;
                channelCount = count >= 0 ? count : 0;
                break;
            }
            if (cause instanceof AudioSink.WriteException) {
                int count = ((AudioSink.WriteException) cause).format.channelCount;
                channelCount = count >= 0 ? count : 0;
                break;
            }
        }
        // needsTunnelingFallback is consulted once, before the decision below.
        boolean tunnelingFallback = playerManager.needsTunnelingFallback();
        AudioRecoveryAction action;
        // Non-audio codes skip the failure counter. Multichannel audio failing in tunneled mode,
        // with no stored fallback, is downmixed straight away without counting.
        if (!AudioErrorPolicy.AUDIO_ERROR_CODES.contains(audioErrorCode)) {
            action = AudioRecoveryAction.NOT_AUDIO;
        } else if (tunnelingEnabled && channelCount > 2 && !tunnelingFallback) {
            action = AudioRecoveryAction.DOWNMIX;
        } else {
            Long lastPosition = audioPolicy.lastFailurePosition;
            // Repeated audio failures are counted within a 10,000 ms position window. A count of 1
            // means retry. A count of 2 means retry without tunneling if tunneling is on,
            // otherwise a plain retry. Any higher count gives up.
            audioPolicy.failureCount = lastPosition != null && Math.abs(audioPositionMs - lastPosition.longValue()) <= 10000L ? audioPolicy.failureCount + 1 : 1;
            audioPolicy.lastFailurePosition = audioPositionMs;
            int failureCount = audioPolicy.failureCount;
            action = AudioRecoveryAction.RETRY;
            if (failureCount != 1) {
                if (failureCount == 2 && tunnelingEnabled) {
                    action = AudioRecoveryAction.RETRY_WITHOUT_TUNNEL;
                } else if (failureCount != 2) {
                    action = AudioRecoveryAction.GIVE_UP;
                }
            }
        }
        // Branches 0 and 4 fall through to network recovery and the error message; branches 1–3
        // each re-prepare and return.
        switch (action.ordinal()) {
            case 0:
            case 4:
                break;
            case 1:
                Log.i("KimixPlayer", "Плеер: многоканальный звук в туннеле не открылся — сводим в стерео (запомнено)");
                // The stored flag keeps the surround problem recorded for later sessions.
                AppPrefs.prefs.edit().putBoolean("tunnel_surround_broken", true).apply();
                exoPlayer.prepare();
                return;
            case 2:
                Log.i("KimixPlayer", "Плеер: перезапуск после сбоя звука (туннель " + trackSelector.getParameters().tunnelingEnabled + ")");
                exoPlayer.prepare();
                return;
            case 3:
                Log.i("KimixPlayer", "Плеер: звук снова отказал — выключаем туннель на сеанс");
                // ignoreTunneling must be set before applyTunneling so that the updated parameters
                // drop tunneling before prepare.
                playerManager.ignoreTunneling = true;
                playerManager.applyTunneling();
                exoPlayer.prepare();
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Восстанавливаем воспроизведение после обрывов сети не чаще раза в минуту.
        PlayerSourceController sourceController = this.trackManager;
        // A link refresh is tried only if the source has variants and the error code is in
        // RETRY_CODES.
        if (!sourceController.variants().isEmpty() && TimedRetryState.RETRY_CODES.contains(error.errorCode)) {
            TimedRetryState throttle = this.errorThrottle;
            long now = ((Number) throttle.clock.invoke()).longValue();
            Number lastRetryAt = throttle.lastRetryAt;
            // At most one refresh per 60,000 ms of the throttle's clock. A second network error
            // within that time goes on to the message below.
            if (lastRetryAt == null || now - lastRetryAt.longValue() >= 60000L) {
                throttle.lastRetryAt = now;
                // The refresh receives the current position, and the handler returns without
                // showing an error.
                sourceController.refreshDirectLink(exoPlayer.getCurrentPosition());
                return;
            }
        }
        int errorCode = error.errorCode;
        boolean torrent = sourceController.torrentSession != null;
        // Code 2008 and the network and stream-link code groups get a shared torrent message when
        // a torrent session exists, and a server-specific one otherwise. Codec, format and audio
        // output groups have fixed texts. Any other code is shown by number.
        String message = errorCode == 2008 ? torrent ? "Раздача перестала отдавать данные" : "Сервер отдаёт файл не целиком — попробуйте другой источник" : ErrorCodes.CODES_2000.contains(errorCode) ? torrent ? "Раздача перестала отдавать данные" : "Нет связи с сервером — проверьте интернет" : ErrorCodes.CODES_2004.contains(errorCode) ? torrent ? "Раздача перестала отдавать данные" : "Ссылка на поток устарела и не обновилась" : ErrorCodes.CODES_4000.contains(Integer.valueOf(errorCode)) ? "Приставка не умеет показывать это видео: кодек не поддерживается" : ErrorCodes.CODES_3000.contains(Integer.valueOf(errorCode)) ? "Файл повреждён или записан в неподдерживаемом формате" : ErrorCodes.CODES_5000.contains(Integer.valueOf(errorCode)) ? "Не удалось вывести звук" : "Файл не воспроизводится (код " + errorCode + ")";
        this.viewModelHolder.playerState.showError(message);
    }

    // Первый кадр отрисован.
    @Override
    public void onRenderedFirstFrame() {
        // The flag is set only after a frame has actually been drawn.
        this.viewModelHolder.playerState.wasPlaying = true;
    }

    // Собираем списки звуковых дорожек и субтитров и восстанавливаем выбор пользователя.
    @Override
    public void onTracksChanged(Tracks tracks) {
        ArrayList<AudioTrackOption> result = new ArrayList<>();

        for (Tracks.Group group : tracks.getGroups()) {
            // Track type 1 is C.TRACK_TYPE_AUDIO. Tracks from all audio groups are put into one
            // flat list.
            if (group.getType() != 1) {
                continue;
            }

            int length = group.length;
            for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                Format format = group.getTrackFormat(trackIndex);
                boolean isSupported = group.isTrackSupported(trackIndex);
                String name = format.label;
                String languageRaw = format.language;
                int numChannels = format.channelCount;
                // Fallback numbering counts every audio track added so far across groups. Example:
                // the third track, with no label and no known language, is named "Дорожка 3".
                int number = result.size() + 1;
                String lang = null;
                // A label that is blank after trimming is treated as missing.
                if (name != null) {
                    lang = StringsKt.trim((CharSequence) name).toString();
                    if (lang.length() <= 0) {
                        lang = null;
                    }
                }
                if (lang == null) {
                    lang = LanguageLabels.languageLabel(languageRaw);
                    if (lang == null) {
                        lang = "Дорожка " + number;
                    }
                }

                // Channel counts of 1, 2, 6 and 8 get names; other positive counts are shown as a
                // number; zero or unknown adds nothing.
                String channelInfo = numChannels <= 0 ? null : numChannels == 1 ? "моно" : numChannels == 2 ? "стерео" : numChannels == 6 ? "5.1" : numChannels == 8 ? "7.1" : numChannels + " кан.";
                // Null parts are dropped before joining. Example: a supported 6-channel track with
                // a known language becomes "<language> · 5.1". An unsupported one also gets "нет
                // кодека".
                String trackTitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{lang, channelInfo, isSupported ? null : "нет кодека"}), " · ", "", "", -1, "...", null);

                result.add(new AudioTrackOption(group, trackIndex, trackTitle, format.language, group.isTrackSelected(trackIndex), isSupported));
            }
        }

        // The list is published before any override, so the UI shows the selection state as it was
        // when these tracks arrived.
        this.viewModelHolder.playerState.buttonState.setValue(result);

        PlayerManager playerManager = this.playerComponents;
        // pendingMessage holds the key of the audio track to restore. It is compared with each
        // track's id key, and the first match wins.
        String pendingId = playerManager.pendingMessage;
        if (pendingId != null) {
            AudioTrackOption selected = null;
            for (AudioTrackOption option : result) {
                if (Intrinsics.areEqual(TrackKeys.keyOf(option.group.getTrackFormat(option.trackIndex).id), pendingId)) {
                    selected = option;
                    break;
                }
            }

            // The override is applied only when the wanted track exists and is not already
            // selected, so an already correct selection causes no parameter change.
            if (selected != null && !selected.selected) {
                ExoPlayer player = playerManager.player;
                TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
                builder.setOverrideForType(new TrackSelectionOverride(selected.group.getMediaTrackGroup(), selected.trackIndex));
                player.setTrackSelectionParameters(builder.build());
            }
        }

        SubtitleManager subtitleManager = this.trackSelectionController;
        ExoPlayer player1 = subtitleManager.playerHolder.player;

        ArrayList<TrackInfo> result1 = new ArrayList<>();

        for (Tracks.Group group : tracks.getGroups()) {
            // Type 3 is C.TRACK_TYPE_TEXT.
            if (group.getType() != 3) {
                continue;
            }

            int length = group.length;
            for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                Format format = group.getTrackFormat(trackIndex);

                // Внешние субтитры плеера в список не попадают.
                String trackId = TrackKeys.keyOf(format.id);
                // Tracks whose key starts with "kimix-sidecar", and unsupported tracks, are left
                // out, so fallback numbers count only listed subtitles.
                if ((trackId != null && StringsKt.startsWith(trackId, "kimix-sidecar", false)) || !group.isTrackSupported(trackIndex)) {
                    continue;
                }

                String name = format.label;
                String languageRaw = format.language;
                // Bit 2 of selectionFlags is C.SELECTION_FLAG_FORCED. Such tracks get a suffix
                // marking them as signs only.
                boolean isForced = (format.selectionFlags & 2) != 0;
                int number = result1.size() + 1;
                String lang = null;
                if (name != null) {
                    lang = StringsKt.trim((CharSequence) name).toString();
                    if (lang.length() <= 0) {
                        lang = null;
                    }
                }
                if (lang == null) {
                    lang = LanguageLabels.languageLabel(languageRaw);
                    if (lang == null) {
                        lang = "Субтитры " + number;
                    }
                }

                if (isForced) {
                    lang = lang.concat(" · надписи");
                }

                result1.add(new TrackInfo(group, trackIndex, lang, format.language, group.isTrackSelected(trackIndex)));
            }
        }

        subtitleManager.extraTracksState.setValue(result1);

        // The override depends on the subtitle mode's ordinal: 0 and 3 reselect the sidecar, 1
        // does nothing, and 2 restores the remembered embedded track.
        switch (((SubtitleMode) subtitleManager.subtitleModeState.getValue()).ordinal()) {
            case 0:
            case 3:
                // The sidecar is reselected only when the manager's selected index is not -1.
                if (subtitleManager.selectedIndex.getIntValue() != -1) {
                    // Ищем группу с внешними субтитрами и включаем её.
                    Tracks.Group sidecarGroup = null;
                    // The labeled break stops at the first text group containing any sidecar
                    // track. The override selects that group's first track, not necessarily the
                    // matching one.
                    groupSearch:
                    for (Tracks.Group group : tracks.getGroups()) {
                        if (group.getType() != 3) {
                            continue;
                        }

                        IntRange rangeUntil = RangesKt.until(0, group.length);
                        if (rangeUntil.isEmpty()) {
                            continue;
                        }
                        Iterator iterator = rangeUntil.iterator();
                        while (iterator.hasNext()) {
                            String trackId = TrackKeys.keyOf(group.getTrackFormat(((IntIterator) iterator).nextInt()).id);
                            if (trackId != null && StringsKt.startsWith(trackId, "kimix-sidecar", false)) {
                                sidecarGroup = group;
                                break groupSearch;
                            }
                        }
                    }

                    // An already selected sidecar group is left alone.
                    if (sidecarGroup != null && !sidecarGroup.isSelected()) {
                        TrackSelectionParameters.Builder builder3 = player1.getTrackSelectionParameters().buildUpon();
                        builder3.setOverrideForType(new TrackSelectionOverride(sidecarGroup.getMediaTrackGroup(), 0));
                        player1.setTrackSelectionParameters(builder3.build());
                    }
                }
                break;
            case 1:
                break;
            case 2:
                // With no remembered subtitle id, nothing is changed.
                String subtitleId = subtitleManager.currentSubtitleId;
                if (subtitleId == null) {
                    break;
                }

                // The remembered id is matched against the extra tracks by the same id key as the
                // audio restore. The first match is used only if it is not already selected.
                Iterator iterator = subtitleManager.getExtraTracks().iterator();
                TrackInfo selected = null;
                while (iterator.hasNext()) {
                    TrackInfo it = (TrackInfo) iterator.next();
                    if (Intrinsics.areEqual(TrackKeys.keyOf(it.group.getTrackFormat(it.trackIndex).id), subtitleId)) {
                        selected = it;
                        break;
                    }
                }

                if (selected != null && !selected.selected) {
                    TrackSelectionParameters.Builder builder4 = player1.getTrackSelectionParameters().buildUpon();
                    builder4.setOverrideForType(new TrackSelectionOverride(selected.group.getMediaTrackGroup(), selected.trackIndex));
                    player1.setTrackSelectionParameters(builder4.build());
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Итоговый список звуковых дорожек — в журнал.
        Log.i("KimixPlayer", "Звуковые дорожки: ".concat(CollectionsKt.joinToString(result, ", ", "", "", -1, "...", new DispatchFunction2((byte) 20))));
    }
}

/*
 * Runs a full-screen player for the media held in SharedUtils.instance and turns remote-control
 * key presses into player actions. onCreate checks that the source can be played, builds one
 * PlaybackController, installs the Compose screen, starts TorrentService in the foreground for
 * DirectStream sources, and then starts playback. Key-down events go through onKeyActionClicked,
 * which maps the button and the current ControlsMode to an action object and then runs it. Key-up
 * events finish a pending seek or clear the key from pressedKeys, which both handlers share.
 * onDestroy releases the controller's parts in a fixed order and stops TorrentService, and pause
 * and resume toggle TorrentService.isRunning.
 */
package app.tv.kimix.ui.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.tv.kimix.torrent.TorrentService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import org.libtorrent4j.SessionHandle;
import org.libtorrent4j.SessionManager;
import org.libtorrent4j.TorrentHandle;

import unnamed.SeekStepAction;
import unnamed.ShowOverlayAction;
import unnamed.PlayerHelper;
import unnamed.PlayerAction;
import unnamed.PlayPauseAction;
import unnamed.MediaState;
import unnamed.MediaMapping;
import unnamed.FilmixRequest;
import unnamed.OnlinePlaylist;
import unnamed.TorrentPieceManager;
import unnamed.TorrentEngine;
import unnamed.ControlsMode;
import unnamed.OverlayController;
import unnamed.InputSwitch;
import unnamed.SettingsScreen;
import unnamed.SettingsItem;
import unnamed.ProgressStore;
import unnamed.UpdateTaskKt;
import unnamed.AppPrefs;
import unnamed.ScreenImagesReady;
import unnamed.MultiFetchCoroutine;
import unnamed.Segment;
import unnamed.DirectStream;
import unnamed.VariantSource;
import unnamed.RemoteButton;
import unnamed.SharedUtils;
import unnamed.PlayerSourceController;
import unnamed.PlayerScreenContent;
import unnamed.PlayerBackPressCallback;
import unnamed.PrefsState;
import unnamed.SeekState;
import unnamed.PlayerControlsState;
import unnamed.SettingsListBuilder;
import unnamed.StreamCache;
import unnamed.IntroController;
import unnamed.ConfirmSeekAction;
import unnamed.PlaybackController;
import unnamed.CloseSettingsAction;
import unnamed.ExtendSleepAction;
import unnamed.OpenButtonsAction;
import unnamed.OpenTimelineAction;
import unnamed.ConsumeAction;
import unnamed.SettingStepAction;
import unnamed.DisplayRateSwitcher;
import unnamed.IgnoreAction;

/**
 * Экран плеера: запускает воспроизведение и обрабатывает кнопки пульта.
 */
public final class PlayerActivity extends ComponentActivity {

    public static final int INITIAL_STATE = 0;

    // Коды кнопок, нажатие которых обработал плеер
    public final LinkedHashSet pressedKeys = new LinkedHashSet();

    /**
     * Stays null when onCreate finishes early, so onPause, onDestroy and dispatchKeyEvent each
     * check it for null before use.
     */
    public PlaybackController controller;

    /**
     * Checks the shared media state, wires the controller and the UI, optionally starts the
     * torrent service, and starts playback last, once everything it depends on exists.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final MediaState state = SharedUtils.instance;
        // A missing state and a state without a source both end up as a null source, which the
        // check below treats as nothing to play.
        final VariantSource source = (state != null) ? state.source : null;

        // Whether there is anything to play depends on the source kind. DirectStream needs a
        // non-blank uri, FilmixRequest and OnlinePlaylist need a non-empty item list (a null list
        // counts as empty), and a null source means false. Any other VariantSource subtype throws,
        // so a new subtype needs its own branch here.
        final boolean hasPlaylist;
        if(source instanceof DirectStream) {
            hasPlaylist = !StringsKt.isBlank(((DirectStream) source).uri);
        } else if(source instanceof FilmixRequest || source instanceof OnlinePlaylist) {
            final Collection list = MediaMapping.items(source);
            hasPlaylist = !(list == null ? CollectionsKt.emptyList() : list).isEmpty();
        } else if(source == null) {
            hasPlaylist = false;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Finishing here happens before the controller exists. onDestroy then skips the controller
        // teardown but still stops TorrentService.
        if(state == null || !hasPlaylist) {
            finish();
            return;
        }

        // dispatchKeyEvent passes KEYCODE_BACK to super, which is how back presses reach this
        // callback.
        getOnBackPressedDispatcher().addCallback(this, new PlayerBackPressCallback(this));
        // The controller is given a callback that closes this activity when invoked.
        controller = new PlaybackController(this, state, (Function0) () -> {
            finish();
            return Unit.INSTANCE;
        });

        // Installed only after controller is assigned, and it is handed this activity.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(208660310, true, new PlayerScreenContent(this, (byte) 0)));

        final VariantSource directSource = state.source;
        // Only a DirectStream source starts the foreground TorrentService, and the media title is
        // passed along as the "title" extra.
        if((directSource instanceof DirectStream ? (DirectStream) directSource : null) != null) {
            final String title = state.title;
            final Intent intent2 = new Intent(this, TorrentService.class)
                .putExtra("title", title);
            Object failure;
            // Any exception from starting the service is wrapped in Result.Failure. On success the
            // variable holds the call's return value, which is never a Result.Failure, so error
            // stays null and nothing is logged.
            try {
                failure = this.startForegroundService(intent2);
            } catch(final Throwable failureResult){
                failure = new Result.Failure(failureResult);
            }

            final Throwable error = failure instanceof Result.Failure ? ((Result.Failure) failure).exception : null;
            // A failed service start is only logged as a warning, and playback still begins.
            if(error != null) {
                Log.w("TorrentService", "Служба раздачи не запустилась", error);
            }
        }

        startPlayback(controller);
    }

    /**
     * Releases the home screen's images once the enter animation ends, but only while
     * ScreenImagesReady.homeActive is true. Otherwise it logs and leaves imagesReleased unchanged.
     */
    @Override
    public final void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // Выгружаем картинки главного окна на время просмотра, если оно ещё не остановлено.
        if(!ScreenImagesReady.homeActive) {
            Log.d("HomeImages", "Главное окно уже остановлено — картинки не выгружаем");
            return;
        }
        Log.d("HomeImages", "Картинки главного окна выгружены на время просмотра");
        ScreenImagesReady.imagesReleased.setValue(Boolean.TRUE);
    }

    /**
     * Saves progress before pausing, so the stored position matches where playback stopped.
     * TorrentService.isRunning is set true while paused and set back to false in onResume and
     * onDestroy.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if(controller != null) {
            controller.saveProgress();
            controller.player.pause();
        }
        TorrentService.isRunning = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        TorrentService.isRunning = false;
    }

    /**
     * Tears down the controller's parts in turn, then stops TorrentService. The service stop also
     * runs when the controller was never created.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        final PlaybackController ctr = controller;
        if(ctr != null) {
            // The controller scope is cancelled first, ahead of releasing the session, display,
            // audio and cache resources. This scope also runs the polling loop launched in
            // startPlayback.
            CoroutineScopeKt.cancel(ctr.scope, null);
            ctr.mediaSession.release();

            // Undoes the display-rate switcher's hooks: its analytics listener, its pending
            // restore runnable and its display listener. If the window still asks for a specific
            // display mode, preferredDisplayModeId is reset to 0, which means no preference.
            final DisplayRateSwitcher switcher = ctr.displayRateSwitcher;
            switcher.player.removeAnalyticsListener(switcher);
            switcher.handler.removeCallbacks(switcher.restoreRunnable);
            switcher.displayManager.unregisterDisplayListener(switcher.displayListener);
            switcher.pausedForSwitch = false;
            final Activity activity = switcher.activity;
            if(activity.getWindow().getAttributes().preferredDisplayModeId != 0) {
                final Window window = activity.getWindow();
                final WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.preferredDisplayModeId = 0;
                window.setAttributes(attributes);
            }

            ctr.audioEffects.effect.release();
            ctr.watchTracker.stop();

            // The stream cache is disabled and marked released before its frames are evicted. Any
            // exception from releasing its retriever is swallowed, and the field is cleared
            // whether or not a cache existed.
            final PlayerSourceController playlist = ctr.playlist;
            final StreamCache streamCache = playlist.streamCache;
            if(streamCache != null) {
                streamCache.enabled = false;
                streamCache.released = true;
                streamCache.frames.evictAll();
                try {
                    streamCache.retriever.release();
                } catch(final Throwable ignored) {
                }
            }
            playlist.streamCache = null;

            final TorrentPieceManager torrent = playlist.torrentSession;
            if(torrent != null) {
                final Collection<Map.Entry<String, TorrentPieceManager>> entries = TorrentEngine.handles.entrySet();
                // Compares by identity, so this removes every engine entry that points to this
                // exact manager, under whatever keys it was stored.
                entries.removeIf(entry -> entry.getValue() == torrent);
                final TorrentHandle handle = torrent.handle;
                // Reading the info hash can throw. A failure leaves infoHash null, so failedKeys
                // is not updated, but the handle is still removed from the session.
                Object hashResult;
                try {
                    hashResult = handle.infoHash().toHex();
                } catch(final Throwable hashError) {
                    hashResult = new Result.Failure(hashError);
                }
                final String infoHash = (String) (!(hashResult instanceof Result.Failure) ? hashResult : null);
                // Downloaded files are deleted together with the torrent unless AppPrefs says to
                // keep the torrent cache. Errors from the removal are ignored.
                final boolean keepFiles = AppPrefs.isTorrentCacheKept();
                final SessionManager sessionManager = TorrentEngine.session;
                if(infoHash != null) {
                    TorrentEngine.failedKeys.add(infoHash);
                }
                try {
                    if(!keepFiles) {
                        sessionManager.remove(handle, SessionHandle.DELETE_FILES);
                    } else {
                        sessionManager.remove(handle);
                    }
                } catch(final Throwable ignored) {
                }
            }
        }

        // Runs whether or not a controller existed, and any exception from stopService is ignored.
        TorrentService.isRunning = false;
        try {
            stopService(new Intent(this, TorrentService.class));
        } catch (final Throwable ignored) {
        }
    }

    /**
     * Starts the playlist first, so currentState() reflects the item now playing. For any type
     * other than "film" that has a non-blank id, it launches a MultiFetchCoroutine on the progress
     * store's scope. It then launches UpdateTaskKt.pollEveryHalfSecond on the controller scope,
     * which onDestroy cancels.
     */
    private void startPlayback(final PlaybackController ctr) {
        ctr.playlist.startPlayback();
        final ProgressStore info = ctr.progressStore;
        final String libParts = ctr.playlist.currentState().type;
        final String targetBackend = ctr.playlist.currentState().id;
        // With type "film" no fetch is launched. With any other type, a blank id also skips it.
        if(!libParts.equals("film") && !StringsKt.isBlank(targetBackend)) {
            BuildersKt.launch(info.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiFetchCoroutine(libParts, targetBackend, info, null, (byte) 5));
        }
        BuildersKt.launch(ctr.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (receiver, continuation) -> UpdateTaskKt.pollEveryHalfSecond(ctr, (Continuation) continuation));
    }

    /**
     * Back keys, and every key when there is no controller, get default handling. Key-down events
     * go to onKeyActionClicked and key-up events to onKeyActionUp. Any other action kind counts as
     * not handled and falls through to super.
     */
    @Override
    public final boolean dispatchKeyEvent(final KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK || controller == null) return super.dispatchKeyEvent(event);

        final Boolean actionHandled;
        switch(event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                actionHandled = this.onKeyActionClicked(event, controller);
                break;
            case KeyEvent.ACTION_UP:
                actionHandled = this.onKeyActionUp(event, controller);
                break;
            default:
                actionHandled = false;
                break;
        }

        // null: ни одна ветка не подошла, событие дальше не передаётся
        if(actionHandled == null) {
            return false;
        }
        // A false result from a handler hands the event to the default dispatch, so keys the
        // player ignores still reach normal focus handling.
        return actionHandled || super.dispatchKeyEvent(event);
    }

    /**
     * Отпускание кнопки (ACTION_UP): применяет отложенную перемотку и снимает отметку о нажатии
     */
    private Boolean onKeyActionUp(final KeyEvent event, final PlaybackController controller) {
        // The button is read again from the key code, and the current mode is taken from the
        // shared controls state.
        final OverlayController overlayController = controller.overlayController;
        final PlayerControlsState playerControlsState = overlayController.storage;
        final RemoteButton keyCodeToButton = PlayerHelper.keyCodeToButton(event.getKeyCode());

        // While a seek is pending and the mode is not PANEL, releasing one of the button ordinals
        // 2 to 5 commits the pending seek. These are the ordinals that key-down maps to
        // SeekStepAction.
        if(overlayController.userRepository.isActive() && playerControlsState.getMode() != ControlsMode.PANEL) {
            final int ordinal = keyCodeToButton.ordinal();
            // Ordinals 4 and 5 commit in any mode except PANEL. Ordinals 2 and 3 commit only when
            // the mode is HIDDEN or TIMELINE, and any other button skips this branch.
            if(ordinal != 2 && ordinal != 3 ? ordinal == 4 || ordinal == 5
                    : playerControlsState.getMode() == ControlsMode.HIDDEN
                        || playerControlsState.getMode() == ControlsMode.TIMELINE) {
                overlayController.navigator.playerState.applyPendingSeek();
                return true;
            }
        }

        // Returns true only if the matching key-down was handled and recorded. This way a key is
        // consumed on both down and up, or passed on for both.
        return pressedKeys.remove(event.getKeyCode());
    }

    /**
     * Обработка нажатия (ACTION_DOWN): пауза, seek, перемотка, переключение панелей
     */
    private Boolean onKeyActionClicked(final KeyEvent event, final PlaybackController controller) {
        final int keyCode = event.getKeyCode();
        final int repeatCount = event.getRepeatCount();
        final ControlsMode hiddenMode = ControlsMode.HIDDEN;
        final ControlsMode keyTimeline = ControlsMode.TIMELINE;

        final OverlayController overlayController = controller.overlayController;
        final PrefsState settingsStorage = overlayController.preferences;
        final IntroController introController = overlayController.apiService;
        final MutableState skippedIntro = introController.skippedIntro;
        final SettingsListBuilder settingsListBuilder = overlayController.logger;
        final SeekState seekState = overlayController.userRepository;
        final MutableLongState pendingPosition = seekState.pendingPosition;
        final PlaybackController playbackController = overlayController.navigator.playerState;
        final PlayerControlsState playerControlsState = overlayController.storage;
        final MutableState lastAction = playerControlsState.lastAction;
        final MutableState isVisible = playerControlsState.isVisible;
        // Every key-down first clears isVisible and deactivates the dispatcher's switch. If the
        // dispatcher already has a timestamp, it is refreshed from its timeSource.
        isVisible.setValue(Boolean.FALSE);
        final InputSwitch loadCover = overlayController.dispatcher;
        if((Long) loadCover.timestamp != null) {
            loadCover.timestamp = (Long) ((Function0) loadCover.timeSource).invoke();
        }
        ((MutableState) loadCover.active).setValue(Boolean.FALSE);

        final RemoteButton keyCodeToButton = PlayerHelper.keyCodeToButton(keyCode);

        boolean handled;
        keyHandled: {
            consumed: {
                // ← сразу после пропуска заставки возвращает к её началу
                if(keyCodeToButton == RemoteButton.LEFT && repeatCount <= 0 && !playerControlsState.isShown()
                        && !seekState.isActive() && !overlayController.isLoadingOrEmpty()) {
                    // This runs only on the first press of LEFT, with no controls shown, no
                    // pending seek and nothing loading. If skippedIntro holds a Segment, the
                    // segment is cleared so the return can happen just once, a log entry is
                    // written, and the player seeks to the segment's start. The event then counts
                    // as handled. When skippedIntro is null, normal mapping continues below.
                    final Segment backendApi = (Segment) skippedIntro.getValue();
                    final Long introStart;
                    if(backendApi == null) {
                        introStart = null;
                    } else {
                        skippedIntro.setValue(null);
                        introController.log.invoke("Заставка: зритель вернулся к ней по ←");
                        introStart = backendApi.start;
                    }
                    if(introStart != null) {
                        final long requestedPosition = introStart;
                        playbackController.player.seekTo(requestedPosition);
                        playbackController.lastPosition.setLongValue(requestedPosition);
                        break consumed;
                    }
                }

                final RemoteButton event4 = PlayerHelper.keyCodeToButton(keyCode);
                // When an intro segment is current, OK does not extend the sleep timer and button
                // ordinal 0 does not toggle play/pause.
                final boolean introShown = (Segment) introController.currentIntro.getValue() != null;

                // True only when a settings screen is open, a pending key is selected, and an item
                // of that screen with an equal key is marked adjustable. In mode ordinal 3 this
                // turns LEFT and RIGHT into value steps.
                boolean adjustable = false;
                final SettingsScreen section = (SettingsScreen) lastAction.getValue();
                if(section != null) {
                    final List settingsList = settingsListBuilder.buildItems(section);
                    final PlayerAction pendingKey = settingsListBuilder.pendingKey;
                    if(pendingKey != null && !settingsList.isEmpty()) {
                        final Iterator iterator = settingsList.iterator();
                        while(iterator.hasNext()) {
                            final SettingsItem item = (SettingsItem) iterator.next();
                            if(Intrinsics.areEqual(item.key, pendingKey) && item.adjustable) {
                                adjustable = true;
                                break;
                            }
                        }
                    }
                }

                final boolean cardOpen = overlayController.cardRepository.isShown();
                final boolean loading = overlayController.isLoadingOrEmpty();
                final boolean sleepPrompt = (Boolean) settingsStorage.enabled.getValue();
                // A non-zero repeat count means an auto-repeat from a held key, not a fresh press.
                final boolean delayEnabled = repeatCount > 0;
                final boolean seeking = seekState.isActive();

                // On a fresh press, each button's entry records the mode the press started in,
                // with HIDDEN stored as TIMELINE. A repeat whose current mode, folded the same
                // way, differs from the recorded one becomes ConsumeAction, which eats it without
                // effect. For example, a hold that began while the mode was BUTTONS stops acting
                // once the mode changes to TIMELINE. A button with no entry skips this check.
                final HashMap keyDownTimes = playerControlsState.properties;
                final OpenButtonsAction buttonsAction = OpenButtonsAction.INSTANCE;
                final ExtendSleepAction skipForward = ExtendSleepAction.INSTANCE;
                final ConfirmSeekAction confirmAction = ConfirmSeekAction.INSTANCE;
                final OpenTimelineAction timelineAction = OpenTimelineAction.INSTANCE;
                final CloseSettingsAction clearPendingAction = CloseSettingsAction.INSTANCE;
                final PlayPauseAction playPauseAction = PlayPauseAction.INSTANCE;
                final ConsumeAction skipAction = ConsumeAction.INSTANCE;
                final ShowOverlayAction showOverlay = ShowOverlayAction.INSTANCE;
                final IgnoreAction ignoreAction = IgnoreAction.INSTANCE;

                Object controlAction;

                fragKey: {
                    // Удержание кнопки, начатое в другом режиме панели, поглощается
                    if(!delayEnabled) {
                        final ControlsMode preferredMode = playerControlsState.getMode();
                        keyDownTimes.put(event4, preferredMode == hiddenMode ? keyTimeline : preferredMode);
                    } else {
                        final ControlsMode playbackMode = (ControlsMode) keyDownTimes.get(event4);
                        if(playbackMode != null) {
                            final ControlsMode preferredMode = playerControlsState.getMode();
                            if(playbackMode != (preferredMode == hiddenMode ? keyTimeline : preferredMode)) {
                                controlAction = skipAction;
                                break fragKey;
                            }
                        }
                    }

                    // While loading, any repeat and any first press of a button outside
                    // ALIGNMENT_SET_ALT is consumed, and a first press inside that set is passed
                    // on. When not loading, PLAY_PAUSE toggles playback and every other button is
                    // mapped by mode ordinal. Any mode ordinal above 3 throws.
                    if(!loading) {
                        if(event4 != RemoteButton.PLAY_PAUSE) {
                            final int modeOrdinal = playerControlsState.getMode().ordinal();
                            if(modeOrdinal != 0 && modeOrdinal != 1) {
                                if(modeOrdinal != 2) {
                                    if(modeOrdinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    // In mode ordinal 3, an adjustable item steps down on LEFT and
                                    // up on RIGHT. Otherwise LEFT clears the pending setting and
                                    // any other button is ignored.
                                    if(adjustable && event4 == RemoteButton.LEFT) {
                                        controlAction = new SettingStepAction(-1);
                                    } else if(adjustable && event4 == RemoteButton.RIGHT) {
                                        controlAction = new SettingStepAction(1);
                                    } else if(event4 == RemoteButton.LEFT) {
                                        controlAction = clearPendingAction;
                                    } else {
                                        controlAction = ignoreAction;
                                    }
                                } else {
                                    // In mode ordinal 2, button ordinals 4 and 5 step the seek
                                    // back and forward, 6 opens the timeline, 7 shows the overlay,
                                    // and the rest are ignored.
                                    final int buttonOrdinal = event4.ordinal();
                                    if(buttonOrdinal == 4) {
                                        controlAction = new SeekStepAction(-1);
                                    } else if(buttonOrdinal == 5) {
                                        controlAction = new SeekStepAction(1);
                                    } else if(buttonOrdinal == 6) {
                                        controlAction = timelineAction;
                                    } else if(buttonOrdinal != 7) {
                                        controlAction = ignoreAction;
                                    } else {
                                        controlAction = showOverlay;
                                    }
                                }
                            } else {
                                // In mode ordinals 0 and 1, the checks run in priority order. OK
                                // during a pending seek confirms it, even when the sleep prompt is
                                // on. A button in ALIGNMENT_SET is ignored while the card is open.
                                // OK with the sleep prompt on and no intro showing extends the
                                // sleep timer. Only after these does the plain button mapping
                                // apply.
                                if(seeking && event4 == RemoteButton.OK) {
                                    controlAction = confirmAction;
                                } else if(cardOpen && PlayerControlsState.ALIGNMENT_SET.contains(event4)) {
                                    controlAction = ignoreAction;
                                } else if(sleepPrompt && event4 == RemoteButton.OK && !introShown) {
                                    controlAction = skipForward;
                                } else {
                                    final int buttonOrdinal = event4.ordinal();
                                    if(buttonOrdinal == 0) {
                                        if(!introShown) {
                                            controlAction = playPauseAction;
                                        } else {
                                            controlAction = ignoreAction;
                                        }
                                    } else {
                                        // Ordinals 2 and 4 seek back and 3 and 5 seek forward.
                                        // Ordinal 6 shows the overlay. Ordinal 7 opens the buttons
                                        // row when the mode is TIMELINE and shows the overlay
                                        // otherwise.
                                        switch(buttonOrdinal) {
                                            case 2:
                                            case 4:
                                                controlAction = new SeekStepAction(-1);
                                                break;
                                            case 3:
                                            case 5:
                                                controlAction = new SeekStepAction(1);
                                                break;
                                            case 6:
                                                controlAction = showOverlay;
                                                break;
                                            case 7:
                                                if(playerControlsState.getMode() == keyTimeline) {
                                                    controlAction = buttonsAction;
                                                    break;
                                                }
                                                controlAction = showOverlay;
                                                break;
                                            default:
                                                controlAction = ignoreAction;
                                                break;
                                        }
                                    }
                                }
                            }
                        } else {
                            controlAction = playPauseAction;
                        }
                    } else if(!PlayerControlsState.ALIGNMENT_SET_ALT.contains(event4) || delayEnabled) {
                        controlAction = skipAction;
                    } else {
                        controlAction = ignoreAction;
                    }
                }

                // Carries out the chosen action. Only IgnoreAction lets the key fall through as
                // unhandled.
                if(controlAction.equals(playPauseAction)) {
                    playbackController.togglePlayPause();
                } else if(controlAction instanceof SeekStepAction) {
                    final int seekDirection = ((SeekStepAction) controlAction).direction;
                    long currentPosition = playbackController.player.getCurrentPosition();
                    final long totalDuration = playbackController.durationHolder.getLongValue();
                    final Function0 momentNow = seekState.clock;
                    // While a seek is pending, the step starts from the pending target instead of
                    // the playing position, so several presses add up before anything is
                    // committed.
                    if(seekState.isActive()) {
                        currentPosition = pendingPosition.getLongValue();
                    }

                    // A duration of 0 or less means the length is unknown, so the target has no
                    // upper bound.
                    final long durationCeiling = totalDuration <= 0L ? Long.MAX_VALUE : totalDuration;
                    // Повторное нажатие в ту же сторону в пределах 500 мс — большой шаг
                    final boolean sameDirection;
                    // Repeats never count as a quick double press, and they leave lastPressTime
                    // and lastDirection unchanged, so only fresh presses are compared.
                    if(repeatCount > 0) {
                        sameDirection = false;
                    } else {
                        final long now = ((Number) momentNow.invoke()).longValue();
                        // Two fresh presses in the same direction within 500 ms count as a double
                        // press.
                        sameDirection = seekDirection == seekState.lastDirection && now - seekState.lastPressTime <= 500L;
                        seekState.lastPressTime = now;
                        seekState.lastDirection = seekDirection;
                    }

                    // A double press jumps 300000 ms. Otherwise the step grows with the hold:
                    // repeatCount 0–2 gives 10000 ms, 3–5 gives 20000 ms, and 15 or more hits the
                    // 60000 ms cap (15/3+1 = 6, times 10000).
                    long perPressSeek;
                    if(sameDirection) {
                        perPressSeek = 300000L;
                    } else {
                        perPressSeek = (repeatCount / 3 + 1) * 10000L;
                        if(perPressSeek > 60000L) {
                            perPressSeek = 60000L;
                        }
                    }
                    // Only the pending target changes, and the player moves when applyPendingSeek
                    // runs on key-up or on confirm. For example, a position of 5000 with direction
                    // -1 and a step of 10000 gives -5000, which is clamped to 0.
                    pendingPosition.setLongValue(RangesKt.coerceIn(seekDirection * perPressSeek + currentPosition, 0L, durationCeiling));
                    seekState.lastSeekTime = ((Number) momentNow.invoke()).longValue();
                    playerControlsState.show();
                } else if(controlAction.equals(showOverlay)) {
                    playerControlsState.show();
                } else if(controlAction.equals(buttonsAction)) {
                    // Commits any pending seek before switching to the buttons row, so the target
                    // is not left hanging.
                    playbackController.applyPendingSeek();
                    playerControlsState.setMode(ControlsMode.BUTTONS);
                    playerControlsState.resetAutoHide();
                } else if(controlAction.equals(timelineAction)) {
                    playerControlsState.setMode(keyTimeline);
                    playerControlsState.resetAutoHide();
                } else if(controlAction.equals(clearPendingAction)) {
                    // Closing settings clears both the selected key and the open screen, then
                    // returns to BUTTONS with a fresh auto-hide timer.
                    settingsListBuilder.pendingKey = null;
                    lastAction.setValue(null);
                    playerControlsState.setMode(ControlsMode.BUTTONS);
                    playerControlsState.resetAutoHide();
                } else if(controlAction instanceof SettingStepAction) {
                    final PlayerAction pendingKey = settingsListBuilder.pendingKey;
                    if(pendingKey != null) {
                        // Steps the selected setting by -1 or +1. The last argument is true only
                        // for the first event of a press, not for its repeats.
                        settingsListBuilder.applyChange(pendingKey, ((SettingStepAction) controlAction).step,
                            repeatCount == 0);
                    }
                } else if(controlAction.equals(skipForward)) {
                    final Long intentTime = settingsStorage.pending;
                    if(intentTime != null) {
                        // Adds 900000 ms to a scheduled sleep time and reschedules it. When no
                        // sleep time is pending, this only shows the controls.
                        settingsStorage.pending = intentTime + 900000L;
                        settingsStorage.scheduleSleep();
                    }
                    playerControlsState.show();
                } else if(controlAction.equals(confirmAction)) {
                    playbackController.applyPendingSeek();
                } else if(!controlAction.equals(skipAction)) {
                    if(controlAction.equals(ignoreAction)) {
                        if(playerControlsState.isShown()) {
                            playerControlsState.resetAutoHide();
                        }
                        handled = false;
                        break keyHandled;
                    }
                    throw new NoWhenBranchMatchedException();
                }
            }
            handled = true;
        }

        // A handled key is recorded so its key-up is also reported handled. An unhandled one is
        // dropped so its key-up passes on.
        if(handled) {
            pressedKeys.add(event.getKeyCode());
        } else {
            pressedKeys.remove(event.getKeyCode());
        }

        return handled;
    }
}

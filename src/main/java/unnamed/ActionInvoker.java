/*
 * Wraps many zero-argument actions in one callable. The kind byte, fixed at construction, picks
 * which branch invoke runs against the bound receiver. The constructors fill in the
 * function-reference metadata (receiver, owner class, name, signature) handed to
 * FunctionReferenceImpl. invoke casts that same receiver to the class its branch expects, so kind
 * and receiver must agree or invoke throws ClassCastException. Most branches forward to a method
 * on a view model, PlaybackController or singleton and return Unit, while kind 25 returns a device
 * id string.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.media3.common.Player;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.CommentPage;
import app.tv.kimix.data.model.CommentThread;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.UUID;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Callers hold instances as a plain Function0, so the chosen action runs each time invoke is
 * called, with no arguments.
 */
public final class ActionInvoker extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the branch in invoke. Values with no case of their own, such as 0 or 2, fall to the
     * default branch, which treats the receiver as a ShelfState.
     */
    public final byte kind;

    /**
     * General form for kinds whose receiver is an instance, such as a view model or
     * PlaybackController. The caller supplies the reference metadata and must pass a receiver that
     * matches the kind's branch.
     */
    public ActionInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Binds a CatalogViewModel as kind 1, whose branch calls requestLoad.
     */
    public ActionInvoker(CatalogViewModel viewModel) {
        super(0, viewModel, CatalogViewModel.class, "loadMore", "loadMore()V", 0);
        kind = 1;
    }

    /**
     * Binds a HomeViewModel as kind 8, whose branch calls load.
     */
    public ActionInvoker(HomeViewModel viewModel) {
        super(0, viewModel, HomeViewModel.class, "load", "load()V", 0);
        kind = 8;
    }

    /**
     * For singleton-backed kinds, the helpers below derive receiver, owner, name and signature
     * from kind alone, so no instance is passed.
     */
    public ActionInvoker(byte kind) {
        super(0, receiverFor(kind), ownerFor(kind), nameFor(kind), signatureFor(kind), 0);
        this.kind = kind;
    }

    /**
     * Only kind 25 binds AppPrefs.INSTANCE; every other value binds
     * SubscriptionRefresher.INSTANCE. That suits kind 25 and the SubscriptionRefresher kinds 11 to
     * 16 and 27.
     */
    private static Object receiverFor(byte kind) {
        return kind == 25 ? AppPrefs.INSTANCE : SubscriptionRefresher.INSTANCE;
    }

    private static java.lang.Class ownerFor(byte kind) {
        return kind == 25 ? AppPrefs.class : SubscriptionRefresher.class;
    }

    /**
     * Kinds 13 and 16 share the name dismiss. Anything not listed, including 11, 12 and 27,
     * reports clearConfirmation; this only affects the reference metadata, not what invoke runs.
     */
    private static String nameFor(byte kind) {
        switch (kind) {
            case 13:
                return "dismiss";
            case 14:
                return "check";
            case 15:
                return "load";
            case 16:
                return "dismiss";
            case 25:
                return "fallbackDeviceId";
            default:
                return "clearConfirmation";
        }
    }

    /**
     * Must stay in step with nameFor. The strings are JVM descriptors, where ()V means no
     * arguments and a void result, and only kind 25 reports a String return.
     */
    private static String signatureFor(byte kind) {
        switch (kind) {
            case 13:
                return "dismiss()V";
            case 14:
                return "check()V";
            case 15:
                return "load()V";
            case 16:
                return "dismiss()V";
            case 25:
                return "fallbackDeviceId()Ljava/lang/String;";
            default:
                return "clearConfirmation()V";
        }
    }

    @Override
    public final Object invoke() {
        // Every branch returns this Unit except kind 25. Reading receiver once means each branch
        // casts the same bound object.
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        // Each case casts receiver to its own type, so a kind paired with the wrong receiver
        // throws ClassCastException here.
        switch (kind) {
            case 1:
                ((CatalogViewModel) receiver).requestLoad();
                return unit;
            case 3: {
                CardSearchViewModel viewModel = (CardSearchViewModel) receiver;
                MutableStateFlow uiState = viewModel.uiState;
                Card card = ((DetailsState) uiState.getValue()).card;
                // Each guard bails out silently and leaves state untouched: no card, no comment
                // page, hasMore false, a load already active, an empty thread list, or a last
                // thread with a null id.
                if (card != null) {
                    CommentPage comments = ((DetailsState) uiState.getValue()).comments;
                    if (comments != null && comments.hasMore) {
                        Job loadJob = viewModel.loadJob;
                        // A finished or never-started job counts as idle, so calls made while a
                        // page is loading start nothing new.
                        if (loadJob == null || !loadJob.isActive()) {
                            // The last loaded thread's id goes into the task. With threads a, b
                            // and c loaded, the next request is built from c's id.
                            CommentThread thread = (CommentThread) CollectionsKt.lastOrNull(comments.items);
                            if (thread != null) {
                                String threadId = thread.getId();
                                if (threadId != null) {
                                    // Storing the job in loadJob is what lets the active check
                                    // above suppress duplicate page loads.
                                    viewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(viewModel, threadId, card, null, (byte) 1));
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 4:
                ((CardSearchViewModel) receiver).restartLoading();
                return unit;
            // Restarts review loading for the current card from scratch; with no card, nothing
            // happens.
            case 5: {
                CardSearchViewModel viewModel = (CardSearchViewModel) receiver;
                LinkedHashMap cardCache = viewModel.cardCache;
                MutableStateFlow uiState = viewModel.uiState;
                Card card = ((DetailsState) uiState.getValue()).card;
                if (card != null) {
                    Job searchJob = viewModel.searchJob;
                    if (searchJob != null) {
                        searchJob.cancel(null);
                    }
                    // Switches the state to ReviewsLoading and keeps the other fields; the 767
                    // mask tells copy$default which arguments keep their current values.
                    uiState.setValue(DetailsState.copy$default((DetailsState) uiState.getValue(), null, null, null, null, null, ReviewsLoading.INSTANCE, null, 767));
                    Job loadJob = viewModel.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    viewModel.loadJob = null;
                    // Every per-card job in cardCache is cancelled before the map is cleared, so
                    // no earlier job keeps running untracked. loadJob is set to null, so a later
                    // page request in kind 3 sees no previous job.
                    for (Job job : (Collection<Job>) cardCache.values()) {
                        job.cancel(null);
                    }
                    cardCache.clear();
                    // Two ReviewLinkContinuation tasks, kinds 0 and 1, start concurrently in the
                    // view model scope for the same card; neither is awaited here.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ReviewLinkContinuation(viewModel, card, null, (byte) 0));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ReviewLinkContinuation(viewModel, card, null, (byte) 1));
                }
                return unit;
            }
            case 6:
                ((HistoryViewModel) receiver).reset();
                return unit;
            // Loads more history only when the end has not been reached and the current time has
            // reached nextAllowedTime. Calls made earlier are dropped, not queued.
            case 7: {
                HistoryViewModel viewModel = (HistoryViewModel) receiver;
                if (!((HistoryState) viewModel.state.getValue()).hasReachedEnd() && System.currentTimeMillis() >= viewModel.nextAllowedTime) {
                    viewModel.load(false);
                }
                return unit;
            }
            case 8: {
                HomeViewModel viewModel = (HomeViewModel) receiver;
                // getClass on the receiver serves as a null check: it throws NullPointerException
                // if the bound object is null. The same pattern recurs in later branches.
                viewModel.getClass();
                viewModel.load();
                return unit;
            }
            case 9:
                ((KidsViewModel) receiver).loadNextPage();
                return unit;
            case 10:
                ((KidsViewModel) receiver).loadCards();
                return unit;
            // Kinds 11 and 12 behave the same: both set the plan label back to null.
            case 11:
                ((SubscriptionRefresher) receiver).getClass();
                SubscriptionRefresher.INSTANCE.getPlanLabel().setValue(null);
                return unit;
            case 12:
                ((SubscriptionRefresher) receiver).getClass();
                SubscriptionRefresher.INSTANCE.getPlanLabel().setValue(null);
                return unit;
            case 13:
                ((SubscriptionRefresher) receiver).getClass();
                SubscriptionRefresher.stop();
                return unit;
            case 14: {
                ((SubscriptionRefresher) receiver).getClass();
                MutableState meFetchingState = SubscriptionRefresher.meFetching;
                // meFetching is set to true before the launch, so a second call arriving while it
                // is still true returns without launching. The old error message is cleared at the
                // same time.
                if (!((Boolean) meFetchingState.getValue()).booleanValue()) {
                    meFetchingState.setValue(Boolean.TRUE);
                    SubscriptionRefresher.errorMessage.setValue(null);
                    BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableSubscriptionCheck(2, null, (byte) 1));
                }
                return unit;
            }
            case 15:
                ((SubscriptionRefresher) receiver).getClass();
                SubscriptionRefresher.INSTANCE.startRefreshLoop();
                return unit;
            case 16:
                ((SubscriptionRefresher) receiver).getClass();
                SubscriptionRefresher.stop();
                return unit;
            case 17:
                ((PlaybackController) receiver).playNext2();
                return unit;
            case 18:
                ((PlaybackController) receiver).exitHandler.invoke();
                return unit;
            case 19: {
                Countdown creditsCountdown = ((PlaybackController) receiver).creditsCountdown;
                creditsCountdown.pending = true;
                creditsCountdown.schedule();
                return unit;
            }
            // Resolves the idle timer in three steps: choose an action from the timer and player
            // state, reset the timer fully, then run the action and show the controls.
            case 20: {
                PlaybackController controller = (PlaybackController) receiver;
                PrefsState timer = controller.idleTimer;
                boolean nextEpisode = timer.nextEpisode;
                Player player = controller.player;
                // In media3, Player.STATE_ENDED is 4, so ended is 1 only after playback has
                // reached its end.
                int ended = player.getPlaybackState() == 4 ? 1 : 0;
                // nextEpisode wins over everything else. Otherwise an ended player stays put and
                // any other state resumes play; for example, nextEpisode false with playback state
                // 3 gives PLAY.
                PlaybackAction action = nextEpisode ? PlaybackAction.NEXT_EPISODE : ended != 0 ? PlaybackAction.STAY : PlaybackAction.PLAY;
                // The timer is disabled, its skip mode set to OFF and its pending value dropped
                // before any action runs, so it is left cleared whichever action follows.
                timer.enabled.setValue(Boolean.FALSE);
                SkipMode mode = SkipMode.OFF;
                timer.skipMode.setValue(mode);
                timer.pending = null;
                timer.clear();
                // Dispatch goes by ordinal: 0 calls playNext2, 1 does nothing, 2 calls
                // player.play, and any other value throws NoWhenBranchMatchedException. Reordering
                // PlaybackAction's constants would therefore change which action runs.
                int ordinal = action.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        player.play();
                    }
                } else {
                    controller.playNext2();
                }
                controller.controls.show();
                return unit;
            }
            // Retries playback after an error from the saved resume point; with no resume point,
            // the branch does nothing.
            case 21: {
                PlaybackController controller = (PlaybackController) receiver;
                PlaybackStateHolder resume = controller.pendingResume;
                ResumePoint value = (ResumePoint) resume.current.getValue();
                // The resume point is consumed here. Its position becomes version, pendingValue is
                // taken from flow, current is cleared and loading is set to true, so a second
                // retry finds null and does nothing.
                if (value != null) {
                    resume.pendingValue = (Long) resume.flow.invoke();
                    resume.version = value.position;
                    resume.current.setValue(null);
                    resume.loading.setValue(Boolean.TRUE);
                }
                // Sets a status text, clears the buffering fraction and logs the position, in
                // milliseconds, that playback is retried from.
                if (value != null) {
                    BufferProgressTracker tracker = controller.sessionHandler;
                    tracker.getClass();
                    tracker.statusText.setValue("Повторяем…");
                    tracker.setBufferingFraction(null);
                    PlayerSourceController source = controller.playlist;
                    long position = value.position;
                    source.getClass();
                    Log.i("KimixPlayer", "Повтор после ошибки с позиции " + position + " мс");
                    // Variants are refreshed at the saved position. With no torrent session or no
                    // episodes, playback starts afresh without that position. Otherwise the
                    // position goes to seekPositionMs and the selected episode replays; for
                    // example, index 1 at 90000 ms sets seekPositionMs to 90000 and calls
                    // playEpisode(1, true).
                    if (!source.variants().isEmpty()) {
                        source.refreshDirectLink(position);
                    } else if (source.torrentSession == null || source.episodes().isEmpty()) {
                        source.startPlayback();
                    } else {
                        source.seekPositionMs = position;
                        source.playEpisode(source.selectedIndex.getIntValue(), true);
                    }
                }
                return unit;
            }
            // Stores the current item's id in EmptyStateHolder.NULL_STATE before leaving through
            // exitHandler. If the id is null, the getClass check throws, so nothing is stored and
            // the exit does not run.
            case 22: {
                PlaybackController controller = (PlaybackController) receiver;
                controller.getClass();
                MutableState state = EmptyStateHolder.NULL_STATE;
                String itemId = controller.playlist.currentState().id;
                itemId.getClass();
                state.setValue(itemId);
                controller.exitHandler.invoke();
                return unit;
            }
            case 23:
                ((PlaybackController) receiver).exitHandler.invoke();
                return unit;
            // Acts only when the credits countdown is pending: it schedules the countdown, then
            // moves on to the next item.
            case 24: {
                PlaybackController controller = (PlaybackController) receiver;
                Countdown countdown = controller.creditsCountdown;
                if (countdown.isPending()) {
                    countdown.schedule();
                    controller.playNext2();
                }
                return unit;
            }
            // Returns a stable fallback device id: the stored value if there is one, otherwise a
            // new random UUID string that is saved and then returned.
            case 25: {
                ((AppPrefs) receiver).getClass();
                SharedPreferences prefs = AppPrefs.prefs;
                // AppPrefs.prefs must be initialized before this runs; otherwise an
                // UninitializedPropertyAccessException naming sp is thrown.
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                String existingId = prefs.getString("fallback_device_id", null);
                if (existingId == null) {
                    String generatedId = UUID.randomUUID().toString();
                    SharedPreferences editablePrefs = AppPrefs.prefs;
                    if (editablePrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                    // apply writes to disk asynchronously but updates the in-memory preferences at
                    // once, so an immediate second call reads the same id instead of generating
                    // another.
                    editablePrefs.edit().putString("fallback_device_id", generatedId).apply();
                    return generatedId;
                }
                return existingId;
            }
            // Starts an app update job unless one is already active; an existing job that has
            // finished gets replaced.
            case 26: {
                AppUpdateManager manager = (AppUpdateManager) receiver;
                Job job = AppUpdateManager.updateJob;
                if (job != null) {
                    manager.getClass();
                    if (job.isActive()) {
                        return unit;
                    }
                }
                // The state is reset to UpdateState.INSTANCE before the launch. The new job is
                // kept in updateJob so that the active check above sees it on the next call.
                manager.getClass();
                AppUpdateManager.setState(UpdateState.INSTANCE);
                AppUpdateManager.updateJob = BuildersKt.launch(AppUpdateManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new BackgroundWorkContinuation(2, null, (byte) 0));
                return unit;
            }
            // Refreshes the subscription, passing true only when the subscription is not blocked.
            case 27:
                ((SubscriptionRefresher) receiver).getClass();
                SubscriptionRefresher.INSTANCE.refreshSubscription(!SubscriptionRefresher.isSubscriptionBlocked());
                return unit;
            case 28:
                ((ShelfState) receiver).load();
                return unit;
            // Handles every kind not listed above, so any such kind needs a ShelfState receiver.
            default:
                ((ShelfState) receiver).loadMore();
                return unit;
        }
    }
}

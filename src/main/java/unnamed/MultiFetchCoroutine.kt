// SuspendLambda and CoroutineSingletons are internal to the Kotlin runtime: this hand-written coroutine body extends
// and reads them as the compiler's own output does (as SuspendTask.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession

import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.CommentPage
import app.tv.kimix.data.model.CommentReplies
import app.tv.kimix.data.model.CommentThread
import app.tv.kimix.data.model.Torrent
import app.tv.kimix.data.model.TorrentSearchResponse
import app.tv.kimix.data.model.TorrentSource

import java.util.concurrent.CancellationException
import java.util.function.Consumer

import app.tv.kimix.data.model.EpisodeProgress

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by several call sites; [caseIndex] selects which one runs.
 */
class MultiFetchCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Set just before the suspending repository call; true on re-entry means the call finished and
     * result holds its value or failure.
     */
    var started: Boolean = false
    /**
     * 9 runs the torrent search; any other value runs the episode-progress load, and create
     * rebuilds such copies with index 5.
     */
    val caseIndex: Byte
    /**
     * Case 9 holds the TorrentViewModel here; other cases store CrashLogs.Companion so the resumed
     * frame can read it back.
     */
    var item: Any? = null
    /**
     * Case 9: the search query; other cases: the first argument to getEpisodeProgress.
     */
    var target: Any? = null
    /**
     * Case 9: an optional Int passed to searchTorrents; other cases: the second String argument to
     * getEpisodeProgress.
     */
    val holder: Any?
    val extra: Any?

    constructor(
        target: Any?,
        holder: Any?,
        extra: Any?,
        completion: Continuation<*>?,
        caseIndex: Byte
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.target = target
        this.holder = holder
        this.extra = extra
    }

    /**
     * Used for case 9, which also needs the view model in item.
     */
    constructor(
        item: Any?,
        target: Any?,
        holder: Any?,
        extra: Any?,
        completion: Continuation<*>?,
        caseIndex: Byte
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.item = item
        this.target = target
        this.holder = holder
        this.extra = extra
    }

    /** Creates a coroutine for the given receiver and runs it. */
    override fun invoke(value: Any?, completion: Any?): Any? {
        // Every index takes the same path: a fresh copy is created and its first step runs with a
        // successful Unit result.
        val continuation = completion as Continuation<*>
        when (caseIndex.toInt()) {
            else -> {
                return (create(value as CoroutineScope, continuation) as MultiFetchCoroutine).invokeSuspend(Result.success<Any?>(Unit))
            }
        }
    }

    /** Creates a new coroutine bound to the provided completion. */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The receiver is not stored; each copy gets only the captured arguments and the new
        // completion.
        when (caseIndex.toInt()) {
            9 -> return MultiFetchCoroutine(
                item as TorrentViewModel, target as String, holder as Int?, extra as String?, completion, 9
            ) as Continuation<Unit>
            else -> return MultiFetchCoroutine(
                target as String, holder as String, extra as ProgressStore, completion, 5
            ) as Continuation<Unit>
        }
    }

    /** Runs the suspend state machine for [caseIndex]. */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex.toInt()) {
            9 -> {
                val model = item as TorrentViewModel
                var response: Any? = null
                var failure: Exception? = null
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the outcome of searchTorrents arrives in result; an exception is
                    // kept in failure rather than escaping.
                    try {
                        result.getOrThrow()
                        response = result.value
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    result.getOrThrow()
                    // Clears any old error and marks loading before the search, so the state shows
                    // progress even while the call is suspended.
                    model.state.value = model.state.value.copy(error = null, loading = true)
                    try {
                        val repository = TorrentRepository
                        val query = target as String
                        val number = holder as Int?
                        val option = extra as String?
                        started = true
                        // This object is the continuation, so a suspended search later resumes
                        // invokeSuspend with started true.
                        response = suspend { repository.searchTorrents(query, number, option) }.startCoroutineUninterceptedOrReturn(this as Continuation<TorrentSearchResponse>)
                        if (response == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }

                // A failure from the call or from reading the response goes straight to the error
                // state below.
                val error: Exception = failure ?: try {
                    val searchResponse = response as TorrentSearchResponse
                    val state = model.state
                    // Top results are preferred; results is used only when top is empty, e.g. an
                    // empty top and 12 results gives 12 torrents.
                    val items = (if (searchResponse.top.isEmpty()) searchResponse.results else searchResponse.top) as List<Torrent>
                    // Labels come only from sources with ok true and a non-null found value,
                    // joined as tracker, colon, space, detail; e.g. tracker X with found 3 gives
                    // "X: 3".
                    val labels = (searchResponse.sources as List<TorrentSource>)
                        .filter { it.ok }
                        .mapNotNull { source -> source.found?.let { detail -> source.tracker + ": " + detail } }
                    // Success sets labels and torrents together, clears the error and stops
                    // loading, then returns before the error branch.
                    state.value = state.value.copy(error = null, labels = labels, torrents = items, loading = false)
                    return Unit
                } catch (e: Exception) {
                    e
                }

                // The error state keeps the earlier torrents and labels; only the message and the
                // loading flag change, and a fixed text is used when the exception has no message.
                model.state.value = model.state.value.copy(
                    error = error.message
                        ?: "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0438\u0441\u043a\u0430 \u0440\u0430\u0437\u0434\u0430\u0447",
                    loading = false
                )
                return Unit
            }
            else -> {
                val mapper: CrashLogs.Companion
                val loaded: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed frame: reads back the companion saved in item before the suspension.
                    mapper = item as CrashLogs.Companion
                    result.getOrThrow()
                    loaded = result.value
                } else {
                    result.getOrThrow()
                    mapper = CrashLogs.Companion
                    val repository = ProgressRepository
                    // Saved in a field because locals of this frame do not survive the suspension.
                    item = mapper
                    started = true
                    // Loads episode progress for the two strings, with this object resuming the
                    // state machine if the load suspends.
                    loaded = suspend { repository.getEpisodeProgress(target as String, holder as String) }.startCoroutineUninterceptedOrReturn(this as Continuation<List<EpisodeProgress>>)
                    if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }

                // The mapping is walked as key and value pairs; each key is cast to String and
                // each value converted to Float.
                val scores = CrashLogs.progressFractions(loaded as List<EpisodeProgress>)
                val container = extra as ProgressStore
                // Keep scores that are already present; add only missing keys.
                for ((key, value) in scores) {
                    val name = key as String
                    val score = (value as Number).toFloat()
                    // Example: if fractions holds 0.4 for a key and the load yields 0.9 for it,
                    // 0.4 remains; a key not yet present is added with its loaded value.
                    if (!container.fractions.containsKey(name)) {
                        container.fractions.put(name, score)
                    }
                }
                return Unit
            }
        }
    }
}

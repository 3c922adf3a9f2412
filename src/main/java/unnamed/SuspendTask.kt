// SuspendLambda, Result's internals (value, Failure) and CoroutineSingletons are internal to the Kotlin runtime: this
// hand-written coroutine body extends and reads them as the compiler's own output does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.util.Log

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.CommentPage
import app.tv.kimix.data.model.Torrent

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableLongState

/**
 * Runs one of several suspendable jobs, selected by caseId: loading the next comment page for a
 * card, loading intro segments, opening a torrent stream and choosing the file to play, resolving
 * a magnet link, or sampling an ExoPlayer's position and duration every 500 ms. invoke and create
 * go through l, which builds a fresh instance carrying the same receiver and arguments, and n then
 * runs the body. Each body is a two-step state machine. On the first call n sets started, starts
 * the suspending call with this object as its continuation, and returns COROUTINE_SUSPENDED if
 * that call suspended. When the call completes, invokeSuspend passes its result back into n, which
 * takes the resumed path and applies the outcome to the view model or controller.
 */
public class SuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * False until n has launched this instance's suspending call; a later n call with it true is
     * treated as the resume carrying that call's result.
     */
    var started: Boolean = false
    /**
     * Selects the branch in l and n; l maps any id other than 1, 6, 7 and 9 to 11, the
     * player-polling branch.
     */
    val caseId: Byte
    /**
     * Object the job works on; it is var because branch 6 overwrites it with the IntroController
     * so that the resumed run can find it again.
     */
    var receiver: Any? = null
    /**
     * Per-branch inputs: comment cursor and Card (1), ProfileMetadata and SegmentRequest (6),
     * DirectStream and MediaState (7), Torrent and link callback (9), position and duration states
     * (11).
     */
    val firstArg: Any?
    val secondArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Used by branches that need a receiver; the other constructor leaves receiver null until
     * branch 6 sets it.
     */
    constructor(receiver: Any?, firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Builds a fresh instance through l and runs its first step with Unit; l does not store p1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (caseId.toInt()) {
            // These ids return the first step's own result, Unit when finished or
            // COROUTINE_SUSPENDED when waiting; other ids, such as 11, always report
            // COROUTINE_SUSPENDED.
            0, 1, 2, 3, 5, 6, 7, 8, 9, 10 -> (l(p2 as Continuation<Any?>, p1 as CoroutineScope?) as SuspendTask).n(unit)
            else -> {
                (l(p2 as Continuation<Any?>, p1 as CoroutineScope?) as SuspendTask).n(unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * The value argument is ignored by l, so only receiver, the two arguments and caseId reach the
     * new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = l(completion as Continuation<Any?>, value) as Continuation<Unit>

    /**
     * Hands the unwrapped completion value, possibly a Result.Failure, to n, which re-wraps it and
     * either rethrows the failure or reads the value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = n(result.value)

    /**
     * Branch 6 uses the receiverless constructor, since its receiver slot only holds state across
     * suspension. An argument of the wrong type fails here with ClassCastException rather than
     * later inside n.
     */
    fun l(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val second = secondArg
        val first = firstArg
        when (caseId.toInt()) {
            1 -> return SuspendTask(receiver as CardSearchViewModel?, first as String?, second as Card?, completion, 1)
            6 -> return SuspendTask(first as ProfileMetadata?, second as SegmentRequest?, completion, 6)
            7 -> return SuspendTask(receiver as PlayerSourceController?, first as DirectStream?, second as MediaState?, completion, 7)
            9 -> return SuspendTask(receiver as TorrentViewModel?, first as Torrent?, second as Function1<Any?, Any?>?, completion, 9)
            else -> return SuspendTask(receiver as ExoPlayer?, first as MutableLongState?, second as MutableLongState?, completion, 11)
        }
    }

    /**
     * Runs one step of the branch for caseId: the first call starts the work, and a call after
     * started is set consumes the suspended call's result. Returns Unit when done,
     * COROUTINE_SUSPENDED while waiting.
     */
    fun n(result: Any?): Any? {
        var unit: Any? = Unit
        val second = secondArg
        val first = firstArg
        val suspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            1 -> {
                val ag = receiver as CardSearchViewModel?
                val tag = first as String?
                val wasStarted = started
                // Failures other than cancellation, from the first run or the resume, become
                // Result.Failure, which is treated below as no page, so a failed load leaves the
                // state unchanged; cancellation is rethrown.
                val outcome: Any? = if (wasStarted) {
                    if (!wasStarted) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Result<Any?>(result).throwOnFailure()
                        result as CommentPage?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.Failure(e)
                    }
                } else {
                    // On the first run result is Unit; this only throws if a failure was passed
                    // in.
                    Result<Any?>(result).throwOnFailure()
                    val card = second as Card?
                    try {
                        started = true
                        // This object becomes the fetch's continuation, so if the fetch suspends,
                        // its page later comes back through invokeSuspend into n with started
                        // true.
                        val loaded = suspend { CommentApi.INSTANCE.fetchCommentPage(card!!.type, card.id, tag) }.startCoroutineUninterceptedOrReturn(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        loaded as CommentPage?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.Failure(e)
                    }
                }

                val comment = (if (outcome is Result.Failure) null else outcome) as CommentPage?
                if (comment != null) {
                    // The page is applied only when the current list's last id equals tag, the
                    // cursor this request used; if the list was replaced or extended meanwhile,
                    // the page is dropped.
                    val current = (ag!!.uiState.value as DetailsState).comments
                    if (current != null &&
                        current.items.lastOrNull()?.id == tag
                    ) {
                        // Дописываем только ветки, которых ещё нет в списке.
                        val existingIds = current.items.mapTo(mutableSetOf()) { it.id }
                        // Example: current ids a, b with tag b and a fetched page b, c gives a, b,
                        // c, with hasMore and total taken from the new page.
                        val merged = current.items.plus(
                            comment.items.filter { it.id !in existingIds },
                        )
                        // Rebuilds DetailsState from the latest value with only comments replaced,
                        // and emits it without suspending.
                        ag.uiState.tryEmit(
                            DetailsState.`copy$default`(
                                ag.uiState.value as DetailsState,
                                null, null, null, null, null, null,
                                CommentPage(merged, comment.hasMore, comment.total),
                                511,
                            ),
                        )
                    }
                }
                return unit
            }

            // No try here: a failed segment load propagates out of n and fails the coroutine,
            // leaving segments unchanged.
            6 -> {
                val wasStarted = started
                val holder: IntroController
                val loaded: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The resumed run reads the controller saved in receiver before suspending,
                    // not the one reachable through first.
                    holder = receiver as IntroController
                    Result<Any?>(result).throwOnFailure()
                    loaded = result
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val vm = first as ProfileMetadata
                    holder = vm.introController
                    val source = SegmentFetcher.DEFAULT_SKIP_FILTER
                    val query = second as SegmentRequest
                    // Saved so that the resumed call assigns segments to the same controller.
                    receiver = holder
                    started = true
                    loaded = suspend { source.loadSegments(query) }.startCoroutineUninterceptedOrReturn(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Whatever loadSegments returned, including an empty list, replaces the previous
                // segments.
                @Suppress("UNCHECKED_CAST")
                holder.segments = loaded as List<Nothing>
                return unit
            }
            // Opens the torrent for a direct stream off the main thread, fills the episode list
            // and starts playing a chosen file, or reports a readable error.
            7 -> {
                val fm = first as DirectStream
                val jc = receiver as PlayerSourceController
                // Read again on every call, before and after suspension, from the controller held
                // in receiver.
                val selection = jc.selectedIndex
                val host = jc.stateController
                val wasStarted = started
                val raw: Any? = if (wasStarted) {
                    if (!wasStarted) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Result<Any?>(result).throwOnFailure()
                        result as TorrentPieceManager?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.Failure(e)
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    try {
                        started = true
                        // The worker runs on Dispatchers.IO; any exception other than
                        // cancellation, thrown here or delivered on resume, becomes Result.Failure
                        // and is turned into a message below.
                        val loaded = suspend { withContext(Dispatchers.IO) { SuspendWorker(fm, null, 10).invoke(this) } }.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                        if (loaded === suspended) {
                            return suspended
                        }
                        loaded as TorrentPieceManager?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.Failure(e)
                    }
                }

                // The wrapped throwable, or null when raw holds the loaded torrent.
                val e = Result<Any?>(raw).exceptionOrNull()
                if (e == null) {
                    val tv = raw as TorrentPieceManager
                    jc.torrentSession = tv
                    // Falls back to all files when no video files were found; the sorted list goes
                    // to episodeList, and playable is read back through episodes().
                    val allVideos = (if (tv.videoFiles.isNotEmpty()) tv.videoFiles else tv.files) as List<TextTrack>
                    // The first commit's comparators are lost (three chained on a base one): by season, episode, then path.
                    jc.episodeList.value = allVideos.sortedWith(compareBy<TextTrack>({ EpisodeParser.parse(it.path)?.season }, { EpisodeParser.parse(it.path)?.episode }, { it.path }))

                    // The indices chosen below refer to this list, and playEpisode receives one of
                    // them.
                    val playable: List<TextTrack> = jc.episodes() as List<TextTrack>
                    if (playable.isEmpty()) {
                        host.report("В раздаче нет видеофайлов")
                    } else {
                        // Subtitles are published only when there is something to play.
                        jc.repository.playerState.subtitles.tracksState.value = tv.subtitleFiles
                        Log.i("KimixPlayer", buildString {
                            append("Раздача «")
                            append(tv.getName())
                            append("»: файлов ")
                            append(tv.files.size)
                            append(", видео ")
                            append(tv.videoFiles.size)
                            append(", субтитров ")
                            append(tv.subtitleFiles.size)
                        })

                        // Выбираем файл: по индексу файла раздачи, иначе по номеру
                        // серии (и сезона) из имени файла, иначе самый крупный —
                        // если крупных файлов не больше двух.
                        val fileIndex = fm.fileIndex
                        val cm = second as MediaState
                        val episodeNum = cm.season
                        val seasonEpisode = cm.episode
                        // Stays 0, the first playable file, when no rule below matches.
                        var idx = 0
                        run pick@{
                            if (fileIndex != null) {
                                val byFileIndex = playable.indexOfFirst { it.fileIndex == fileIndex }
                                if (byFileIndex >= 0) {
                                    idx = byFileIndex
                                    return@pick
                                }
                            }
                            // Matches the episode number; the season is compared only when both
                            // the request's season and the parsed one are known.
                            if (seasonEpisode != null) {
                                val sn: Int = seasonEpisode
                                val bySeasonEp = playable.firstOrNull { file ->
                                    val p = EpisodeParser.parse(file.path)
                                    p != null &&
                                        (episodeNum == null || p.season == null || p.season == episodeNum) &&
                                        p.episode == sn
                                }
                                if (bySeasonEp != null) {
                                    idx = playable.indexOf(bySeasonEp)
                                    return@pick
                                }
                            }
                            // Example: sizes 4000, 1500 and 100 give a cutoff of 2000 with one
                            // file above it, so the largest is taken; sizes 1000, 900 and 800 put
                            // three files above 500, so idx stays 0.
                            val largest = playable.maxByOrNull { it.size }
                            if (largest != null && playable.count { it.size > largest.size / 2L } <= 2) {
                                idx = playable.indexOf(largest)
                            }
                        }
                        // Stored in the shared selection state first, and playback reads the index
                        // back from that state.
                        selection.intValue = idx
                        jc.playEpisode(selection.intValue, true)
                        // The preloader started here (the lost lambda zf) stays in internals/.
                    }
                } else {
                    // Network-level failures share one message, other IOExceptions show their own
                    // non-blank message, and everything else gets the generic text.
                    val message = when {
                        e is UnknownHostException ||
                                e is ConnectException ||
                                e is SocketTimeoutException ->
                            "Нет связи с сервером — проверьте интернет"
                        e is IOException ->
                            e.message?.takeIf { !it.isBlank() }
                                ?: "Не удалось открыть раздачу"
                        else -> "Не удалось открыть раздачу"
                    }
                    host.report(message)
                }
                return unit
            }

            // Resolves a magnet link for a torrent, marking it as resolving meanwhile, then hands
            // the link to the callback or sets an error.
            9 -> {
                val file = first as Torrent
                val tag = receiver as TorrentViewModel
                val wasStarted = started
                val outcome: Any? = if (wasStarted) {
                    if (!wasStarted) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Result<Any?>(result).throwOnFailure()
                        result as String?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.Failure(e)
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    // Clears any earlier error and marks this torrent as resolving before the
                    // request starts.
                    tag.state.value =
                        tag.state.value.copy(error = null, resolvingId = file.torrentId)
                    try {
                        started = true
                        val resolved = suspend { TorrentRepository.getMagnetLink(file) }.startCoroutineUninterceptedOrReturn(this as Continuation<String?>)
                        if (resolved === suspended) {
                            return suspended
                        }
                        resolved as String?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.Failure(e)
                    }
                }

                // A failure and a null link both become null here, while the failure itself is
                // still read from outcome below; resolvingId is cleared in every case.
                val link = (if (outcome is Result.Failure) null else outcome) as String?
                tag.state.value =
                    tag.state.value.copy(resolvingId = null)
                if (link != null) {
                    (second as Function1<Any?, Any?>).invoke(link)
                } else {
                    // Ответ 402 ошибкой не показываем.
                    val paywalled = (Result<Any?>(outcome).exceptionOrNull() as? HttpException)?.code == 402
                    // A null link with no exception also shows this error.
                    if (!paywalled) {
                        tag.state.value =
                            tag.state.value.copy(
                                error = "Трекер не отдал ссылку на раздачу",
                            )
                    }
                }
                return unit
            }

            else -> {
                // Runs until cancelled: each step writes position and duration, then waits 500 ms.
                val player: Player = receiver as ExoPlayer
                val wasStarted = started
                if (wasStarted && !wasStarted) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On resume after the delay, a cancellation arrives as a failure and is rethrown
                // here, which ends the polling.
                Result<Any?>(result).throwOnFailure()
                // Каждые 500 мс обновляем позицию и длительность.
                do {
                    (first as MutableLongState).longValue = player.currentPosition
                    (second as MutableLongState).longValue = player.duration
                    // If delay returns without suspending, the loop samples again at once;
                    // otherwise n returns suspended, and the next resume re-enters at the top of
                    // this branch.
                    started = true
                } while (suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) !== suspended)
                return suspended
            }
        }
    }
}

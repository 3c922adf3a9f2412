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

/**
 * A single coroutine body serves twelve unrelated tasks, chosen by caseId. firstArg, secondArg and
 * receiver are cast differently in each case, so a case's casts in l and n must agree.
 */
public class SuspendTask : ei3, kz0 {
    var started: Boolean = false
    val caseId: Byte
    var receiver: Any? = null
    val firstArg: Any?
    val secondArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, completion: z60<Any?>, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    constructor(receiver: Any?, firstArg: Any?, secondArg: Any?, completion: z60<Any?>, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Creates a fresh copy bound to the given scope and completion, then runs it with unit. The
     * original instance is never run by this path.
     */
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? {
        val unit = ww3.a
        return when (caseId.toInt()) {
            4 -> (l(p2 as z60<Any?>, p1 as c33?) as SuspendTask).n(unit)
            0, 1, 2, 3, 5, 6, 7, 8, 9, 10 -> (l(p2 as z60<Any?>, p1 as o80?) as SuspendTask).n(unit)
            else -> {
                (l(p2 as z60<Any?>, p1 as o80?) as SuspendTask).n(unit)
                p80.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * In cases 2, 3, 4, 5 and 10 the receiver comes from value, the scope passed at invocation.
     * The other cases carry the receiver fixed at construction. Case 6 takes none.
     */
    override fun l(completion: z60<Any?>, value: Any?): z60<Any?> {
        val second = secondArg
        val first = firstArg
        when (caseId.toInt()) {
            0 -> return SuspendTask(receiver as g22?, first as ip2?, second as ii0?, completion, 0)
            1 -> return SuspendTask(receiver as ag0?, first as String?, second as Card?, completion, 1)
            2 -> {
                val task = SuspendTask(first as ou0?, second as gu0?, completion, 2)
                task.receiver = value
                return task
            }
            3 -> {
                val task = SuspendTask(first as os2?, second as n91?, completion, 3)
                task.receiver = value
                return task
            }
            4 -> {
                val task = SuspendTask(first as f9?, second as e33?, completion, 4)
                task.receiver = value
                return task
            }
            5 -> {
                val task = SuspendTask(first as rd3?, second as vc?, completion, 5)
                task.receiver = value
                return task
            }
            6 -> return SuspendTask(first as jw?, second as ea3?, completion, 6)
            7 -> return SuspendTask(receiver as jc3?, first as fm2?, second as cm2?, completion, 7)
            8 -> return SuspendTask(receiver as zk3?, first as hp2?, second as in2?, completion, 8)
            9 -> return SuspendTask(receiver as as3?, first as Torrent?, second as k?, completion, 9)
            10 -> {
                val task = SuspendTask(first as bs3?, second as xr3?, completion, 10)
                task.receiver = value
                return task
            }
            else -> return SuspendTask(receiver as ExoPlayer?, first as ph2?, second as ph2?, completion, 11)
        }
    }

    /**
     * started is set just before each suspending call that gets this. A resumed call then skips
     * setup and only reads result.
     */
    override fun n(result: Any?): Any? {
        var unit: Any? = ww3.a
        val second = secondArg
        val first = firstArg
        val suspended: Any? = p80.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            0 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        pp0.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ba1.V(result)
                } else {
                    ba1.V(result)
                    val target = receiver as g22
                    val argument = first as ip2?
                    started = true
                    if (target.a(argument, this) === suspended) {
                        return suspended
                    }
                }
                (second as ii0?)?.a()
                return unit
            }

            1 -> {
                val ag = receiver as ag0?
                val tag = first as String?
                val wasStarted = started
                val outcome: Any? = if (wasStarted) {
                    if (!wasStarted) {
                        pp0.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ba1.V(result)
                        result as CommentPage?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        tx2(e)
                    }
                } else {
                    ba1.V(result)
                    val card = second as Card?
                    try {
                        started = true
                        val loaded = ry2.f.i(card!!.d, card.a, tag, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        loaded as CommentPage?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        tx2(e)
                    }
                }

                val comment = (if (outcome is tx2) null else outcome) as CommentPage?
                if (comment != null) {
                    val current = (ag!!.b.value as qf0).j
                    // New comments are appended only when cy.i0 of the current list yields an
                    // entry whose a equals tag. A page loaded for another tag is dropped, and so
                    // is any page when nothing is loaded yet.
                    if (current != null &&
                        cy.i0(current.a)?.a == tag
                    ) {
                        // Дописываем только ветки, которых ещё нет в списке.
                        val existingIds = current.a.mapTo(mutableSetOf()) { it.a }
                        // Entries already present by their a value are skipped, so a repeated or
                        // overlapping page adds no duplicates. The b and c of the new page replace
                        // the old ones.
                        val merged = cy.n0(
                            current.a,
                            comment.a.filter { it.a !in existingIds },
                        )
                        ag.b.k(
                            null,
                            qf0.a(
                                ag.b.value as qf0,
                                null, null, null, null, null, null,
                                CommentPage(merged, comment.b, comment.c),
                                511,
                            ),
                        )
                    }
                }
                return unit
            }

            2 -> {
                val scope = receiver as o80?
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ba1.V(result)
                    } else {
                        pp0.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ba1.V(result)
                    val handler = first as ou0
                    val input = second as gu0?
                    receiver = null
                    started = true
                    if (handler.c(scope, input, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            3 -> {
                val request = second as n91
                val loader = first as os2
                val scope = receiver as o80?
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ba1.V(result)
                        return result
                    } else {
                        pp0.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ba1.V(result)
                    val job = fa0.j(
                        scope,
                        loader.a.c.value as f80,
                        ms2(loader, request, null, 1),
                        2,
                    )
                    val target = request.c
                    // For an n14 target the job is tied to its view through oy3.U. Any other
                    // target gets a plain s54 wrapper.
                    val disposable = (if (target is n14) {
                        oy3.U(target.view).a(job)
                    } else {
                        s54(job, 18)
                    }).e()
                    // The scope is released before suspending, because it is no longer needed once
                    // the job is launched.
                    receiver = null
                    started = true
                    // The result of disposable.t is returned as is. On resumption it is passed
                    // straight through as the value of this task.
                    return disposable.t(this)
                }
            }

            4 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ba1.V(result)
                    } else {
                        pp0.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ba1.V(result)
                    val scope = receiver as c33?
                    val handler = first as f9
                    val input = second as e33?
                    val callback = unnamed.k(scope, input, 19)
                    started = true
                    if (handler.j(callback, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            5 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ba1.V(result)
                    } else {
                        pp0.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ba1.V(result)
                    val scope = receiver as o80?
                    val source = first as rd3?
                    val e = t91.L(pe0(source, 3))
                    val collector = a53(second as vc?, scope)
                    started = true
                    if (e.a(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            6 -> {
                val wasStarted = started
                val holder: r93
                val loaded: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        pp0.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After resumption the holder is read back from receiver, which is why it was
                    // stored there before suspending.
                    holder = receiver as r93
                    ba1.V(result)
                    loaded = result
                } else {
                    ba1.V(result)
                    val vm = first as jw
                    holder = vm.c as r93
                    val source = ha3.c.value as ha3
                    val query = second as ea3?
                    receiver = holder
                    started = true
                    loaded = source.a(query, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                @Suppress("UNCHECKED_CAST")
                holder.f = loaded as List<Nothing>
                return unit
            }

            7 -> {
                val fm = first as fm2
                val jc = receiver as jc3
                val selection = jc.j
                val host = jc.c
                val wasStarted = started
                val raw: Any? = if (wasStarted) {
                    if (!wasStarted) {
                        pp0.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ba1.V(result)
                        result as bs3?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        tx2(e)
                    }
                } else {
                    ba1.V(result)
                    try {
                        started = true
                        val loaded = fa0.d0(cc0.h, h5(fm, null, 10), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        loaded as bs3?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        tx2(e)
                    }
                }

                // ux2.a gives the wrapped throwable, or null when raw holds the loaded bs3.
                val e = ux2.a(raw)
                if (e == null) {
                    val tv = raw as bs3
                    jc.g = tv
                    // The list in d is preferred whenever it is non-empty; the full list in c is
                    // only the fallback.
                    val allVideos = if (tv.d.isNotEmpty()) tv.d else tv.c
                    jc.h.value = cy.p0(wo0(wo0(wo0(tv1(6), 0), 1), 2), allVideos)

                    val playable: List<xr3> = jc.d()
                    // An empty playable list reports an error and skips selection and preloading
                    // entirely.
                    if (playable.isEmpty()) {
                        host.a.b("В раздаче нет видеофайлов")
                    } else {
                        jc.d.b.l.g.value = tv.e
                        Log.i("KimixPlayer", buildString {
                            append("Раздача «")
                            append(tv.e())
                            append("»: файлов ")
                            append(tv.c.size)
                            append(", видео ")
                            append(tv.d.size)
                            append(", субтитров ")
                            append(tv.e.size)
                        })

                        // Выбираем файл: по индексу файла раздачи, иначе по номеру
                        // серии (и сезона) из имени файла, иначе самый крупный —
                        // если крупных файлов не больше двух.
                        val fileIndex = fm.c
                        val cm = second as cm2
                        val episodeNum = cm.g
                        val seasonEpisode = cm.h
                        // Zero is the fallback when no rule picks a file, so playback starts from
                        // the first playable entry.
                        var idx = 0
                        run pick@{
                            if (fileIndex != null) {
                                // A stored file index wins only if it still appears among
                                // playable. Otherwise the search falls through to the name-based
                                // rules instead of failing.
                                val byFileIndex = playable.indexOfFirst { it.a == fileIndex }
                                if (byFileIndex >= 0) {
                                    idx = byFileIndex
                                    return@pick
                                }
                            }
                            if (seasonEpisode != null) {
                                val sn: Int = seasonEpisode
                                // The p.b match with sn is required. A file whose p.a is null, or
                                // a cm.g of null, matches any p.a, so the first fitting entry in
                                // playable order wins. Files for which xo0.a returns null never
                                // match.
                                val bySeasonEp = playable.firstOrNull { file ->
                                    val p = xo0.a(file)
                                    p != null &&
                                        (episodeNum == null || p.a == null || p.a == episodeNum) &&
                                        p.b == sn
                                }
                                if (bySeasonEp != null) {
                                    idx = playable.indexOf(bySeasonEp)
                                    return@pick
                                }
                            }
                            val largest = playable.maxByOrNull { it.d }
                            // With sizes 1000, 600 and 400, half of the largest is 500 and only
                            // 1000 and 600 exceed it, so the count is 2 and the 1000 file is
                            // picked. With 1000, 900 and 800 the count is 3, so idx stays 0. The
                            // largest always counts itself, so a single file is always picked.
                            if (largest != null && playable.count { it.d > largest.d / 2L } <= 2) {
                                idx = playable.indexOf(largest)
                            }
                        }
                        selection.i(idx)
                        jc.j(selection.h(), true)
                        val preloader = host.a.j
                        fa0.J(
                            preloader.b,
                            null,
                            zf(preloader, null, 1),
                            3,
                        )
                    }
                } else {
                    // Network-level failures share one connectivity message. Other IOExceptions
                    // show their own message unless kf3.v0 rejects it. Anything else gets the
                    // generic text.
                    val message = when {
                        e is UnknownHostException ||
                                e is ConnectException ||
                                e is SocketTimeoutException ->
                            "Нет связи с сервером — проверьте интернет"
                        e is IOException ->
                            e.message?.takeIf { !kf3.v0(it) }
                                ?: "Не удалось открыть раздачу"
                        else -> "Не удалось открыть раздачу"
                    }
                    host.a.b(message)
                }
                return unit
            }

            8 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ba1.V(result)
                    } else {
                        pp0.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ba1.V(result)
                    val source = receiver as zk3
                    val o = first as hp2?
                    val position = (second as in2).c
                    started = true
                    // A new zk3 gets this as its completion and runs at once, so its result
                    // resumes this task.
                    val next = zk3(source.m, source.n, this)
                    next.k = o
                    next.l = position
                    if (next.n(ww3.a) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            9 -> {
                val file = first as Torrent
                val tag = receiver as as3
                val wasStarted = started
                val outcome: Any? = if (wasStarted) {
                    if (!wasStarted) {
                        pp0.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ba1.V(result)
                        result as String?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        tx2(e)
                    }
                } else {
                    ba1.V(result)
                    // Setting file.b into the state before the request lets the UI show which
                    // torrent is being resolved while the call is suspended.
                    tag.b.k(
                        null,
                        zr3.a(tag.b.value as zr3, null, file.b, 13),
                    )
                    try {
                        started = true
                        val resolved = ds3.f.i(file, this)
                        if (resolved === suspended) {
                            return suspended
                        }
                        resolved as String?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        tx2(e)
                    }
                }

                // The busy state is cleared before branching, so it is reset on success, on
                // failure and on a missing link alike.
                val link = (if (outcome is tx2) null else outcome) as String?
                tag.b.k(
                    null,
                    zr3.a(tag.b.value as zr3, null, null, 15),
                )
                if (link != null) {
                    (second as k).invoke(link)
                } else {
                    // Ответ 402 ошибкой не показываем.
                    val paywalled = (ux2.a(outcome) as? tf)?.a == 402
                    if (!paywalled) {
                        tag.b.k(
                            null,
                            zr3.a(
                                tag.b.value as zr3,
                                "Трекер не отдал ссылку на раздачу",
                                null,
                                29,
                            ),
                        )
                    }
                }
                return unit
            }

            10 -> {
                val wasStarted = started
                val outcome: Any? = if (wasStarted) {
                    if (!wasStarted) {
                        pp0.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ba1.V(result)
                        (result as Boolean?) ?: false
                    } catch (e: Throwable) {
                        tx2(e)
                    }
                } else {
                    ba1.V(result)
                    val bs = first as bs3?
                    val xr = second as xr3?
                    try {
                        bs!!.b(xr!!.a)
                        val wait = unnamed.l(bs, xr, null, 29)
                        // Cleared before waiting, so nothing extra is held during the wait of up
                        // to 45 seconds.
                        receiver = null
                        started = true
                        // The wait is capped at 45 seconds. Any thrown failure, including a
                        // timeout from i62.Q and a null bs or xr, yields false.
                        val ready = i62.Q(45_000L, wait, this)
                        if (ready === suspended) {
                            return suspended
                        }
                        (ready as Boolean?) ?: false
                    } catch (e: Throwable) {
                        tx2(e)
                    }
                }
                // Callers always get a Boolean here; a failure is never passed on.
                return if (outcome is tx2) false else outcome
            }

            else -> {
                val player: Player = receiver as ExoPlayer
                val wasStarted = started
                if (wasStarted && !wasStarted) {
                    pp0.m("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ba1.V(result)
                // Каждые 500 мс обновляем позицию и длительность.
                do {
                    (first as ph2).i(player.currentPosition)
                    (second as ph2).i(player.duration)
                    // Each resumption re-enters this branch with started already true, so position
                    // and duration are pushed again before the next 500 ms wait.
                    started = true
                } while (fa0.r(500L, this) !== suspended)
                // The loop has no normal exit; this branch ends only by suspending, so it never
                // returns unit.
                return suspended
            }
        }
    }
}

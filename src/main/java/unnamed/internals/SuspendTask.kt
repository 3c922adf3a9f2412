// from SuspendTask.kt, invoke branch of case 4: an unidentified library coroutine lambda (c33/f9/e33 and the merged lambda k lost); nothing constructs kind 4
            4 -> (l(p2 as Continuation<Any?>, p1 as c33?) as SuspendTask).n(unit)

// from SuspendTask.kt, l() (create) branch of case 0: an unidentified library coroutine lambda (g22/ip2/ii0 are R8 names of lost library classes); nothing constructs kind 0
            0 -> return SuspendTask(receiver as g22?, first as ip2?, second as ii0?, completion, 0)

// from SuspendTask.kt, l() (create) branch of case 2: an unidentified library coroutine lambda (ou0/gu0 lost); nothing constructs kind 2
            2 -> {
                val task = SuspendTask(first as ou0?, second as gu0?, completion, 2)
                task.receiver = value
                return task
            }

// from SuspendTask.kt, l() (create) branch of case 3: a coil3 request job body (os2/n91/ms2/n14/oy3/s54 are R8 names of coil3 internals: launch the request, tie it to the view target, await); internal in coil3, nothing constructs kind 3
            3 -> {
                val task = SuspendTask(first as os2?, second as n91?, completion, 3)
                task.receiver = value
                return task
            }

// from SuspendTask.kt, l() (create) branch of case 4: an unidentified library coroutine lambda (c33/f9/e33 and the merged lambda k lost); nothing constructs kind 4
            4 -> {
                val task = SuspendTask(first as f9?, second as e33?, completion, 4)
                task.receiver = value
                return task
            }

// from SuspendTask.kt, l() (create) branch of case 5: an unidentified library flow collector (rd3/vc/t91/pe0/a53 lost); nothing constructs kind 5
            5 -> {
                val task = SuspendTask(first as rd3?, second as vc?, completion, 5)
                task.receiver = value
                return task
            }

// from SuspendTask.kt, l() (create) branch of case 6: player: loads a list into a holder (jw/r93/ha3/ea3 are lost player classes, no counterpart found); its caller PlayerEventHandler (kind 6) is out of the build too
            6 -> return SuspendTask(first as jw?, second as ea3?, completion, 6)

// from SuspendTask.kt, l() (create) branch of case 7: player: opens the torrent and picks the file to play (needs the lost torrent-session class bs3 with its file lists, the direct-stream source fm2, the open lambda h5, the season/episode parser xo0, the preloader lambda zf, and PlayerSourceController members under R8 names); PlayerSourceController.startPlayback launches kind 7
            7 -> return SuspendTask(receiver as jc3?, first as fm2?, second as cm2?, completion, 7)

// from SuspendTask.kt, l() (create) branch of case 8: an unidentified library continuation (zk3/hp2/in2 lost); nothing constructs kind 8
            8 -> return SuspendTask(receiver as zk3?, first as hp2?, second as in2?, completion, 8)

// from SuspendTask.kt, l() (create) branch of case 10: torrent: waits up to 45 s for the chosen file to be ready (needs the lost torrent-session class bs3, file xr3 and wait lambda l; i62.Q = withTimeout); nothing in the tree constructs kind 10
            10 -> {
                val task = SuspendTask(first as bs3?, second as xr3?, completion, 10)
                task.receiver = value
                return task
            }

// from SuspendTask.kt, n() (invokeSuspend) branch of case 0: an unidentified library coroutine lambda (g22/ip2/ii0 are R8 names of lost library classes); nothing constructs kind 0
            0 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Result<Any?>(result).throwOnFailure()
                } else {
                    Result<Any?>(result).throwOnFailure()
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


// from SuspendTask.kt, n() (invokeSuspend) branch of case 2: an unidentified library coroutine lambda (ou0/gu0 lost); nothing constructs kind 2
            2 -> {
                val scope = receiver as CoroutineScope?
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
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


// from SuspendTask.kt, n() (invokeSuspend) branch of case 3: a coil3 request job body (os2/n91/ms2/n14/oy3/s54 are R8 names of coil3 internals: launch the request, tie it to the view target, await); internal in coil3, nothing constructs kind 3
            3 -> {
                val request = second as n91
                val loader = first as os2
                val scope = receiver as CoroutineScope?
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        Result<Any?>(result).throwOnFailure()
                        return result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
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


// from SuspendTask.kt, n() (invokeSuspend) branch of case 4: an unidentified library coroutine lambda (c33/f9/e33 and the merged lambda k lost); nothing constructs kind 4
            4 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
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


// from SuspendTask.kt, n() (invokeSuspend) branch of case 5: an unidentified library flow collector (rd3/vc/t91/pe0/a53 lost); nothing constructs kind 5
            5 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val scope = receiver as CoroutineScope?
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


// from SuspendTask.kt, n() (invokeSuspend) branch of case 6: player: loads a list into a holder (jw/r93/ha3/ea3 are lost player classes, no counterpart found); its caller PlayerEventHandler (kind 6) is out of the build too
            6 -> {
                val wasStarted = started
                val holder: r93
                val loaded: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After resumption the holder is read back from receiver, which is why it was
                    // stored there before suspending.
                    holder = receiver as r93
                    Result<Any?>(result).throwOnFailure()
                    loaded = result
                } else {
                    Result<Any?>(result).throwOnFailure()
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


// from SuspendTask.kt, n() (invokeSuspend) branch of case 7: player: opens the torrent and picks the file to play (needs the lost torrent-session class bs3 with its file lists, the direct-stream source fm2, the open lambda h5, the season/episode parser xo0, the preloader lambda zf, and PlayerSourceController members under R8 names); PlayerSourceController.startPlayback launches kind 7
            7 -> {
                val fm = first as fm2
                val jc = receiver as jc3
                val selection = jc.j
                val host = jc.c
                val wasStarted = started
                val raw: Any? = if (wasStarted) {
                    if (!wasStarted) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Result<Any?>(result).throwOnFailure()
                        result as bs3?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.Failure(e)
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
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
                        Result.Failure(e)
                    }
                }

                // ux2.a gives the wrapped throwable, or null when raw holds the loaded bs3.
                val e = Result<Any?>(raw).exceptionOrNull()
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
                            e.message?.takeIf { !it.isBlank() }
                                ?: "Не удалось открыть раздачу"
                        else -> "Не удалось открыть раздачу"
                    }
                    host.a.b(message)
                }
                return unit
            }


// from SuspendTask.kt, n() (invokeSuspend) branch of case 8: an unidentified library continuation (zk3/hp2/in2 lost); nothing constructs kind 8
            8 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val source = receiver as zk3
                    val o = first as hp2?
                    val position = (second as in2).c
                    started = true
                    // A new zk3 gets this as its completion and runs at once, so its result
                    // resumes this task.
                    val next = zk3(source.m, source.n, this)
                    next.k = o
                    next.l = position
                    if (next.n(Unit) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }


// from SuspendTask.kt, n() (invokeSuspend) branch of case 10: torrent: waits up to 45 s for the chosen file to be ready (needs the lost torrent-session class bs3, file xr3 and wait lambda l; i62.Q = withTimeout); nothing in the tree constructs kind 10
            10 -> {
                val wasStarted = started
                val outcome: Any? = if (wasStarted) {
                    if (!wasStarted) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Result<Any?>(result).throwOnFailure()
                        (result as Boolean?) ?: false
                    } catch (e: Throwable) {
                        Result.Failure(e)
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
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
                        Result.Failure(e)
                    }
                }
                // Callers always get a Boolean here; a failure is never passed on.
                return if (outcome is Result.Failure) false else outcome
            }



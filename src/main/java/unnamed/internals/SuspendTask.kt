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


// from SuspendTask.kt, n() (invokeSuspend) branch of case 7, its last step: the preloader (host.a.j, the lost lambda zf kind 1) started after the chosen file plays; the rest of case 7 is back in SuspendTask.kt
                        val preloader = host.a.j
                        fa0.J(
                            preloader.b,
                            null,
                            zf(preloader, null, 1),
                            3,
                        )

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



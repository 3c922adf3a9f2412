// from MultiFetchCoroutine.kt, invoke() branch of case 0 (a Compose input coroutine: InputScope, Callback are lost library classes); nothing in the build constructs kind 0
            0 -> {
                (create(continuation, value as InputScope) as MultiFetchCoroutine).invokeSuspend(Unit.INSTANCE)
                // The result of invokeSuspend is dropped, and the caller always gets
                // COROUTINE_SUSPENDED. For case 0, invokeSuspend either suspends, throws or
                // reaches Check.unreachable, so no ordinary return value is lost here.
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }

// from MultiFetchCoroutine.kt, invoke() branch of case 4 (the StreamSource collector: Callback is a lost class); its callers are out of the build
            4 -> {
                // Unlike case 0, case 4 returns whatever invokeSuspend produces: Unit when the
                // stream loop ends, or COROUTINE_SUSPENDED while it waits for the next event.
                return (create(continuation, value as Callback) as MultiFetchCoroutine).invokeSuspend(Unit.INSTANCE)
            }

// from MultiFetchCoroutine.kt, invoke() branch of case 6 (the Collector: ResultBox, ValueRef are lost classes); its callers are out of the build
            6 -> {
                // The ResultBox is unwrapped before the coroutine is built, as in create's case 6,
                // so item holds the inner value and not the box.
                val unwrapped = (value as ResultBox).value
                val newCoroutine = MultiFetchCoroutine(holder as ValueRef, extra as Collector, continuation, 6)
                newCoroutine.item = unwrapped
                return newCoroutine.invokeSuspend(Unit.INSTANCE)
            }

// from MultiFetchCoroutine.kt, create() branches of cases 0 to 4 (input coroutine, scroll capture, list state, comment replies, stream collector): lost classes or the card's pieces, whose callers are out of the build
            0 -> {
                // Cases 0, 2, 4, 6 and 8 store the create argument in item after construction,
                // while cases 1, 3 and 7 receive item through the constructor instead.
                val newCoroutine = MultiFetchCoroutine(
                    target as Callback, holder as InputHandler, extra as InputState, completion, 0
                )
                newCoroutine.item = value
                return newCoroutine
            }
            /**
             * The scroll capture run gets its target, session, rect and consumer all through the
             * constructor.
             */
            1 -> return MultiFetchCoroutine(
                item as CaptureTarget, target as ScrollCaptureSession, holder as Rect, extra as Consumer<*>, completion, 1
            )
            2 -> {
                val newCoroutine = MultiFetchCoroutine(
                    target as ListState, holder as Map<*, *>, extra as ItemKey, completion, 2
                )
                newCoroutine.item = value
                return newCoroutine
            }
            3 -> return MultiFetchCoroutine(
                item as CommentsModel, target as Card, holder as CommentThread, extra as String, completion, 3
            )
            4 -> {
                val newCoroutine = MultiFetchCoroutine(holder as ValueRef, extra as StreamSource, completion, 4)
                newCoroutine.item = value
                return newCoroutine
            }

// from MultiFetchCoroutine.kt, create() branches of cases 6 to 8 (collector, selection, gesture): lost classes or pieces whose callers are out of the build
            6 -> {
                val newCoroutine = MultiFetchCoroutine(holder as ValueRef, extra as Collector, completion, 6)
                newCoroutine.item = (value as ResultBox).value
                return newCoroutine
            }
            7 -> return MultiFetchCoroutine(
                item as ItemList, target as Selection, holder as Scope, extra as ValueState, completion, 7
            )
            8 -> {
                val newCoroutine = MultiFetchCoroutine(
                    target as GestureNode, holder as GestureHandler, extra as GestureCallback, completion, 8
                )
                newCoroutine.item = value
                return newCoroutine
            }

// from MultiFetchCoroutine.kt, invokeSuspend() branches of cases 0 to 4 (input coroutine, scroll capture, list state, comment replies, stream collector): lost classes or the card's pieces, whose callers are out of the build
            0 -> {
                // The started flag separates the first call from a resume. The first call checks
                // the incoming result and sets started before the suspending call, so a later
                // resume only rethrows a failed result.
                if (started) {
                    if (!started) {
                        Check.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val lambda = InputLambda(
                        item as InputScope, target as Callback, holder as InputHandler, extra as InputState, null, 0
                    )
                    started = true

                    // The input lambda runs through ScopedCalls.execute; if that call does not
                    // suspend, control reaches Check.unreachable.
                    if (ScopedCalls.execute(lambda, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }

                Check.unreachable()
                return null
            }
            1 -> {
                val captured: Any?
                if (started) {
                    if (!started) {
                        Check.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    captured = result
                } else {
                    Results.throwOnFailure(result)
                    val captureTarget = item as CaptureTarget
                    val session = target as ScrollCaptureSession
                    val rect = holder as Rect
                    // The Rect's edges are copied in order, so Rect(0, 10, 100, 210) becomes
                    // IntBounds(0, 10, 100, 210).
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    started = true
                    // The captured bounds come either directly from requestImage or, after a
                    // suspension, as the resumed result. Both paths are converted back to a Rect
                    // for the consumer.
                    captured = captureTarget.requestImage(session, bounds, this)
                    if (captured == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }

                (extra as Consumer<Rect>).accept(Conversions.toRect(captured as IntBounds))
                return Unit.INSTANCE
            }
            2 -> {
                val coroutineScope = item as CoroutineScope?
                if (started) {
                    if (!started) {
                        Check.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // When the list state is not ready, the case ends at once, without waiting for
                    // a frame or requesting anything.
                    if (!(target as ListState).isReady()) {
                        return Unit.INSTANCE
                    }
                    val action = FrameCallback(15)
                    item = coroutineScope
                    started = true
                    // The lookup below runs only after the frame clock found in the coroutine
                    // context has delivered a frame.
                    if (FrameClocks.of(context).await(action, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }

                val targets = holder as Map<*, *>
                val key = extra as ItemKey
                try {
                    // The key is looked up in the targets map, and the value found is cast to
                    // Scope. A value that is not a Scope makes the cast throw, and the catch below
                    // drops that exception.
                    Scope.request(Lookups.valueFor(key, targets) as Scope)
                } catch (e: Throwable) {
                    // failures are ignored
                }
                return Unit.INSTANCE
            }
            3 -> {
                val model = item as CommentsModel
                val thread = holder as CommentThread
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Check.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // CancellationException is rethrown, so cancellation still reaches the caller.
                    // Every other failure is turned into a ResultFailure and is later treated as
                    // no replies.
                    outcome = try {
                        Results.throwOnFailure(result)
                        result as CommentReplies
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    Results.throwOnFailure(result)
                    val card = target as Card
                    val text = extra as String
                    outcome = try {
                        val repository = CommentsRepository.instance
                        started = true
                        // started is set before the repository call, so a resume after suspension
                        // takes the started branch, which reads the replies from the resumed
                        // result.
                        val response = repository.loadReplies(card.source, card.id, thread.id, text, this)
                        if (response == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                        response as CommentReplies
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }

                // A ResultFailure becomes null here, so a failed load leaves the comments state
                // untouched.
                val replies = (if (outcome is ResultFailure) null else outcome) as CommentReplies?
                if (replies != null) {
                    val page = (model.state.value as CommentsState).page
                    // Without a loaded page there is nothing to merge into, and the replies are
                    // dropped.
                    if (page != null) {
                        // Append only the replies that the thread does not hold yet.
                        val threads = page.threads.map { current ->
                            if (current.id == thread.id) {
                                // Example: a thread holding replies with ids 1 and 2 that receives
                                // ids 2 and 3 ends up with 1, 2, 3, because only id 3 is new.
                                // Other threads are carried over unchanged.
                                val knownIds = current.replies.mapTo(LinkedHashSet()) { it.id }
                                val fresh = replies.items.filter { !knownIds.contains(it.id) }
                                current.copy(replies = current.replies + fresh)
                            } else {
                                current
                            }
                        }
                        val state = model.state
                        val value = state.value as CommentsState
                        // The state is read again and copied with only the page replaced; the new
                        // page keeps the old hasMore flag and page number.
                        state.updateState(
                            null,
                            CommentsState.copy(
                                value, null, null, null, null, null, null,
                                CommentPage(threads, page.hasMore, page.number),
                                447
                            )
                        )
                    }
                }
                return Unit.INSTANCE
            }
            4 -> {
                // Case 4 drains a stream. ref holds the latest event, each StreamItem goes to the
                // callback, and the loop stops at StreamEnd, at StreamError, or when the source
                // has no events channel.
                val ref = holder as ValueRef
                val callback: Callback
                if (started) {
                    if (!started) {
                        Check.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the callback and ref are restored from item and target, where
                    // they were saved before suspending, and the received event is written into
                    // the ref before the loop continues.
                    val savedRef = target as ValueRef
                    callback = item as Callback
                    Results.throwOnFailure(result)
                    savedRef.value = result as StreamEvent?
                } else {
                    Results.throwOnFailure(result)
                    callback = item as Callback
                }

                var outcome: Any? = Unit.INSTANCE
                while (true) {
                    val current = ref.value
                    // End and error events are checked before the callback runs, so neither is
                    // ever passed to it; a null or any other event is skipped, and the next one is
                    // received.
                    if (current is StreamEnd || current is StreamError) {
                        break
                    }
                    val streamItem = current as? StreamItem
                    if (streamItem != null) {
                        callback.invoke(streamItem)
                    }
                    val channel = (extra as StreamSource).events
                    val next: StreamEvent?
                    if (channel != null) {
                        // callback and ref are stored in item and target so that the resume branch
                        // above can restore them.
                        item = callback
                        target = ref
                        started = true
                        val received = channel.receive(this)
                        if (received == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            // On suspension the loop exits and COROUTINE_SUSPENDED becomes the
                            // return value; the next event then arrives through a resume.
                            outcome = CoroutineSingletons.COROUTINE_SUSPENDED
                            break
                        }
                        next = received as StreamEvent?
                    } else {
                        break
                    }
                    ref.value = next
                }
                return outcome
            }

// from MultiFetchCoroutine.kt, invokeSuspend() branches of cases 6 to 8 (collector, selection, gesture): lost classes or pieces whose callers are out of the build
            6 -> {
                // Case 6 handles a single result. A plain value is stored in ref and ends the
                // call, while a FailedResult either rethrows its closing cause or flushes any
                // value that ref still holds to the collector.
                val value = item
                val ref: ValueRef
                if (started) {
                    if (!started) {
                        Check.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = target as ValueRef
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    ref = holder as ValueRef
                    val failed = value is FailedResult
                    if (!failed) {
                        ref.value = value
                    }
                    val collector = extra as Collector
                    if (!failed) {
                        return Unit.INSTANCE
                    }
                    // Only a ClosedResult that carries a cause is rethrown; a failure with no
                    // cause falls through to the flush.
                    val closed = value as? ClosedResult
                    val cause = closed?.cause
                    if (cause != null) {
                        throw cause
                    }
                    val pending = ref.value
                    if (pending != null) {
                        // NULL_VALUE stands for a stored null, so a pending NULL_VALUE is emitted
                        // as null. When ref is empty, nothing is emitted.
                        val emitted = if (pending == Symbols.NULL_VALUE) null else pending
                        item = null
                        target = ref
                        started = true
                        if (collector.emit(emitted, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                }
                // DONE is written only on the failed path, after any flush. The plain-value path
                // returns early and leaves the stored value in ref.
                ref.value = Symbols.DONE
                return Unit.INSTANCE
            }
            7 -> {
                if (started) {
                    if (!started) {
                        Check.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // The action runs only when the list has entries and nothing is selected; for
                    // an empty list or an existing selection, the case returns at once.
                    if (!(item as ItemList).entries.isEmpty() && (target as Selection).current() == null) {
                        val scope = holder as Scope
                        val action = StateAction(extra as ValueState, 18)
                        started = true
                        // The StateAction wraps the value state and is run on the given scope
                        // through ScopeSupport.perform; the case ends when that call returns or,
                        // after suspending, resumes.
                        if (ScopeSupport.perform(scope, action, null, null, this, 27) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit.INSTANCE
            }
            8 -> {
                val node = target as GestureNode
                if (started) {
                    if (!started) {
                        Check.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val coroutineScope = item as CoroutineScope?
                    val gestureContext = GestureContext(node)
                    val lambda = GestureLambda(
                        coroutineScope, gestureContext, holder as GestureHandler, extra as GestureCallback, null
                    )
                    started = true
                    if (Gestures.awaitEach(node, lambda, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return Unit.INSTANCE
            }

// from MultiFetchCoroutine.kt, the constructor of cases 4 and 6 (ValueRef is a lost class); those cases are moved here
    constructor(
        ref: ValueRef,
        extra: Any?,
        completion: Continuation<*>?,
        caseIndex: Byte
    ) : super(2, completion) {
        // Passing 2 to the superclass matches invoke taking a value plus a continuation. item and
        // target are left unset here: item is filled afterwards by create or invoke, and target
        // only just before a suspension.
        this.caseIndex = caseIndex
        this.holder = ref
        this.extra = extra
    }


/*
 * Implements one suspend lambda class that serves two effects, chosen by kind. Kind 0 reads a
 * FilmixSourceLoaderState from the first ValueState and performs a StateAction on the second
 * ValueState through the scope, but only if a source is set, the item list is non-empty or force
 * is true. Kind 1 stops when the list layout has no items; otherwise it clears focus on the
 * handler, waits for a frame from the context's frame clock and then, if force is true, calls
 * Scope.request and ignores any exception. invoke builds a fresh instance through create and runs
 * its first step.
 */
package unnamed

import app.tv.kimix.data.model.FilmixSource

/**
 * Coroutine body shared by two effects; [kind] selects which one runs.
 */
class FilmixSourceLoader : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Set just before the single suspending call; when true on re-entry, invokeSuspend skips the
     * setup and only checks the result.
     */
    var started: Boolean = false
    /**
     * 0 for the source and value-state effect, 1 for the list and focus effect; fixed by the
     * constructor used.
     */
    val kind: Byte
    /**
     * Kind 0 holds the FilmixSource here; kind 1 holds the coroutine scope receiver passed to
     * create.
     */
    var source: Any? = null
    val force: Boolean
    val scope: Scope
    /**
     * Kind 0: the ValueState holding the loader state; kind 1: the ListState. second is the
     * matching ValueState or FocusHandler.
     */
    val first: Any?
    val second: Any?

    constructor(
        listState: ListState,
        focusHandler: FocusHandler,
        force: Boolean,
        scope: Scope,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        kind = 1
        first = listState
        second = focusHandler
        this.force = force
        this.scope = scope
    }

    constructor(
        source: FilmixSource?,
        force: Boolean,
        scope: Scope,
        first: ValueState,
        second: ValueState,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        kind = 0
        this.source = source
        this.force = force
        this.scope = scope
        this.first = first
        this.second = second
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val coroutineScope = value as CoroutineScope
        val continuation = completion as Continuation<*>
        // The receiver must be a CoroutineScope; each invocation runs on a new copy, so started
        // begins false.
        return (this.create(continuation, coroutineScope) as FilmixSourceLoader).invokeSuspend(Unit.INSTANCE)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        when (kind.toInt()) {
            0 -> {
                return FilmixSourceLoader(
                    source as FilmixSource?,
                    force,
                    scope,
                    first as ValueState,
                    second as ValueState,
                    completion
                )
            }
            else -> {
                // Only kind 1 keeps the receiver, storing it in source; kind 0 copies its own
                // source instead.
                val loader = FilmixSourceLoader(first as ListState, second as FocusHandler, force, scope, completion)
                loader.source = value
                return loader
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                if (this.started) {
                    if (!this.started) {
                        Check.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val state = (first as ValueState).value as FilmixSourceLoaderState
                    // Example: with no source, an empty item list and force false, no action runs
                    // and Unit is returned without suspending.
                    if (source != null || !state.items.isEmpty() || force) {
                        started = true

                        if (ScopeSupport.perform(
                                scope,
                                StateAction(second as ValueState, 8),
                                null, null,
                                this,
                                27
                            ) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                }

                return Unit.INSTANCE
            }
            else -> {
                val coroutineScope = source as CoroutineScope?
                if (this.started) {
                    if (!this.started) {
                        Check.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // An empty layout leaves nothing to focus, so the effect ends before clearing
                    // focus or waiting a frame.
                    if ((first as ListState).layout.itemCount() == 0) {
                        return Unit.INSTANCE
                    }
                    (second as FocusHandlerImpl).clear(8, true, true)
                    val action = FrameAction(28)
                    source = coroutineScope
                    started = true
                    // The frame wait is the only suspension point of kind 1; started is set first
                    // so a resume skips the focus clearing.
                    if (FrameClocks.of(context).await(action, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }

                // Reached both after an immediate frame and after a resume, so the request happens
                // once per run when forced.
                if (force) {
                    try {
                        Scope.request(scope)
                    } catch (e: Throwable) {
                        // failures are ignored
                    }
                }

                return Unit.INSTANCE
            }
        }
    }
}

/*
 * Base class for a coroutine that is also its own job. The constructor links it to the parent job
 * found in the given scope under CrashLogs.JOB_KEY, and builds a context that contains the
 * coroutine itself. dispatchCoroutine starts a block in one of four ways chosen by the start
 * mode's ordinal. Results and exceptions come back through resumeWith, which wraps failures in
 * FailureHolder and hands the state to the job machinery. onStateResult splits a final state into
 * the overridable hooks onFailure and onValue.
 */
package unnamed;

public abstract class AbstractCoroutine extends CancellableJob implements Continuation2, CoroutineScopeOwner {
    public final Scope context;

    public AbstractCoroutine(Scope scope, boolean z) {
        super(z);
        // The parent is attached before context is assigned. Cancelling the parent job therefore
        // reaches this coroutine.
        attachParent((JobHandle) scope.get(CrashLogs.JOB_KEY));
        this.context = scope.plus(this);
    }

    @Override // unnamed.CancellableJob
    public final String cancellationMessage() {
        // For example, a subclass named LoadJob yields "LoadJob was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override // unnamed.CancellableJob
    public final void handleException(HandlerException exception) {
        Preconditions.handleException(this.context, exception);
    }

    @Override // unnamed.CancellableJob
    public String nameString() {
        return super.nameString();
    }

    public void onFailure(Throwable cause, boolean handled) {
    }

    @Override // unnamed.CancellableJob
    public final void onStateResult(Object state) {
        if (state instanceof FailureHolder) {
            FailureHolder completedExceptionally = (FailureHolder) state;
            // The handled flag is read as a volatile int through Unsafe at FailureHolder.OFFSET,
            // and 1 means handled.
            onFailure(completedExceptionally.cause, Atomics.UNSAFE.getIntVolatile(completedExceptionally, FailureHolder.OFFSET) == 1);
            return;
        }
        onValue(state);
    }

    public void onValue(Object value) {
    }

    @Override
    public final void resumeWith(Object result) {
        Object newState;
        Throwable th = Results.exceptionOf(result);
        if (th != null) {
            // A failure is wrapped with handled set to false, so onFailure later receives false
            // unless other code flips the flag.
            newState = new FailureHolder(th, false);
        } else {
            newState = result;
        }
        Object onStateResult2 = onStateResult2(newState);
        // SKIP_RESUME means the state change needs no further action, so afterResume is not
        // called.
        if (onStateResult2 == Coroutines.SKIP_RESUME) {
            return;
        }
        afterResume(onStateResult2);
    }

    @Override
    public final Scope getContext() {
        return this.context;
    }

    @Override
    public final Scope getScopeContext() {
        return this.context;
    }

    public final void dispatchCoroutine(StartMode start, AbstractCoroutine receiver, TwoArgFunction block) {
        try {
            int ordinal = start.ordinal();
            UnitValue unit = UnitValue.INSTANCE;
            // Ordinal 0 creates and intercepts a continuation and resumes it cancellably. Ordinal
            // 1 does nothing. Ordinal 2 resumes the intercepted continuation directly. Ordinal 3
            // runs the block on the calling thread. Any other ordinal ends in Check.noWhenBranch.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Check.noWhenBranch();
                            return;
                        }
                        Object result;
                        try {
                            Scope s = this.context;
                            // The coroutine's thread context is installed only for the synchronous
                            // call, and the finally block restores it even if the block throws.
                            Object token = Preconditions.updateThreadContext(s, null);
                            try {
                                if (!(block instanceof ContinuationStub)) {
                                    result = ComposeUtils.invokeWithReceiver(block, receiver, this);
                                } else {
                                    AnimationUtils.checkArity(2, block);
                                    result = block.invoke(receiver, this);
                                }
                            } finally {
                                Preconditions.restoreThreadContext(s, token);
                            }
                        } catch (Throwable th) {
                            // A CoroutineDispatcherException is unwrapped, so the coroutine fails
                            // with the underlying cause rather than the wrapper.
                            Throwable cause = th instanceof CoroutineDispatcherException ? ((CoroutineDispatcherException) th).cause : th;
                            resumeWith(new Failure(cause));
                            return;
                        }
                        // If the block finished without suspending, its result is delivered at
                        // once. If it suspended, the continuation will resume it later.
                        if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                            resumeWith(result);
                            return;
                        }
                    } else {
                        // The getClass call throws NullPointerException on a null block before a
                        // continuation is created.
                        block.getClass();
                        ComposeUtils.intercepted(ComposeUtils.create(receiver, this, block)).resumeWith(unit);
                    }
                }
                return;
            }
            try {
                AutofillUtils.resumeCancellable(ComposeUtils.intercepted(ComposeUtils.create(receiver, this, block)), unit);
                return;
            } catch (Throwable th) {
                Throwable cause = th;
                if (cause instanceof CoroutineDispatcherException) {
                    cause = ((CoroutineDispatcherException) cause).cause;
                }
                // The coroutine is failed with the cause first, and the cause is then rethrown to
                // the caller of dispatchCoroutine.
                resumeWith(new Failure(cause));
                throw cause;
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows any Throwable, checked ones included, without this method
            // declaring them.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}

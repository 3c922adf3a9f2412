/*
 * Settles the race between suspending and resuming a coroutine with a compare-and-swap on
 * _decision$volatile. afterResumed, also used for afterCompleted, claims the decision as 2 if none
 * was made, so the suspending side finds the result ready. If the coroutine already suspended (1),
 * it resumes the intercepted upstream continuation with the unwrapped result. Any other value
 * fails with "Already resumed".
 */
package unnamed;

public final class AtomicResumable extends ScopedTask {
    public static final long decisionOffset;
    private volatile int _decision$volatile = 0;

    static {
        try {
            // Field offset used by the Unsafe volatile read and compare-and-swap below.
            decisionOffset = Atomics.UNSAFE.objectFieldOffset(AtomicResumable.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final void afterCompleted(Object result) {
        afterResumed(result);
    }

    // 0 - решение не принято, 1 - приостановлено, 2 - возобновлено.
    @Override
    public final void afterResumed(Object state) {
        do {
            int currentDecision = Atomics.UNSAFE.getIntVolatile(this, decisionOffset);
            if (currentDecision != 0) {
                if (currentDecision == 1) {
                    Prop.resumeIntercepted(AutofillUtils.interceptedOf(upstream), UiHelpersKt.unwrapResult(state));
                } else {
                    Check.failState("Already resumed");
                }
                return;
            }
        } while (!Atomics.UNSAFE.compareAndSwapInt(this, decisionOffset, 0, 2));
    }

    public AtomicResumable(Continuation2 uCont, Scope context) {
        super(uCont, context);
    }

    /**
     * Rethrows any throwable unchecked, so the static initializer passes the original exception
     * through.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The countdown before the next episode starts on its own (PlaybackController.creditsCountdown). pending is set
 * while a countdown runs; schedule() hands the current state to the owner's scheduler, which starts or stops the
 * countdown from it.
 */
public final class Countdown {
    public boolean pending;
    public final Function0 scheduler;

    public Countdown(Function0 scheduler) {
        this.scheduler = scheduler;
    }

    public final boolean isPending() {
        return pending;
    }

    public final void schedule() {
        scheduler.invoke();
    }
}

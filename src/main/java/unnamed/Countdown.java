package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The countdown before the next episode starts on its own (PlaybackController.creditsCountdown). pending is set
 * while a countdown runs; schedule() hands the current state to the owner's scheduler, which starts or stops the
 * countdown from it. episodeEnded is set when the episode reached its end, finished when the countdown has run out;
 * post() takes the start and cancel events (CountdownStart, CountdownCancel; PlayerEventHandler at an episode's end).
 */
public final class Countdown {
    public boolean pending;
    public boolean episodeEnded;
    public boolean finished;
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

    /** A start event sets the countdown pending, a cancel event clears it; the scheduler then takes the state. */
    public final void post(Object event) {
        pending = event == CountdownStart.INSTANCE;
        scheduler.invoke();
    }
}

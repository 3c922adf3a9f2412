/*
 * Holds an array of Deferred jobs together with a volatile count of those not yet completed, which
 * starts at the array length; the static field updater gives atomic access to that count.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.Deferred;

public final class CompletionCounter {
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount$volatile");
    public final Deferred[] jobs;
    private volatile int notCompletedCount$volatile;

    public CompletionCounter(Deferred[] jobArr) {
        this.jobs = jobArr;
        this.notCompletedCount$volatile = jobArr.length;
    }
}

/*
 * Holds retry timing state: a fixed set of three retry codes, the time of the last retry and a
 * clock that reads SystemClock.elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class TimedRetryState {

    public static final Set RETRY_CODES = SetsKt.setOf(new Integer[]{2004, 2005, 2006});

    public Long lastRetryAt;

    public final Function0 clock;

    public TimedRetryState() {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, and does not
        // change when the wall clock is set.
        Function0 builder = () -> SystemClock.elapsedRealtime();
        clock = builder;
    }
}

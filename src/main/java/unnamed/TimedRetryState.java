package unnamed;

import java.util.Set;

public final class TimedRetryState {

    /**
     * This is a fixed set of three codes, shared by every instance.
     */
    public static final Set RETRY_CODES = Arrays2.toSet(new Integer[]{2004, 2005, 2006});

    /**
     * This starts as null until something assigns it.
     */
    public Long timestamp;

    public final Action scope;

    public TimedRetryState() {
        Builder builder = new Builder((byte) 4);
        scope = builder;
    }
}

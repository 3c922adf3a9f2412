/*
 * Returns one shared SystemTickSource, created when the class loads, through systemTicker.
 */
package unnamed;

public abstract class TickSource {
    private static final TickSource SYSTEM_TICKER = new SystemTickSource();

    public static TickSource systemTicker() {
        return SYSTEM_TICKER;
    }
}

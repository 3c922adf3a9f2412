package unnamed;

/**
 * The extraction's trace points whose text the shrunk build dropped: report(n) notes that step n was reached, through
 * ComposeScreens.trace (which writes only while a trace sink is set). Written from its callers.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void report(int step) {
        ComposeScreens.trace("step {}", step);
    }
}

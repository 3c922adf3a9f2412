package unnamed;

public final class ErrorUtils {
    /**
     * Throws an IllegalStateException with the message; it never returns normally.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    private ErrorUtils() {
    }
}

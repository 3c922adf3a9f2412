package unnamed;

/**
 * The default uncaught-exception handler: stores a report of the crash in the crash-report store,
 * then hands the crash on to the handler that was installed before it (which ends the process).
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;
    public final DataHolder store;

    public CrashHandler(Thread.UncaughtExceptionHandler previous, DataHolder store) {
        this.previous = previous;
        this.store = store;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        // Storing the report must never hide the crash itself, so its own failures are dropped.
        try {
            SessionData report = CrashLogs.buildReport(thread, error);
            this.store.write(ApiClient.jsonParser.encodeToString(SessionData.Companion.serializer(), report));
        } catch (Throwable ignored) {
        }
        if (this.previous != null) {
            this.previous.uncaughtException(thread, error);
        }
    }
}

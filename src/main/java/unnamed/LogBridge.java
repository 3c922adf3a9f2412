/*
 * A java.util.logging handler that passes each record's logger name, a priority from lh2.r, the
 * message and the thrown exception to h9.a. Close and flush do nothing.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class LogBridge extends Handler {
    public static final LogBridge INSTANCE = new LogBridge();

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void publish(LogRecord record) {
        CopyOnWriteArraySet loggers = h9.a;
        String loggerName = record.getLoggerName();
        int priority = lh2.r(record);
        // getMessage returns the raw text, so {0}-style parameters are not filled in.
        String message = record.getMessage();
        h9.a(loggerName, priority, message, record.getThrown());
    }
}

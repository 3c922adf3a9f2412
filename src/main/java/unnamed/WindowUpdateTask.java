/*
 * Writes a window update for one stream, with the stored increment, through the connection's
 * writer. An IOException closes the connection, using PROTOCOL_ERROR for both codes and passing
 * the exception along. Either way the task returns unit.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask implements Action {
    public final Http2Session connection;
    public final long increment;
    public final int streamId;

    public WindowUpdateTask(Http2Session connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        try {
            this.connection.writer.windowUpdate(this.streamId, this.increment);
        } catch (IOException e) {
            Http2ErrorCode errorCode = Http2ErrorCode.PROTOCOL_ERROR;
            this.connection.close(errorCode, errorCode, e);
        }
        return UnitValue.INSTANCE;
    }
}

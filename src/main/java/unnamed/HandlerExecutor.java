/*
 * Executor that hands each command to an Android Handler, so the work runs on that handler's
 * looper thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {

    public final byte kind;

    public final Handler handler;

    public HandlerExecutor(Handler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        byte kind = this.kind;
        Handler handler = this.handler;
        // Every kind value takes the same path: post the command, and because Handler.post returns
        // false when its looper is quitting, report that as RejectedExecutionException instead of
        // dropping the task silently; a null command throws NullPointerException first.
        switch (kind) {
            case 0: {
                {
                    command.getClass();
                    boolean start = handler.post(command);
                    if (!start) {
                        throw new RejectedExecutionException(handler + " is shutting down");
                    }
                    return;
                }
            }
            default: {
                command.getClass();
                boolean start = handler.post(command);
                if (!start) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            }
        }
    }
}

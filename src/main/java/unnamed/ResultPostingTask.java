/*
 * Runs an iz2 plan once as a named jj3 task and hands its result to a queue. The result of
 * plan.c(), or an hz2 wrapping a thrown error, is put on holder.j only while holder.i still
 * contains the plan. a returns -1 on both paths.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class ResultPostingTask extends jj3 {
    public final lr0 queueHolder;
    public final iz2 task;

    public ResultPostingTask(String name, iz2 task, lr0 queueHolder) {
        super(name, true);
        this.task = task;
        this.queueHolder = queueHolder;
    }

    @Override
    public final long a() {
        hz2 result;
        try {
            iz2 plan = this.task;
            try {
                result = plan.c();
            } catch (Throwable th) {
                // A failure in the plan becomes an hz2 result instead of escaping, so a failed run
                // is queued the same way as a success.
                result = new hz2(plan, th, 2);
            }
            lr0 holder = this.queueHolder;
            // The result is only queued while the plan is still tracked
            if (((CopyOnWriteArrayList) holder.i).contains(plan)) {
                ((LinkedBlockingDeque) holder.j).put(result);
                return -1L;
            }
            return -1L;
        } catch (Throwable th2) {
            // Anything that escapes, such as an interrupt during put, is rethrown as is without
            // wrapping.
            throw rethrow(th2);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it; the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

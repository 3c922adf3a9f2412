/*
 * Cancellable job that records, once at construction, whether any job above it handles exceptions.
 * After attaching to the parent, it walks up the parent handles and stops at the first job that
 * reports handling or at a handle that is not a ChildHandleEntry.
 */
package unnamed;

import sun.misc.Unsafe;

public class TopLevelNode
extends CancellableJob {
    public final boolean handlesException;

    public TopLevelNode(Job parent) {
        super(true);
        this.initParentJob(parent);
        // The handle is read with a volatile Unsafe read at CancellableJob's offset, after
        // initParentJob has run.
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long offset = CancellableJob.parentHandleOffset;
        // Walk up the parent chain and see whether any ancestor handles exceptions
        ParentHandle handle = (ParentHandle)unsafe.getObjectVolatile(this, offset);
        JobEntry entry;
        if (handle instanceof ChildHandleEntry) {
            entry = (ChildHandleEntry)handle;
        } else {
            entry = null;
        }
        if (entry != null) {
            CancellableJob job = entry.owner();
            while (true) {
                // Only a true answer ends the search; a false one moves on to that job's own
                // parent.
                if (job.getHandlesException()) {
                    this.handlesException = true;
                    return;
                }
                ParentHandle parentHandle = (ParentHandle)UnsafeAccess.UNSAFE.getObjectVolatile(job, offset);
                JobEntry parentEntry;
                if (parentHandle instanceof ChildHandleEntry) {
                    parentEntry = (ChildHandleEntry)parentHandle;
                } else {
                    parentEntry = null;
                }
                if (parentEntry == null) {
                    break;
                }
                job = parentEntry.owner();
            }
        }
        // Reached when there is no ChildHandleEntry parent, or when no job in the chain reports
        // handling exceptions.
        this.handlesException = false;
    }

    @Override
    public final boolean getHandlesException() {
        return this.handlesException;
    }

    @Override
    public final boolean getOnCancelComplete() {
        return true;
    }
}

/*
 * Task ordered by delayNanos inside a DelayedHeap. Both dispose and scheduleTask lock the task
 * first and the heap second, so the two keep one lock order. The _heap field holds either the
 * owning heap or the DISPOSED marker, and a disposed task can be neither scheduled nor given a
 * heap.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class DelayedTask implements Runnable, Comparable, Scheduled {
   /**
    * Compared by the sign of a difference, so values that wrap past Long.MAX_VALUE still order
    * correctly.
    */
   public long delayNanos;
   public int heapIndex;
   private volatile Object _heap;

   public DelayedTask(long delayNanos) {
      this.delayNanos = delayNanos;
      this.heapIndex = -1;
   }

   @Override
   public final void dispose() {
      synchronized (this) {
         Object heap = this._heap;
         HeapMarker disposed = Preconditions.DISPOSED;
         // A second dispose finds DISPOSED and does nothing.
         if (heap != disposed) {
            ThreadSafeHeap noHeap = null;
            ThreadSafeHeap owner;
            if (heap instanceof DelayedHeap) {
               owner = (DelayedHeap)heap;
            } else {
               owner = null;
            }
            if (owner != null) {
               synchronized (owner) {
                  Object current = this._heap;
                  // Rechecks _heap under the heap lock before removing the task at heapIndex.
                  if ((current instanceof ThreadSafeHeap ? (ThreadSafeHeap)current : noHeap) != null) {
                     owner.removeAt(this.heapIndex);
                  }
                  DelayedHeap delayedHeap = (DelayedHeap)owner;
               }
            }
            this._heap = disposed;
         }
      }
   }

   /**
    * Returns 0 when the task is added, 1 when the queue is marked completed and 2 when this task
    * is already disposed.
    */
   public final int scheduleTask(long now, DelayedHeap heap, TaskQueue queue) {
      synchronized (this) {
         if (this._heap != Preconditions.DISPOSED) {
            synchronized (heap) {
               DelayedTask[] tasks = heap.queue;
               DelayedTask first;
               if (tasks != null) {
                  first = tasks[0];
               } else {
                  first = null;
               }
               AtomicReferenceFieldUpdater updater = TaskQueue.FIELD_UPDATER;
               // the queue may only take new tasks while it is not marked completed
               if (UnsafeAccess.UNSAFE.getIntVolatile(queue, TaskQueue.COMPLETED_OFFSET) != 1) {
                  // An empty heap takes now as its time. Otherwise timeNanos never moves back: now
                  // is lowered to the earliest queued delay and then raised to timeNanos, so now
                  // 100, first 80 and timeNanos 90 give 90.
                  if (first == null) {
                     heap.timeNanos = now;
                  } else {
                     long firstNanos = first.delayNanos;
                     if (firstNanos - now < 0L) {
                        now = firstNanos;
                     }
                     long heapNanos = heap.timeNanos;
                     if (now - heapNanos > 0L) {
                        heap.timeNanos = now;
                     } else {
                        now = heapNanos;
                     }
                  }
                  // A delay earlier than that time is raised to it, so a delay of 50 becomes 90.
                  if (this.delayNanos - now < 0L) {
                     this.delayNanos = now;
                  }
                  heap.add(this);
                  return 0;
               }
               return 1;
            }
         }
      }
      return 2;
   }

   @Override
   public final int compareTo(Object other) {
      long difference = this.delayNanos - ((DelayedTask)other).delayNanos;
      if (difference > 0L) {
         return 1;
      } else {
         return difference < 0L ? -1 : 0;
      }
   }

   public final void setHeap(DelayedHeap heap) {
      // Giving a heap to a disposed task goes to Check.fail.
      if (this._heap != Preconditions.DISPOSED) {
         this._heap = heap;
      } else {
         Check.fail("Failed requirement.");
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Delayed[nanos=");
      builder.append(this.delayNanos);
      builder.append(']');
      return builder.toString();
   }
}

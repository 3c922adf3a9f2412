/*
 * Coroutine that records the thread waiting on it; when it completes on a different thread, it
 * unparks that waiting thread so a LockSupport.park wait there can resume.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

public final class ThreadUnparkContinuation extends AbstractCoroutine {

     public final Thread caller;

     public final EventLoop eventLoop;

     public ThreadUnparkContinuation(CoroutineContext scope, Thread caller, EventLoop continuation) {
          super(scope, true, true);
          this.caller = caller;
          this.eventLoop = continuation;
     }

     @Override
     public final void afterCompletion(Object value) {
          Thread current = Thread.currentThread();
          Thread caller = this.caller;
          // Completing on the caller's own thread needs no unpark, because that thread is running
          // rather than parked.
          if (!Intrinsics.areEqual(current, caller)) {
               LockSupport.unpark(caller);
          }
     }
}

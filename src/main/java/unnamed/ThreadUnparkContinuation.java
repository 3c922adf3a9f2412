package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparkContinuation extends AbstractCoroutine {

     public final Thread caller;

     public final ContinuationHolder continuation;

     public ThreadUnparkContinuation(Scope scope, Thread caller, ContinuationHolder continuation) {
          super(scope, true);
          this.caller = caller;
          this.continuation = continuation;
     }

     @Override
     public final void afterCompletion(Object value) {
          Thread current = Thread.currentThread();
          Thread caller = this.caller;
          // The caller is unparked only when completion runs on another thread, since on the
          // caller's own thread it is not waiting.
          if (!Preconditions.equal(current, caller)) {
               LockSupport.unpark(caller);
          }
     }
}

/*
 * Job that can never be cancelled or completed: cancel is ignored, handler registrations get a
 * no-op handle and isActive is always true. Awaiting it, or asking for its cancellation cause,
 * throws. INSTANCE is the shared instance, built with CrashReporter.EMPTY_CONTEXT as its key.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends AbstractJob implements ContextJob {
   public static final NonCancellableJob INSTANCE = new NonCancellableJob(CrashReporter.EMPTY_CONTEXT);

   @Override
   public Object await(Continuation continuation) {
      throw new UnsupportedOperationException("This job is always active");
   }

   @Override
   public void cancel(CancellationException cause) {
   }

   @Override
   public DisposableHandle attachChild(CancellableJob child) {
      return EmptyHandles.INSTANCE;
   }

   @Override
   public Scheduled invokeOnCompletion(Callback handler) {
      return EmptyHandles.INSTANCE;
   }

   @Override
   public Scheduled invokeOnCompletionHandle(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler) {
      return EmptyHandles.INSTANCE;
   }

   @Override
   public boolean isActive() {
      return true;
   }

   /**
    * Returns false because the job is already active and has nothing to start.
    */
   @Override
   public boolean start() {
      return false;
   }

   @Override
   public String toString() {
      return "NonCancellable";
   }

   public NonCancellableJob(ContextKey key) {
      super(key);
   }

   @Override
   public CancellationException getCancellationException() {
      throw new IllegalStateException("This job is always active");
   }
}

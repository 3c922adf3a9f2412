/*
 * A continuation frame for the repository's suspending refreshStatus. On resume it stores the
 * result, marks label and calls refreshStatus again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableStep extends ContinuationImpl {
   public Object result;
   public int label;
   public final FilmixStatusRepository repository;

   public ResumableStep(final FilmixStatusRepository repository, final Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Only the sign bit is set, so the lower bits of label are kept.
      this.label |= Integer.MIN_VALUE;
      return this.repository.refreshStatus(this);
   }
}

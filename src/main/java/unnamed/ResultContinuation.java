/*
 * Continuation bound to a TorrentEngine: on resume it stores the result, sets the top bit of label
 * and re-enters owner.clearFailedMark with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public String savedText;
   public Object result;
   public int label;
   public final TorrentEngine owner;

   public ResultContinuation(TorrentEngine owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.clearFailedMark(null, null, this);
   }
}

/*
 * A continuation frame for the engine's suspending addTorrent. On resume it saves the result,
 * marks label and calls addTorrent again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;

public final class ResumableCall extends ContinuationImpl {
   public CompletableDeferred saved;
   public Object result;
   public int label;
   public final TorrentEngine engine;

   public ResumableCall(final TorrentEngine engine, final Continuation completion) {
      super(completion);
      this.engine = engine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.engine.addTorrent(null, this);
   }
}

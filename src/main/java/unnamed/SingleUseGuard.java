/*
 * Lets only one user hold the slot at a time: accepts claims it by storing a non-null marker in
 * the shared reference. getRoutes clears the claim again and always hands back the empty resume
 * array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

public final class SingleUseGuard extends QueryFilter {
   public final AtomicReference holder = new AtomicReference((Object)null);

   @Override
   public final boolean accepts(AbstractSharedFlow params) {
      AtomicReference holder = this.holder;
      // Any non-null value means the slot is taken, so a second accepts before getRoutes returns
      // false.
      if (holder.get() != null) {
         return false;
      } else {
         holder.set(StateFlowImplKt.NONE);
         return true;
      }
   }

   @Override
   public final Continuation[] getRoutes(AbstractSharedFlow params) {
      // Clearing the reference lets the next accepts succeed.
      this.holder.set(null);
      return AbstractSharedFlowKt.EMPTY_RESUMES;
   }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Accepts only once until getRoutes runs; a non-null holder marks the guard as taken.
 */
public final class SingleUseGuard extends QueryFilter {
   public final AtomicReference holder = new AtomicReference((Object)null);

   @Override
   public final boolean accepts(QueryParams params) {
      AtomicReference holder = this.holder;
      if (holder.get() != null) {
         return false;
      } else {
         holder.set(Coroutines.NONE);
         return true;
      }
   }

   @Override
   public final Continuation2[] getRoutes(QueryParams params) {
      // Clearing the mark lets the next accepts call return true again.
      this.holder.set(null);
      return ListUtils.EMPTY;
   }
}

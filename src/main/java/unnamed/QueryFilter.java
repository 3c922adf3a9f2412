/*
 * Abstract check on a shared flow: accepts decides whether it applies, and getRoutes returns the
 * continuations for it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

public abstract class QueryFilter {
   public abstract boolean accepts(AbstractSharedFlow params);

   public abstract Continuation[] getRoutes(AbstractSharedFlow params);
}

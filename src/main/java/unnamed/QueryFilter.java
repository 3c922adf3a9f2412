package unnamed;

/**
 * A filter decides per QueryParams whether it applies and which routes it gives.
 */
public abstract class QueryFilter {
   public abstract boolean accepts(QueryParams params);

   public abstract Continuation2[] getRoutes(QueryParams params);
}

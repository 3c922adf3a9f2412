/*
 * Two-argument predicate that is true only when both ExitState arguments are the same object and
 * that object is PostExit.
 */
package unnamed;

public final class PostExitMatcher extends TwoArgFunction implements PairCallback {
   public static final PostExitMatcher INSTANCE = new PostExitMatcher(2);

   public PostExitMatcher(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      ExitState firstState = (ExitState) first;
      ExitState secondState = (ExitState) second;
      return firstState == secondState && secondState == ExitState.PostExit;
   }
}

/*
 * Continuation that stores the resumed result, sets the top bit of label and re-enters
 * CoroutineUtils.runSuspend with itself.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationImpl {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return CoroutineUtils.runSuspend(null, this);
   }

   public ContinuationImpl2(Continuation2 completion) {
      super(completion);
   }
}

/*
 * Composable callback that renders the stored action at its x and y offsets through
 * AutofillUtils.renderStep. The change-flags argument is unboxed but not used; the flags passed on
 * come from ComposeUtils.flagsFor(1).
 */
package unnamed;

public final class StepAction implements Function2 {
   public final Action content;
   public final float offsetX;
   public final float offsetY;

   public StepAction(Action content, float offsetX, float offsetY, int defaults) {
      this.content = content;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      int flags = ComposeUtils.flagsFor(1);
      AutofillUtils.renderStep(this.content, this.offsetX, this.offsetY, composer, flags);
      return Unit.INSTANCE;
   }
}

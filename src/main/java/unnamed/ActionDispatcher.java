/*
 * Runs one of five content functions with the stored target and the composer passed in, choosing
 * the function by the byte kind fixed at construction. The flags argument is only checked to be an
 * Integer, and each branch builds its own changed flags instead.
 */
package unnamed;

public final class ActionDispatcher implements kz0 {
   public final byte kind;
   public final k02 target;

   public ActionDispatcher(k02 target, int changed, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object j(Object composerArg, Object flagsArg) {
      byte kind = this.kind;
      ww3 unit = ww3.a;
      k02 target = this.target;
      f01 composer = (f01)composerArg;
      ((Integer)flagsArg).getClass();
      // Kinds 0 and 1 pass changed flags built from 7, and the others pass flags built from 1. Any
      // kind other than 0 to 3, for example 4, falls to the default branch.
      switch (kind) {
         case 0:
            ListUtils.content(target, composer, ComposeUtils.updateChangedFlags(7));
            return unit;
         case 1:
            AutofillUtils.content(target, composer, ComposeUtils.updateChangedFlags(7));
            return unit;
         case 2:
            PlayerScreens.primaryPanel(target, composer, ComposeUtils.updateChangedFlags(1));
            return unit;
         case 3:
            PlayerScreens.secondaryPanel(target, composer, ComposeUtils.updateChangedFlags(1));
            return unit;
         default:
            LayoutHelpers.content(target, composer, ComposeUtils.updateChangedFlags(1));
            return unit;
      }
   }
}

/*
 * Packages a deferred composable call as a two-argument action. Each constructor stores two
 * operands, a byte of change flags and a kind selector. invoke switches on the kind to choose one
 * of four render routines, passing its first argument as the composition context. Its second
 * argument is ignored, and every branch returns the shared unit value.
 */
package unnamed;

public final class DeferredAction implements BiAction {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final byte changed;

   /**
    * The changed value is narrowed to a byte, so only its low 8 bits survive; for example 0x101 is
    * stored as 1.
    */
   public DeferredAction(final Object first, final DataSource second, final int changed, final byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.changed = (byte)changed;
   }

   public DeferredAction(final String text, final ElementModifier modifier, final int changed) {
      this.kind = 2;
      this.second = text;
      this.first = modifier;
      this.changed = (byte)changed;
   }

   /**
    * Fixes kind at 1; the defaults argument is not stored.
    */
   public DeferredAction(final ItemProvider provider, final int changed, final Action action, final int defaults) {
      this.kind = 1;
      this.first = provider;
      this.changed = (byte)changed;
      this.second = action;
   }

   @Override
   public final Object invoke(final Object composer, final Object changedArg) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      byte changed = this.changed;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            final ElementModifier modifier = (ElementModifier) first;
            final Callback callback = (Callback) second;
            final ComposeContext context = (ComposeContext) composer;
            // ORs 1 into the stored flags before updating them, so bit 0 is always set in what the
            // routine receives.
            PlayerScreens.render(ChangeFlags.update(changed | 1), callback, context, modifier);
            return unit;
         }
         case 1: {
            final ItemProvider provider = (ItemProvider) first;
            final Action action = (Action) second;
            final ComposeContext context = (ComposeContext) composer;
            // Unlike the other branches, this one passes the stored byte as a plain argument and
            // builds its flags from the constant 1.
            AutofillUtils.showItem(provider, changed, action, context, ChangeFlags.update(1));
            return unit;
         }
         case 2: {
            final String text = (String) second;
            final ElementModifier modifier = (ElementModifier) first;
            final ComposeContext context = (ComposeContext) composer;
            AutofillUtils.showText(text, modifier, context, ChangeFlags.update(changed | 1));
            return unit;
         }
         // Any kind other than 0, 1 or 2 lands here, and the casts then expect a PaintSource and a
         // ContentLambda.
         default: {
            final PaintSource painter = (PaintSource) first;
            final ContentLambda content = (ContentLambda) second;
            final ComposeContext context = (ComposeContext) composer;
            PainterRenderer.render(painter, content, context, ChangeFlags.update(changed | 1));
            return unit;
         }
      }
   }
}

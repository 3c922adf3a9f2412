package unnamed;

public final class ReminderPromptAction implements ComposeFunction {
   public final boolean showCheckmark;

   public ReminderPromptAction(boolean showCheckmark) {
      this.showCheckmark = showCheckmark;
   }

   @Override
   public final Object onPromptAction(Object scopeArg, Object composerArg, Object flagsArg) {
      ContentScope scope = (ContentScope)scopeArg;
      scope.getClass();
      f01 composer = (f01)composerArg;
      int changed = (Integer)flagsArg;
      // Drawing happens only when composer.N allows it. The second argument compares bits 0 and 4
      // of the flags, so for example changed = 16 gives false.
      if (composer.N(changed & 1, (changed & 17) != 16)) {
         String prefix;
         if (this.showCheckmark) {
            // With showCheckmark set, the label gets a leading "✓ "; otherwise the empty prefix
            // leaves it unchanged.
            prefix = "✓ ";
         } else {
            prefix = "";
         }

         TextComponents.text(
            prefix.concat("Посмотрю позже"),
            null,
            0L,
            ComposeUtils.sp(13),
            null,
            FontWeights.emphasis,
            0L,
            null,
            0L,
            0,
            false,
            1,
            0,
            null,
            null,
            composer,
            199680,
            3072,
            122838
         );
      } else {
         composer.Q();
      }

      return ww3.a;
   }
}

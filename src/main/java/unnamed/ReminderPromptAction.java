/*
 * Row content that draws the label "Посмотрю позже" in medium weight at 13 sp, optionally prefixed
 * by a check mark. When the composer reports that no work is needed, it skips the group instead of
 * drawing.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ReminderPromptAction implements Function3 {
   public final boolean showCheckmark;

   public ReminderPromptAction(boolean showCheckmark) {
      this.showCheckmark = showCheckmark;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      RowScope scope = (RowScope)scopeArg;
      // A null scope throws here before anything is drawn.
      scope.getClass();
      Composer composer = (Composer)composerArg;
      int changed = (Integer)flagsArg;
      // Drawing happens only when composer.shouldExecute allows it. The first argument compares bits 0 and 4
      // of the flags, so for example changed = 16 gives false.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         String prefix;
         // With showCheckmark true the label becomes "✓ Посмотрю позже"; otherwise it is the bare
         // text.
         if (this.showCheckmark) {
            prefix = "✓ ";
         } else {
            prefix = "";
         }

         ComposeCalls.text(
            prefix.concat("Посмотрю позже"),
            null,
            0L,
            ComposeCalls.sp(13),
            null,
            FontWeight.Companion.getMedium(),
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
         // Skipping to the group end keeps the composer's group structure intact when nothing is
         // drawn.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

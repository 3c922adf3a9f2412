/*
 * Holds the text, modifier, size, listener and mode for one menu section. Each invocation draws
 * the section through Strings.drawMenuSection with the supplied composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValueFormatterAction implements Function2 {
   public final String text;
   public final Modifier style;
   public final Float size;
   public final Function0 listener;
   public final byte mode;

   public ValueFormatterAction(String text, Modifier style, Float size, Function0 listener, int defaults, int mode) {
      this.text = text;
      this.style = style;
      this.size = size;
      this.listener = listener;
      // The mode is narrowed to a byte, so 200 would be stored as -56.
      this.mode = (byte)mode;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)flagsArg).getClass();
      // Changed flags are rebuilt from 1 on every call, because the incoming flags are only
      // type-checked.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      Strings.drawMenuSection(this.text, this.style, this.size, this.listener, composer, changed, this.mode);
      return Unit.INSTANCE;
   }
}

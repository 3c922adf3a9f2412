package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * One invoke serves several lambdas, chosen by kind. The payload's type depends on kind, and any
 * kind outside 0 to 6 is handled as a resource release.
 */
public final class ComposeLambda implements Function3 {
   public final Object payload;
   public final byte kind;

   public ComposeLambda(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      Object empty = Composer.Companion.getEmpty();
      Object payload = this.payload;
      // Kind 2 is the catalogue header's reset chip; the other kinds wait in internals/ComposeLambda.java.
            if (kind == 2) {
               CatalogViewModel viewModel = (CatalogViewModel) payload;
               RowScope scope = (RowScope) first;
               Composer composer = (Composer) second;
               int changed = (Integer) third;
               scope.getClass();
               // The body runs only when the change flags do not allow skipping. Otherwise the
               // group is skipped and its stored slots are kept.
               if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                  boolean viewModelChanged = composer.changedInstance(viewModel);
                  Object onReset = composer.rememberedValue();
                  // The reset callback is rebuilt only when the view model instance changes or the
                  // slot is still empty, so recompositions reuse it.
                  if (viewModelChanged || onReset == empty) {
                     onReset = new ResetFiltersAction(viewModel, (byte) 7);
                     composer.updateRememberedValue(onReset);
                  }

                  CatalogUi.filterChip("Сбросить", null, false, (Function0) onReset, composer, 54, 4);
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }
      return Unit.INSTANCE;
   }
}

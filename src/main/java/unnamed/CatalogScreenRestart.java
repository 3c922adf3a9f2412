/*
 * A Function2 that Compose calls to recompose the catalogue screen, holding the arguments of the
 * first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restarts CatalogScreenKt.CatalogScreen with the arguments of the call that registered it.
 */
public final class CatalogScreenRestart implements Function2 {
    public final String catalogType;
    public final Function1 onBack;
    public final Function3 trailingContent;
    public final int changed;

    public CatalogScreenRestart(String catalogType, Function1 onBack, Function3 trailingContent, int changed, byte kind) {
        this.catalogType = catalogType;
        this.onBack = onBack;
        this.trailingContent = trailingContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting bit 0 of changed before updateChangedFlags makes the restarted call run its body
        // even when no argument changed; the force argument goes unread.
        CatalogScreenKt.CatalogScreen(catalogType, onBack, trailingContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

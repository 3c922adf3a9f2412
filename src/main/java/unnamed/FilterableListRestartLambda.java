/*
 * Lets Compose restart Strings.drawFilterableList with the exact arguments of the call that
 * registered the group: the eight captured values plus its change and default flags. The composer
 * comes in as invoke's first argument. The changed argument is only checked to be a non-null
 * Integer and is otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Strings.drawFilterableList.
 */
public final class FilterableListRestartLambda implements Function2 {
    public final String selectedOption;
    public final ArrayList items;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final String allLabel;
    public final List priorityValues;
    public final boolean moreThanThreshold;
    public final Function1 onClear;
    /**
     * The caller's changed mask, reused on every restart.
     */
    public final int changeFlags;
    public final int defaultFlags;

    public FilterableListRestartLambda(String selectedOption, ArrayList items, Function1 onSelect, Function0 onDismiss, String allLabel, List priorityValues, boolean moreThanThreshold, Function1 onClear, int changeFlags, int defaultFlags) {
        this.selectedOption = selectedOption;
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.allLabel = allLabel;
        this.priorityValues = priorityValues;
        this.moreThanThreshold = moreThanThreshold;
        this.onClear = onClear;
        this.changeFlags = changeFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Only changeFlags is altered: OR-ing in 1 forces recomposition, while defaultFlags goes
        // back untouched.
        Strings.drawFilterableList(selectedOption, items, onSelect, onDismiss, allLabel, priorityValues, moreThanThreshold, onClear, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}

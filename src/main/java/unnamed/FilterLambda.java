/*
 * Wraps the filterable picker's dialog body as a composable lambda: the constructor stores the ten
 * values captured in Strings.drawFilterableList, and invoke passes them unchanged, in the same
 * order, to FilterableListContent. The query state and the scope are shared with that content,
 * which writes the typed text into query and launches scroll resets on scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dialog content of Strings.drawFilterableList: FilterableListContent with what the list captured.
 */
public final class FilterLambda implements Function2 {
    public final String selectedOption;
    public final boolean moreThanThreshold;
    public final SoftwareKeyboardController keyboard;
    public final Function1 onQueryChange;
    public final String allLabel;
    public final Function1 onSelect;
    public final List priorityMatches;
    public final List matches;
    public final MutableState query;
    public final CoroutineScope scope;

    public FilterLambda(String selectedOption, boolean moreThanThreshold, SoftwareKeyboardController keyboard, Function1 onQueryChange, String allLabel, Function1 onSelect, List priorityMatches, List matches, MutableState query, CoroutineScope scope) {
        this.selectedOption = selectedOption;
        this.moreThanThreshold = moreThanThreshold;
        this.keyboard = keyboard;
        this.onQueryChange = onQueryChange;
        this.allLabel = allLabel;
        this.onSelect = onSelect;
        this.priorityMatches = priorityMatches;
        this.matches = matches;
        this.query = query;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits equal 2, the caller reports that nothing changed; unless the
        // lowest bit forces a run, the body is skipped and skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passing 0 as the flags leaves each argument's change check to FilterableListContent
            // itself.
            FilterableListContentKt.FilterableListContent(selectedOption, moreThanThreshold, keyboard, onQueryChange, allLabel, onSelect, priorityMatches, matches, query, scope, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

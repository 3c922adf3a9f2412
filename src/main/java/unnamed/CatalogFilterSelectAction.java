/*
 * Turns a key picked in one of the catalogue filter dialogs into a new filter for the view model.
 * Each call reads the current CatalogState from state and finds the choice that matches the key in
 * the list for its kind. It copies the current filter with only that field replaced, clears
 * openDialog, then passes the result to viewModel.setGenre.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.tv.kimix.data.model.Country;
import app.tv.kimix.data.model.Genre;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A catalogue filter dialog's choice (the chosen key): kind 0 genre (id), 1 sort (slug), 3 year (label), 4 country
 * (code), 5 rating (threshold). The view model gets the filter with that one value changed; the dialog closes.
 */
public final class CatalogFilterSelectAction implements Function1 {
    public final CatalogViewModel viewModel;
    public final MutableState openDialog;
    public final State state;
    public final byte kind;

    public CatalogFilterSelectAction(CatalogViewModel viewModel, MutableState openDialog, State state, byte kind) {
        this.viewModel = viewModel;
        this.openDialog = openDialog;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        // The state is read at call time, so the genres and countries searched are the ones loaded
        // when the choice is made.
        CatalogState current = (CatalogState) state.getValue();
        CatalogFilter filter = current.filter;
        CatalogFilter chosen;
        switch (kind) {
            case 0: {
                Genre genre = null;
                // If several genres match, the last one wins; if none matches, genre stays null
                // and the copy clears the genre choice.
                for (Genre it : current.genres) {
                    if (String.valueOf(it.id).equals(key)) genre = it;
                }
                // Mask 29 is 1+4+8+16, so sortBy, country, year and minRating are kept and only
                // bit 2, the genre, takes the new value.
                chosen = CatalogFilter.copy(filter, null, genre, null, null, null, 29);
                break;
            }
            case 1:
                // Mask 30 clears only bit 1, so sortBy becomes the key; copy applies !! to it, so
                // a null key fails here.
                chosen = CatalogFilter.copy(filter, (String) key, null, null, null, null, 30);
                break;
            case 3: {
                YearRange year = null;
                for (Object it : CatalogScreenKt.YEARS) {
                    if (key.equals(((YearRange) it).label)) year = (YearRange) it;
                }
                // Mask 23 is 1+2+4+16, which leaves bit 8 clear, so the year is replaced.
                chosen = CatalogFilter.copy(filter, null, null, null, year, null, 23);
                break;
            }
            case 4: {
                Country country = null;
                for (Country it : current.countries) {
                    if (key.equals(it.code)) country = it;
                }
                // Mask 27 leaves bit 4 clear, so the country is replaced.
                chosen = CatalogFilter.copy(filter, null, null, country, null, null, 27);
                break;
            }
            // Covers every kind other than 0, 1, 3 and 4. Mask 15 leaves bit 16 clear, so a key
            // "7.5" becomes minRating 7.5, and a non-numeric key throws NumberFormatException.
            default:
                chosen = CatalogFilter.copy(filter, null, null, null, null, Double.valueOf((String) key), 15);
                break;
        }
        openDialog.setValue(null);
        viewModel.setGenre(chosen);
        return Unit.INSTANCE;
    }
}

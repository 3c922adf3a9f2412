/*
 * Draws one chip of a catalog filter bar as a Compose lambda that takes a RowScope, a Composer and
 * an int flag word. Each branch reads the current CatalogState from stateSource, turns one filter
 * into a display value that stays null when the filter is unset, and passes it to
 * CatalogUi.filterChip with a label literal and a click handler. The handlers are ChipClickHandler
 * instances that share the scope MutableState and differ by a byte code; each is remembered in the
 * composition, so one instance serves every recomposition of that chip.
 */
package unnamed;

import app.tv.kimix.data.model.Country;
import app.tv.kimix.data.model.Genre;
import app.tv.kimix.data.model.SortOption;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders one filter chip, chosen by kind: 0 genre, 1 sort, 2 year, 3 country, any other value
 * rating. Every branch returns Unit.
 */
public final class FilterChipAction implements Function3 {

    /**
     * Selects the branch in invoke; 0 to 3 pick their own chip, and every other value, negatives
     * included, falls through to the rating chip.
     */
    public final byte kind;
    public final State stateSource;
    /**
     * Handed to every ChipClickHandler this class creates; invoke only passes it on and never
     * reads it.
     */
    public final MutableState scope;

    public FilterChipAction(State stateSource, MutableState scope, byte kind) {
        this.kind = kind;
        this.stateSource = stateSource;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object reactionScope, Object composerInstance, Object unchangedParam) {
        byte kind = this.kind;
        Unit unitResult = Unit.INSTANCE;
        Object metadataIdentity = Composer.Companion.getEmpty();
        // Stays null when the selected filter is unset, so the chip is drawn with no value.
        String literalTode = null;
        Object cursorLogic = null;
        boolean indexCounter = false;
        MutableState scope = this.scope;
        State stateHolder = this.stateSource;
        switch (kind) {
            case 0:
                RowScope reactionScope_0 = (RowScope) reactionScope;
                Composer composerInstance_0 = (Composer) composerInstance;
                int unchangedParam_0 = (Integer) unchangedParam;
                // getClass on the scope throws NullPointerException when the scope is null, before
                // any composition work.
                reactionScope_0.getClass();
                // The chip is emitted unless bits 0x11 of the flag equal exactly 0x10 and shouldExecute
                // returns false. In that case the group is skipped and nothing is emitted.
                if (composerInstance_0.shouldExecute((unchangedParam_0 & 0x11) != 0x10 ? true : indexCounter, unchangedParam_0 & 0x1)) {

                    Genre genre = ((CatalogState) stateHolder.getValue()).filters.genre;
                    if (genre != null) {
                        String str = genre.title;
                        literalTode = str;
                        cursorLogic = str;
                    }
                    // The handler is built only while the remembered slot still holds the
                    // sentinel. It is then stored with updateRememberedValue, so later invocations reuse the same
                    // instance.
                    Object rememberedGenre = composerInstance_0.rememberedValue();
                    if (rememberedGenre == metadataIdentity) {
                        // Byte 6 marks the genre handler; the other chips use 5 for sort, 7 for
                        // year, 3 for country and 8 for rating.
                        rememberedGenre = new ChipClickHandler(scope, (byte) 6);
                        composerInstance_0.updateRememberedValue(rememberedGenre);
                    }
                    Function0 onGenreClick = (Function0) rememberedGenre;
                    // Genre is never shown as removable, and the last argument is 4, as for year,
                    // country and rating; only sort passes 0.
                    CatalogUi.filterChip("\u0416\u0430\u043d\u0440", literalTode, false, onGenreClick, composerInstance_0, 3078, 4);
                } else {
                    composerInstance_0.skipToGroupEnd();
                }
                return unitResult;
            case 1:
                RowScope reactionScope_1 = (RowScope) reactionScope;
                Composer composerInstance_1 = (Composer) composerInstance;
                int unchangedParam_1 = (Integer) unchangedParam;
                reactionScope_1.getClass();
                // Same skip rule as the genre chip; for example flags 0x13 mask to 0x11, which
                // differs from 0x10, so true is passed as the first argument.
                if (composerInstance_1.shouldExecute((unchangedParam_1 & 0x11) != 0x10 ? true : indexCounter, unchangedParam_1 & 0x1)) {

                    SortOption sortOption = null;
                    // Takes the first option whose value matches filters.sortBy. Later
                    // duplicates are ignored.
                    for (Object it : ((CatalogState) stateHolder.getValue()).sortOptions) {
                        // getValue is called again on each iteration, so every comparison reads
                        // the state as it is at that moment.
                        if (Intrinsics.areEqual(((SortOption) it).slug, ((CatalogState) stateHolder.getValue()).filters.sortBy)) {
                            sortOption = (SortOption) it;
                            break;
                        }
                    }

                    String sortName;
                    // With no matching option, or a match whose title is null, the value falls
                    // back to the fixed literal instead of staying null as on the other chips.
                    if (sortOption == null || (sortName = sortOption.title) == null)
                        sortName = "\u043f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u044b\u0435";
                    // The chip is removable only while sortBy differs from "popular"; a null
                    // sortBy also counts as different, so the chip is removable then too.
                    boolean isRemovable = !Intrinsics.areEqual(((CatalogState) stateHolder.getValue()).filters.sortBy, "popular");
                    // Remembered per composition slot with byte 5, so later recompositions reuse
                    // the handler built here.
                    Object rememberedSort = composerInstance_1.rememberedValue();
                    if (rememberedSort == metadataIdentity) {
                        rememberedSort = new ChipClickHandler(scope, (byte) 5);
                        composerInstance_1.updateRememberedValue(rememberedSort);
                    }
                    Function0 onSortClick = (Function0) rememberedSort;
                    CatalogUi.filterChip("\u0421\u043e\u0440\u0442\u0438\u0440\u043e\u0432\u043a\u0430", sortName, isRemovable, onSortClick, composerInstance_1, 3078, 0);
                } else {
                    composerInstance_1.skipToGroupEnd();
                }
                return unitResult;
            case 2:
                RowScope reactionScope_2 = (RowScope) reactionScope;
                Composer composerInstance_2 = (Composer) composerInstance;
                int unchangedParam_2 = (Integer) unchangedParam;
                reactionScope_2.getClass();
                if (composerInstance_2.shouldExecute((unchangedParam_2 & 0x11) != 0x10 ? true : indexCounter, unchangedParam_2 & 0x1)) {

                    // A null year range leaves the value null; otherwise its label is shown as it
                    // is.
                    YearRange year = ((CatalogState) stateHolder.getValue()).filters.year;
                    if (year != null) {
                        String yearLabel = year.label;
                        literalTode = yearLabel;
                        cursorLogic = yearLabel;
                    }

                    Object rememberedYear = composerInstance_2.rememberedValue();
                    if (rememberedYear == metadataIdentity) {
                        rememberedYear = new ChipClickHandler(scope, (byte) 7);
                        composerInstance_2.updateRememberedValue(rememberedYear);
                    }
                    Function0 onYearClick = (Function0) rememberedYear;
                    CatalogUi.filterChip("\u0413\u043e\u0434", literalTode, false, onYearClick, composerInstance_2, 3078, 4);
                } else {
                    composerInstance_2.skipToGroupEnd();
                }
                return unitResult;
            case 3:
                RowScope reactionScope_3 = (RowScope) reactionScope;
                Composer composerInstance_3 = (Composer) composerInstance;
                int unchangedParam_3 = (Integer) unchangedParam;
                reactionScope_3.getClass();
                if (composerInstance_3.shouldExecute((unchangedParam_3 & 0x11) != 0x10 ? true : indexCounter, unchangedParam_3 & 0x1)) {

                    // The country's name field becomes the chip value; a null country leaves the
                    // value null.
                    Country country = ((CatalogState) stateHolder.getValue()).filters.country;
                    if (country != null) {
                        String bugReport = country.name;
                        literalTode = bugReport;
                        cursorLogic = bugReport;
                    }

                    Object rememberedCountry = composerInstance_3.rememberedValue();
                    if (rememberedCountry == metadataIdentity) {
                        rememberedCountry = new ChipClickHandler(scope, (byte) 3);
                        composerInstance_3.updateRememberedValue(rememberedCountry);
                    }
                    Function0 onCountryClick = (Function0) rememberedCountry;
                    CatalogUi.filterChip("\u0421\u0442\u0440\u0430\u043d\u0430", literalTode, false, onCountryClick, composerInstance_3, 3078, 4);
                } else {
                    composerInstance_3.skipToGroupEnd();
                }
                return unitResult;
            default:
                RowScope reactionScope_4 = (RowScope) reactionScope;
                Composer composerInstance_4 = (Composer) composerInstance;
                int unchangedParam_4 = (Integer) unchangedParam;
                reactionScope_4.getClass();
                if (composerInstance_4.shouldExecute((unchangedParam_4 & 0x11) != 0x10 ? true : indexCounter, unchangedParam_4 & 0x1)) {

                    // minRating is a boxed Number, so doubleValue converts whatever numeric type
                    // it holds before formatting.
                    Number minRating = ((CatalogState) stateHolder.getValue()).filters.minRating;
                    if (minRating != null) {
                        // %.0f rounds half up to a whole number, so 7.5 becomes 8 and 6.4 becomes
                        // 6, placed after the fixed prefix in the format literal; copyOf only
                        // copies the one-element argument array.
                        String ratingText = String.format("\u043e\u0442 %.0f", Arrays.copyOf(new Object[]{Double.valueOf(minRating.doubleValue())}, 1));
                        literalTode = ratingText;
                        cursorLogic = ratingText;
                    }

                    // maxLen holds the remembered rating handler, built once with byte 8.
                    Object maxLen = composerInstance_4.rememberedValue();
                    if (maxLen == metadataIdentity) {
                        maxLen = new ChipClickHandler(scope, (byte) 8);
                        composerInstance_4.updateRememberedValue(maxLen);
                    }
                    Function0 onRatingClick = (Function0) maxLen;
                    // The value is null whenever minRating is null, so an unset rating shows only
                    // the label.
                    CatalogUi.filterChip("\u0420\u0435\u0439\u0442\u0438\u043d\u0433", literalTode, false, onRatingClick, composerInstance_4, 3078, 4);
                } else {
                    composerInstance_4.skipToGroupEnd();
                }
                return unitResult;
        }
    }
}

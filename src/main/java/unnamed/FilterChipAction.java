package unnamed;

import app.tv.kimix.data.model.Country;
import app.tv.kimix.data.model.Genre;
import app.tv.kimix.data.model.SortOption;

import java.util.Arrays;

/**
 * Renders one filter chip, chosen by kind: 0 genre, 1 sort, 2 year, 3 country, any other value
 * rating. Every branch returns ww3.a.
 */
public final class FilterChipAction implements ComposeFunction {

    public final byte kind;
    public final e32 stateSource;
    public final e32 scope;

    public FilterChipAction(e32 stateSource, e32 scope, byte kind) {
        this.kind = kind;
        this.stateSource = stateSource;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object reactionScope, Object composerInstance, Object unchangedParam) {
        byte kind = this.kind;
        ww3 unitResult = ww3.a;
        ComposeHelpers metadataIdentity = SentinelConstants.sentinelByte;
        String literalTode = null;
        Object cursorLogic = null;
        boolean indexCounter = false;
        e32 scope = this.scope;
        ValueHolder2 stateHolder = this.stateSource;
        switch (kind) {
            case 0:
                ReactionScope reactionScope_0 = (ReactionScope) reactionScope;
                f01 composerInstance_0 = (f01) composerInstance;
                int unchangedParam_0 = (Integer) unchangedParam;
                reactionScope_0.getClass();
                // The chip is emitted unless bits 0x11 of the flag equal exactly 0x10 and N
                // returns false. In that case Q is called and nothing is emitted.
                if (composerInstance_0.N(unchangedParam_0 & 0x1, (unchangedParam_0 & 0x11) != 0x10 ? true : indexCounter)) {

                    // literalTode stays null when no genre is selected, so the chip then gets a
                    // null value.
                    Genre genre = ((CatalogState) stateHolder.getValue()).filters.genre;
                    if (genre != null) {
                        String str = genre.name;
                        literalTode = str;
                        cursorLogic = str;
                    }
                    // The handler is built only while the remembered slot still holds the
                    // sentinel. It is then stored with e0, so later invocations reuse the same
                    // instance.
                    Object rememberedGenre = composerInstance_0.K();
                    if (rememberedGenre == metadataIdentity) {
                        rememberedGenre = new ChipClickHandler(scope, (byte) 6);
                        composerInstance_0.e0(rememberedGenre);
                    }
                    Action onGenreClick = (Action) rememberedGenre;
                    // Genre is never removable (false). The sort chip is the only one that passes
                    // a computed flag.
                    h7.e("\u0416\u0430\u043d\u0440", literalTode, false, onGenreClick, composerInstance_0, 3078, 4);
                } else {
                    composerInstance_0.Q();
                }
                return unitResult;
            case 1:
                ReactionScope reactionScope_1 = (ReactionScope) reactionScope;
                f01 composerInstance_1 = (f01) composerInstance;
                int unchangedParam_1 = (Integer) unchangedParam;
                reactionScope_1.getClass();
                if (composerInstance_1.N(unchangedParam_1 & 0x1, (unchangedParam_1 & 0x11) != 0x10 ? true : indexCounter)) {

                    SortOption sortOption = null;
                    // Takes the first option whose value matches filters.sortBy under nf1.p. Later
                    // duplicates are ignored.
                    for (Object it : ((CatalogState) stateHolder.getValue()).sortOptions) {
                        if (nf1.p(((SortOption) it).value, ((CatalogState) stateHolder.getValue()).filters.sortBy)) {
                            sortOption = (SortOption) it;
                            break;
                        }
                    }

                    String sortName;
                    // Falls back to the fixed label when no option matches or the matched option
                    // has a null label.
                    if (sortOption == null || (sortName = sortOption.label) == null)
                        sortName = "\u043f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u044b\u0435";
                    // The chip is removable only when sortBy differs from "popular", which is
                    // treated as the default sort.
                    boolean isRemovable = !nf1.p(((CatalogState) stateHolder.getValue()).filters.sortBy, "popular");
                    Object rememberedSort = composerInstance_1.K();
                    if (rememberedSort == metadataIdentity) {
                        // The handler codes differ per chip (5 sort, 6 genre, 7 year, 3 country, 8
                        // rating). Keep each one paired with its branch.
                        rememberedSort = new ChipClickHandler(scope, (byte) 5);
                        composerInstance_1.e0(rememberedSort);
                    }
                    Action onSortClick = (Action) rememberedSort;
                    h7.e("\u0421\u043e\u0440\u0442\u0438\u0440\u043e\u0432\u043a\u0430", sortName, isRemovable, onSortClick, composerInstance_1, 3078, 0);
                } else {
                    composerInstance_1.Q();
                }
                return unitResult;
            case 2:
                ReactionScope reactionScope_2 = (ReactionScope) reactionScope;
                f01 composerInstance_2 = (f01) composerInstance;
                int unchangedParam_2 = (Integer) unchangedParam;
                reactionScope_2.getClass();
                if (composerInstance_2.N(unchangedParam_2 & 0x1, (unchangedParam_2 & 0x11) != 0x10 ? true : indexCounter)) {

                    // With no year range selected the value stays null.
                    YearRange year = ((CatalogState) stateHolder.getValue()).filters.year;
                    if (year != null) {
                        String yearLabel = year.label;
                        literalTode = yearLabel;
                        cursorLogic = yearLabel;
                    }

                    Object rememberedYear = composerInstance_2.K();
                    if (rememberedYear == metadataIdentity) {
                        rememberedYear = new ChipClickHandler(scope, (byte) 7);
                        composerInstance_2.e0(rememberedYear);
                    }
                    Action onYearClick = (Action) rememberedYear;
                    h7.e("\u0413\u043e\u0434", literalTode, false, onYearClick, composerInstance_2, 3078, 4);
                } else {
                    composerInstance_2.Q();
                }
                return unitResult;
            case 3:
                ReactionScope reactionScope_3 = (ReactionScope) reactionScope;
                f01 composerInstance_3 = (f01) composerInstance;
                int unchangedParam_3 = (Integer) unchangedParam;
                reactionScope_3.getClass();
                if (composerInstance_3.N(unchangedParam_3 & 0x1, (unchangedParam_3 & 0x11) != 0x10 ? true : indexCounter)) {

                    // With no country selected the value stays null.
                    Country country = ((CatalogState) stateHolder.getValue()).filters.country;
                    if (country != null) {
                        String bugReport = country.name;
                        literalTode = bugReport;
                        cursorLogic = bugReport;
                    }

                    Object rememberedCountry = composerInstance_3.K();
                    if (rememberedCountry == metadataIdentity) {
                        rememberedCountry = new ChipClickHandler(scope, (byte) 3);
                        composerInstance_3.e0(rememberedCountry);
                    }
                    Action onCountryClick = (Action) rememberedCountry;
                    h7.e("\u0421\u0442\u0440\u0430\u043d\u0430", literalTode, false, onCountryClick, composerInstance_3, 3078, 4);
                } else {
                    composerInstance_3.Q();
                }
                return unitResult;
            default:
                ReactionScope reactionScope_4 = (ReactionScope) reactionScope;
                f01 composerInstance_4 = (f01) composerInstance;
                int unchangedParam_4 = (Integer) unchangedParam;
                reactionScope_4.getClass();
                if (composerInstance_4.N(unchangedParam_4 & 0x1, (unchangedParam_4 & 0x11) != 0x10 ? true : indexCounter)) {

                    Number minRating = ((CatalogState) stateHolder.getValue()).filters.minRating;
                    if (minRating != null) {
                        // %.0f rounds to a whole number in the default locale: 7.5 gives "8" and
                        // 7.4 gives "7". The Arrays.copyOf call yields the same one-element
                        // argument array.
                        String ratingText = String.format("\u043e\u0442 %.0f", Arrays.copyOf(new Object[]{Double.valueOf(minRating.doubleValue())}, 1));
                        literalTode = ratingText;
                        cursorLogic = ratingText;
                    }

                    Object maxLen = composerInstance_4.K();
                    if (maxLen == metadataIdentity) {
                        maxLen = new ChipClickHandler(scope, (byte) 8);
                        composerInstance_4.e0(maxLen);
                    }
                    Action onRatingClick = (Action) maxLen;
                    h7.e("\u0420\u0435\u0439\u0442\u0438\u043d\u0433", literalTode, false, onRatingClick, composerInstance_4, 3078, 4);
                } else {
                    composerInstance_4.Q();
                }
                return unitResult;
        }
    }
}

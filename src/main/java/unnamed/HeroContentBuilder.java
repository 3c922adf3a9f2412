/*
 * Fills a lazy list or grid when invoked with a LazyScope, with the layout chosen by the kind byte
 * the constructor sets. The first constructor yields a detail list: an action row always, then
 * progress, trailer and extra text items, each only when its condition holds. The second yields a
 * keyed hero item followed by one item per catalog entry. Both constructors fill the same fields,
 * and invoke casts each field back to the type its kind stored.
 */
package unnamed;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.ProgressState;
import app.tv.kimix.data.model.Trailer;

import java.util.List;

public final class HeroContentBuilder implements Callback {
    /**
     * 0 from the detail-list constructor and 1 from the grid constructor; invoke treats any value
     * other than 0 as the grid layout.
     */
    public final byte kind;
    public final Object heroTitle;
    public final Object isFavorite;
    public final Object progress;
    public final Object card;
    public final Callback onTrailer;
    public final Object heroSubtitle;
    public final Object overview;
    public final Object subtitle;

    /**
     * Kind 0: card must not be null, since invoke reads its trailer without a check; progressState
     * is only tested for null and its value is not passed on.
     */
    public HeroContentBuilder(Action heroTitle, Action heroSubtitle, Callback onTrailer, Modifier isFavorite, Card heroSubtitle2, ProgressState progressState, String heroTitle2, String overviewText) {
        this.kind = (byte) 0;
        this.progress = progressState;
        this.card = heroSubtitle2;
        this.heroTitle = heroTitle;
        this.isFavorite = isFavorite;
        this.subtitle = heroTitle2;
        this.heroSubtitle = heroSubtitle;
        this.overview = overviewText;
        this.onTrailer = onTrailer;
    }

    /**
     * Kind 1: the heroTitle parameter goes into onTrailer and accent into heroTitle, and invoke
     * reads them back by those field names.
     */
    public HeroContentBuilder(ScreenController progress, GridLayoutState card, Callback heroTitle, AccentSpec accent, MutableState heroSubtitle, MutableState isFavorite, List subtitle, MutableState overview) {
        this.kind = (byte) 1;
        this.progress = progress;
        this.card = card;
        this.onTrailer = heroTitle;
        this.heroTitle = accent;
        this.heroSubtitle = heroSubtitle;
        this.isFavorite = isFavorite;
        this.subtitle = subtitle;
        this.overview = overview;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyScope scope = (LazyScope) obj;
                Object progressValue = this.progress;
                Object cardValue = this.card;
                Object titleAction = this.heroTitle;
                Object favoriteModifier = this.isFavorite;
                Object subtitleText = this.subtitle;
                Object subtitleAction = this.heroSubtitle;
                Object overviewText = this.overview;
                // Added first and in every case, built from the heroTitle action, the isFavorite
                // modifier and the subtitle string.
                ActionRowLambda actionRowLambda = new ActionRowLambda((Action) titleAction, (Modifier) favoriteModifier, (String) subtitleText, (byte) 1);
                LazyScope.item(scope, null, new ComposableLambda(-1336770754, true, actionRowLambda), 3);
                // The progress item uses the heroSubtitle action; the progress value only decides
                // whether the item exists.
                if (progressValue != null) {
                    ComposeLambda composeLambda = new ComposeLambda((Action) subtitleAction, (byte) 3);
                    LazyScope.item(scope, null, new ComposableLambda(-1822784893, true, composeLambda), 3);
                }
                String str;
                Trailer trailer = ((Card) cardValue).trailer;
                // A missing trailer, a null url and a url for which StringUtils.isBlank is true
                // all skip the trailer item; otherwise it gets the url and the card.
                if (trailer != null && (str = trailer.url) != null) {
                    if (StringUtils.isBlank(str)) {
                        str = null;
                    }
                    if (str != null) {
                        ComposableContentLambda composableContentLambda = new ComposableContentLambda(str, (Card) cardValue, (byte) 2);
                        LazyScope.item(scope, null, new ComposableLambda(401825886, true, composableContentLambda), 3);
                    }
                }
                String str2 = AppConstants.configName;
                // Gated on AppConstants.isFeatureEnabled(); the item gets the overview string and
                // the onTrailer callback.
                if (AppConstants.isFeatureEnabled()) {
                    ComposableContentLambda composableContentLambda2 = new ComposableContentLambda((String) overviewText, (Callback) this.onTrailer, (byte) 3);
                    LazyScope.item(scope, null, new ComposableLambda(-743749844, true, composableContentLambda2), 3);
                }
                return Unit.INSTANCE;
            default:
                LazyScope gridScope = (LazyScope) obj;
                Object controller = this.progress;
                Object gridState = this.card;
                Object accent = this.heroTitle;
                Object catalogState = this.heroSubtitle;
                Object favoriteState = this.isFavorite;
                Object itemList = this.subtitle;
                Object overviewState = this.overview;
                // Hero and grid lambdas share controller, grid state, callback, accent and catalog
                // state; the hero one also gets the isFavorite state, the grid one the overview
                // state.
                HeroItemLambda heroItemLambda = new HeroItemLambda((ScreenController) controller, (GridLayoutState) gridState, (Callback) this.onTrailer, (AccentSpec) accent, (MutableState) catalogState, (MutableState) favoriteState);
                LazyScope.item(gridScope, "hero", new ComposableLambda(-831615336, true, heroItemLambda), 2);
                // The count is read from the catalog state once per invoke: with 12 catalog items
                // the scope gets the hero item plus 12 grid items.
                int size = ((CatalogState) ((MutableState) catalogState).getValue()).items.size();
                ErrorCallback errorCallback = new ErrorCallback((List) itemList, (byte) 15);
                GridItemLambda gridItemLambda = new GridItemLambda((ScreenController) controller, (GridLayoutState) gridState, (Callback) this.onTrailer, (AccentSpec) accent, (MutableState) catalogState, (MutableState) overviewState);
                LazyScope.items(gridScope, size, errorCallback, new ComposableLambda(1508740015, true, gridItemLambda), 4);
                return Unit.INSTANCE;
        }
    }
}

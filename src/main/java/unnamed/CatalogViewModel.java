package unnamed;

import android.content.SharedPreferences;

import app.tv.kimix.data.model.Genre;

import java.util.List;

public final class CatalogViewModel extends ViewModel {
    /**
     * Part of the preference key. The default gives "catalog_genre_films".
     */
    public String catalogType = "films";
    public long nextRefreshTime;
    public boolean hasMore;
    public boolean loading;
    public int page;
    public final StateFlowImpl stateFlow;
    public final StateFlowImpl state;

    public CatalogViewModel() {
        CatalogFilter initialFilters = new CatalogFilter();
        this.stateFlow = Coroutines.stateFlowOf(
            new CatalogState(
                false, null, EmptyLists.INSTANCE, 0, 0, EmptyLists.INSTANCE, EmptyLists.INSTANCE,
                EmptyLists.INSTANCE, false, initialFilters, false
            )
        );
        this.state = this.stateFlow;
    }

    public final void setGenre(CatalogFilter catalogFilter) {
        AppPrefs prefsHolder = AppPrefs.INSTANCE;
        SharedPreferences preferences = AppPrefs.prefs;
        // Prefs must be set up before a genre is chosen, or this throws.
        if (preferences == null) {
            Preconditions.throwUninitialized("sp");
            throw null;
        }
        Genre mediaType = catalogFilter.genre;
        SharedPreferences.Editor editor = preferences.edit();

        String key = "catalog_genre_".concat(this.catalogType);
        // A null genre deletes the saved choice instead of storing null.
        if (mediaType == null) {
            editor.remove(key);
        } else {
            // Сохраняем объект как JSON
            SerializerProvider provider = AppPrefs.lazyInstance;
            SerialModule module = provider.serializersModule;
            editor.putString(key, provider.encodeToString(Genre.Companion.serializer(), mediaType));
        }
        // apply writes in the background, so the value is not on disk yet when loading starts.
        editor.apply();

        // Resetting the page and the refresh delay makes the next load fetch the first page right
        // away.
        this.page = 0;
        this.nextRefreshTime = 0L;

        StateFlowImpl flowImpl = this.state;
        // Clears the loaded items and sets the new filter before the reload, so old results never
        // show under the new genre.
        flowImpl.updateState(
            null, CatalogState.copy(
                (CatalogState) flowImpl.getValue(),
                false, null, EmptyLists.INSTANCE, 0, 0, null, null, null,
                catalogFilter, false, 483
            )
        );
        requestLoad();
    }

    // Запускает загрузку страницы, если она ещё не идёт и не отложена
    public final void requestLoad() {
       // Skips the load if one is already running, the end was reached, or the refresh time has
       // not yet come.
       if (this.loading || ((CatalogState) this.state.getValue()).endReached || System.currentTimeMillis() < this.nextRefreshTime) return;
        // Set before launch so a second call cannot start another loader.
        this.loading = true;
        Coroutines.launch(AutofillUtils.scopeOf(this), null, new CatalogPageLoader(this, null), 3);
    }

    public static List catalogCache;
}

/*
 * Holds catalog browsing state in a MutableStateFlow and starts page loads. setGenre saves the
 * chosen genre as JSON in shared preferences, one key per catalog type. It then clears the paging
 * counters, resets the state around the new filter and calls requestLoad. requestLoad launches a
 * CatalogPageLoader coroutine in the view-model scope only when no load is running, the end has
 * not been reached and the retry time has passed.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.tv.kimix.data.model.Genre;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class CatalogViewModel extends ViewModel {
    /**
     * Suffix of the preferences key, so with the default value the genre is stored under
     * catalog_genre_films and each catalog type keeps its own choice.
     */
    public String catalogType = "films";
    /**
     * Time in epoch milliseconds before which requestLoad refuses to start; 0 means no wait.
     */
    public long nextRefreshTime;
    public boolean hasMore;
    /**
     * Set by requestLoad before it launches; while true, further requestLoad calls do nothing.
     */
    public boolean loading;
    public int emptyPageStreak;
    public final MutableStateFlow<CatalogState> stateFlow;
    public final MutableStateFlow<CatalogState> state;

    public CatalogViewModel() {
        CatalogFilter initialFilters = new CatalogFilter();
        this.stateFlow = StateFlowKt.MutableStateFlow(
            new CatalogState(
                false, null, EmptyList.INSTANCE, 0, 0, EmptyList.INSTANCE, EmptyList.INSTANCE,
                EmptyList.INSTANCE, false, initialFilters, false
            )
        );
        // Both fields refer to the same flow, so a value set through state is what stateFlow
        // collectors see.
        this.state = this.stateFlow;
    }

    public final void setGenre(CatalogFilter catalogFilter) {
        AppPrefs prefsHolder = AppPrefs.INSTANCE;
        SharedPreferences preferences = AppPrefs.prefs;
        // AppPrefs.prefs must be initialised before any genre change, otherwise this throws an
        // uninitialized-property exception naming sp.
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        Genre mediaType = catalogFilter.genre;
        SharedPreferences.Editor editor = preferences.edit();

        String key = "catalog_genre_".concat(this.catalogType);
        // A null genre removes the key rather than storing anything, so no genre is saved for this
        // catalog type.
        if (mediaType == null) {
            editor.remove(key);
        } else {
            // Сохраняем объект как JSON
            Json provider = ApiClient.jsonParser;
            SerializersModule module = provider.getSerializersModule();
            editor.putString(key, provider.encodeToString(Genre.Companion.serializer(), mediaType));
        }
        // apply writes in the background, so the reload below does not wait for the disk.
        editor.apply();

        // Both are reset so the new filter is not held back by the empty-page count or retry time
        // left by the previous filter.
        this.emptyPageStreak = 0;
        this.nextRefreshTime = 0L;

        MutableStateFlow<CatalogState> flowImpl = this.state;
        // Replaces the state with a copy that carries catalogFilter and resets the other passed
        // slots, so the old genre's pages are dropped before the reload.
        flowImpl.setValue(
            CatalogState.copy(
                (CatalogState) flowImpl.getValue(),
                false, null, EmptyList.INSTANCE, 0, 0, null, null, null,
                catalogFilter, false, 483
            )
        );
        requestLoad();
    }

    // Запускает загрузку страницы, если она ещё не идёт и не отложена
    public final void requestLoad() {
       // Example: with nextRefreshTime five seconds ahead the call returns at once; after setGenre
       // zeroes it, only a running load or endReached can block. If a load is still running, this
       // call returns without starting another.
       if (this.loading || ((CatalogState) this.state.getValue()).endReached || System.currentTimeMillis() < this.nextRefreshTime) return;
        // Set before launching, so a second call that arrives before the coroutine runs is turned
        // away.
        this.loading = true;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CatalogPageLoader(this).load(continuation));
    }

    public static List catalogCache;
    public List<app.tv.kimix.data.model.Country> genres;
}

/*
 * Runs one of three coroutine bodies, chosen by the kind byte: restoring a saved genre filter and
 * starting loads for a catalog view model, starting a query change for a card search view model,
 * or setting a progress state while a load is still running. invoke asks create for a fresh
 * instance with the same receiver, argument and kind, then runs invokeSuspend on it. create and
 * invokeSuspend cast receiver and argument to the types each kind expects, so the constructor's
 * kind must match the objects passed with it.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import app.tv.kimix.data.model.Genre;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class DispatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the three blocks this lambda runs
    public final byte kind;
    /**
     * The object the block acts on: a CatalogViewModel for kind 0, a CardSearchViewModel for kind
     * 1, and a ProgressController for any other kind.
     */
    public final Object receiver;
    /**
     * A MutableState for kind 0 and the default branch, and the query String for kind 1.
     */
    public final Object argument;

    public DispatchLambda(Object receiver, Object argument, Continuation continuation, byte kind) {
        // Arity 2 matches invoke, which takes a scope and a completion continuation.
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Every branch does the same thing, so the kind only matters inside create and
        // invokeSuspend.
        switch (this.kind) {
            case 0:
                ((DispatchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((DispatchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((DispatchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Copies receiver and argument into a new instance bound to the given
                // continuation; the scope passed as value is not stored.
                return new DispatchLambda((CatalogViewModel) this.receiver, (MutableState) this.argument, continuation, (byte) 0);
            case 1:
                return new DispatchLambda((CardSearchViewModel) this.receiver, (String) this.argument, continuation, (byte) 1);
            default:
                return new DispatchLambda((ProgressController) this.receiver, (MutableState) this.argument, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Genre genre;
        Object decoded;
        switch (this.kind) {
            case 0:
                State observedState = (MutableState) this.argument;
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(result);
                CatalogViewModel genreCatalogViewModel = (CatalogViewModel) this.receiver;
                MutableStateFlow stateFlowImpl = genreCatalogViewModel.state;
                // hasMore is set to true on the first run, so the saved genre is restored at most
                // once per view model.
                if (!genreCatalogViewModel.hasMore) {
                    genreCatalogViewModel.hasMore = true;
                    AppPrefs appPrefs = AppPrefs.INSTANCE;
                    String catalogType = genreCatalogViewModel.catalogType;
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    // AppPrefs.prefs must be set before this runs; otherwise an
                    // uninitialized-property exception naming "sp" is thrown.
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                    // The key is built per catalog type, e.g. type "series" reads
                    // "catalog_genre_series"; a missing key gives null and no genre.
                    String string = sharedPreferences.getString("catalog_genre_" + catalogType, null);
                    if (string != null) {
                        // A decode failure is wrapped in Result.Failure and then turned into null,
                        // so an unreadable stored value is ignored rather than thrown.
                        try {
                            Json serializerProvider = ApiClient.jsonParser;
                            SerializersModule registry = serializerProvider.getSerializersModule();
                            decoded = (Genre) serializerProvider.decodeFromString((KSerializer) Genre.Companion.serializer(), string);
                        } catch (Throwable error) {
                            decoded = new Result.Failure(error);
                        }
                        if (decoded instanceof Result.Failure) {
                            decoded = null;
                        }
                        genre = (Genre) decoded;
                        // A genre with id 0 is treated the same as no saved genre.
                        if (genre == null || genre.id == 0) {
                            genre = null;
                        }
                    } else {
                        genre = null;
                    }
                    if (genre != null) {
                        // Writes a new state whose filter carries the restored genre, so observers
                        // of the flow see it before any load starts.
                        stateFlowImpl.setValue(
                                CatalogState.copy((CatalogState) stateFlowImpl.getValue(), false, null, null, 0, 0, null, null, null,
                                CatalogFilter.copy(((CatalogState) stateFlowImpl.getValue()).filter, null, genre, null, null, null, 29), false, 1535));
                    }
                }
                // Sections are fetched in the view model scope only when none are loaded, so
                // running again does not fetch them again.
                if (((CatalogState) stateFlowImpl.getValue()).sections.isEmpty()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(genreCatalogViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefetchSectionsLambda(genreCatalogViewModel, null, (byte) 0));
                }
                List list = CatalogScreenKt.YEARS;
                // Checks the observed state passed in, not the flow, and requests a load only when
                // it has no items and no load is running, which avoids a duplicate request.
                if (((CatalogState) observedState.getValue()).items.isEmpty() && !((CatalogState) observedState.getValue()).loading) {
                    genreCatalogViewModel.requestLoad();
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                CardSearchViewModel cardSearchViewModel = (CardSearchViewModel) this.receiver;
                String query = (String) this.argument;
                // Returns early only when the query is unchanged and a card is already shown; a
                // new query, or the same query with no card yet, goes on to launch.
                if (Intrinsics.areEqual(cardSearchViewModel.query, query) && ((DetailsState) cardSearchViewModel.uiState.getValue()).card != null) {
                    return Unit.INSTANCE;
                }
                // The query is stored before launching, so a later run with the same query returns
                // early once a card is set.
                cardSearchViewModel.query = query;
                // Launched in the view model scope, so the work continues after this coroutine
                // ends and stops when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(cardSearchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryChangeLambda(cardSearchViewModel, query, null));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // Nothing changes unless the observed load status still reports loading.
                if (!((LoadStatus) ((MutableState) this.argument).getValue()).loading) {
                    return Unit.INSTANCE;
                }
                ProgressController progressController = (ProgressController) this.receiver;
                ProgressState progressState = new ProgressState(3, null, false);
                progressController.state.setValue(progressState);
                return Unit.INSTANCE;
        }
    }
}

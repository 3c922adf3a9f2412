/*
 * One no-argument callback type whose kind byte picks one of several small UI actions over two
 * stored operands. invoke casts first and second to the types that kind expects and performs the
 * action, mostly writing a MutableState, StateFlow or Ref holder, or forwarding a value to a
 * callback. Kinds without a case fall to default and do nothing, and every path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.CommentThread;
import app.tv.kimix.data.model.FilmixCandidate;
import app.tv.kimix.data.model.KidsRow;
import app.tv.kimix.data.model.ProgressEntry;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.List;

public final class SwitchTask implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, second, kind. The operands must match the types their
     * kind casts to, or invoke throws ClassCastException.
     */
    public SwitchTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object first = this.first;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Runs the supplied function and keeps its result in the holder, so the caller can
            // read it after invoke returns.
            case 2: {
                Ref.ObjectRef holder = (Ref.ObjectRef)first;
                Function0 action = (Function0)second;
                holder.element = action.invoke();
                return unit;
            }
            case 3: {
                Pair updated = (Pair) first;
                MutableState trackState = (MutableState) second;
                // The pair is written only when its first or second component differs from the
                // current pair, so an equal pair leaves the state untouched.
                if (!Intrinsics.areEqual(updated.getFirst(), ((Pair) trackState.getValue()).getFirst())
                        || !Intrinsics.areEqual(updated.getSecond(), ((Pair) trackState.getValue()).getSecond())) {
                    trackState.setValue(updated);
                }
                return unit;
            }
            // Forwards second, which must be a CommentThread, to the callback in first; kind 12
            // does the same with a FilmixCandidate.
            case 6:
                ((Function1)first).invoke((CommentThread)second);
                return unit;
            case 12:
                ((Function1)first).invoke((FilmixCandidate)second);
                return unit;
            case 14: {
                Ref.ObjectRef wrapper = (Ref.ObjectRef) first;
                // Takes a snapshot of the flow's current value, and later emissions do not change
                // the holder.
                wrapper.element = ((StateFlow)second).getValue();
                return unit;
            }
            case 15: {
                ProgressEntry entry = (ProgressEntry) first;
                MutableState state = (MutableState) second;
                state.setValue(entry);
                return unit;
            }
            case 16: {
                HistoryViewModel holder = (HistoryViewModel) first;
                MutableState dialogOpen = (MutableState) second;
                ProgressFilters filters = ProgressFilters.INSTANCE;
                // The filters are updated from the current all list, a HistoryTask is launched in
                // the view model's scope, and then the dialog flag is cleared. launch returns at
                // once, so the dialog closes without waiting for the task.
                ProgressFilters.update(((HistoryState) holder.state.getValue()).all, true);
                BuildersKt.launch(ViewModelKt.getViewModelScope(holder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryTask(holder, null, (byte) 2));
                dialogOpen.setValue(false);
                return unit;
            }
            case 18: {
                KidsViewModel owner = (KidsViewModel)first;
                KidsRow item = (KidsRow)second;
                // Replaces the section for this row's key with a fresh one that holds the row's
                // title and no items, and this write happens before loadNextPage is called.
                owner.getUiState().setValue(KidsState.withSection((KidsState)owner.getUiState().getValue(), new KidsSection(item.key, item.title, CollectionsKt.emptyList(), 0, 0, true, null)));
                owner.loadNextPage();
                return unit;
            }
            case 20: {
                ShelfState state = (ShelfState) first;
                String cardId = ((Card) second).id;
                MutableStateFlow shelf = state.state;
                RecommendationsState shelfState = (RecommendationsState) shelf.getValue();
                Iterable in = shelfState.rows;
                // The first pass copies every row without the cards whose id equals cardId. The
                // capacity hint is the row count, or 10 when rows is not a collection.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(in, 10));
                for (Object item : in) {
                    SectionItem section = (SectionItem) item;
                    Iterable sbContext = section.cards;
                    ArrayList sectionBuilder = new ArrayList();
                    for (Object item0 : sbContext) {
                        if (!Intrinsics.areEqual(((Card) item0).id, cardId)) {
                            sectionBuilder.add(item0);
                        }
                    }
                    list.add(section.copy(section.key, section.title, sectionBuilder));
                }
                List updatedSections = new ArrayList();
                // The second pass drops rows left empty. For example, rows A {x, y} and B {x} with
                // cardId x become A {y} only.
                for (Object item : list) {
                    if (!((SectionItem) item).cards.isEmpty()) {
                        updatedSections.add(item);
                    }
                }
                // The same id is removed from the feed, which is kept even if it ends up empty.
                Iterable bottomRow = shelfState.feed;
                ArrayList bottomRowBuilder = new ArrayList();
                for (Object item : bottomRow) {
                    if (!Intrinsics.areEqual(((Card) item).id, cardId)) {
                        bottomRowBuilder.add(item);
                    }
                }
                // The filtered rows and feed go back as one new state value, replacing the flow's
                // value in a single set.
                shelf.setValue(RecommendationsState.copy$default(shelfState, false, null, (ArrayList) updatedSections, bottomRowBuilder, 0, 0, false, 115));
                return unit;
            }
            case 25: {
                Function1 onChange = (Function1) first;
                MutableState valueState = (MutableState) second;
                String valueObj = (String)valueState.getValue();
                // Whitespace is trimmed before the callback sees the text, but the stored state
                // keeps the untrimmed value.
                onChange.invoke(StringsKt.trim((CharSequence) valueObj).toString());
                return unit;
            }
            case 26: {
                MutableState show = (MutableState) first;
                MutableState leaving = (MutableState) second;
                show.setValue(false);
                leaving.setValue(true);
                return unit;
            }
            default: {
                return unit;
            }
        }
    }
}

/*
 * Renders a catalog screen for one catalog type. It gets a CatalogViewModel stored per type,
 * collects its state flow and draws a header bar above a content area. Depending on that state,
 * the content area shows a loader, an error with retry, a plain empty message, a reset-filters
 * prompt or the item grid. Two remembered states drive overlays: the card whose actions dialog is
 * open, and the key of the open filter dialog ("year", "genre", "country", "sort" or "rating").
 * The header content receives the dialog-key state. Each filter dialog's selection callback is a
 * CatalogFilterSelectAction bound to the view model, that key state and the screen state.
 * EmptyState draws the reset prompt and hands one remembered focus requester to both its button
 * and a launched effect.
 */
package unnamed;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.Country;
import app.tv.kimix.data.model.Genre;
import app.tv.kimix.data.model.SortOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.tv.material3.ButtonColors;
import androidx.tv.material3.ButtonScale;
import androidx.tv.material3.ButtonShape;
import kotlin.Pair;
import com.google.common.base.Preconditions;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public abstract class CatalogScreenKt {
    /**
     * Decade entries for the year dialog: each holds a label plus a lower and an upper year, and
     * the last one has a null lower year with 1999 as its upper; the dialog itself only uses the
     * labels.
     */
    public static final List YEARS = CollectionsKt.listOf(new YearRange[]{new YearRange("2020-\u0435", 2020, 2029),
            new YearRange("2010-\u0435", 2010, 2019), new YearRange("2000-\u0435", 2000, 2009),
            new YearRange("\u0434\u043e 2000", null, 1999)});
    /**
     * Rating thresholds, highest first; the rating dialog turns each into a text key and a label
     * with no decimals.
     */
    public static final List RATINGS = CollectionsKt.listOf(new Double[]{9.0, 8.0, 7.0, 6.0});
    /**
     * Country codes passed to the country dialog as an extra argument next to the countries taken
     * from the screen state.
     */
    public static final List COUNTRIES = CollectionsKt.listOf(new String[]{"RU", "US", "GB", "FR", "DE", "IT", "ES", "JP", "KR",
            "CN", "IN", "CA", "SU"});

    /**
     * catalogType keys the view model instance and both launched effects; onBack is bound with the
     * chosen card into the card-actions list; trailingContent is invoked with the card-sheet state
     * after the layout. The int i carries the caller's change bits: bit 0 forces execution, bits
     * 1-3 belong to catalogType, bits 4-6 to onBack and bits 7-9 to trailingContent.
     */
    public static final void CatalogScreen(String catalogType, Function1 onBack, Function3 trailingContent, Composer composer, int i) {
        composer.startRestartGroup(-750622097);
        // Each lambda's bits come from an instance comparison: 32 (different) or 16 (same) for
        // onBack, and 256 or 128 for trailingContent. The bits for catalogType come from the
        // caller alone.
        int dirty = i | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(trailingContent) ? 256 : 128);
        // The body is skipped only when the masked value equals 146, meaning bit 0 is clear and
        // the "same" bit is set for all three parameters. Example: i=2 with both lambdas unchanged
        // gives dirty=2|16|128=146, so the body is skipped. A new onBack gives 2|32|128=162, which
        // masks to 130, so the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Keys the view model by type, so each catalog type gets its own CatalogViewModel in
            // the owner's store; for example, type "x" yields the key "catalog:x".
            String keySuffix = "catalog:".concat(catalogType);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            // With no owner there is nowhere to keep the view model. Guava's checkState with false
            // throws an IllegalStateException carrying the message, so the return below is not
            // reached.
            if (current == null) {
                Preconditions.checkState(false, "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Uses the owner's default creation extras when it offers them, and empty extras
            // otherwise.
            CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            CatalogViewModel viewModel = (CatalogViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CatalogViewModel.class), current, keySuffix, null, extras, composer, 0, 0);
            // Card-sheet state, later given to the card-holder action and to trailingContent.
            MutableState mainActivityHolder = CatalogUi.rememberCardSheet(composer, 0);
            // Reassigned on every executed composition, so the view model holds the current type
            // before the launched effect below starts its coroutine, which happens after
            // composition is applied.
            viewModel.catalogType = catalogType;
            // Reading this state's value in the body subscribes the restart scope, so each new
            // CatalogState from the flow recomposes the screen.
            State state = SnapshotStateKt.collectAsState(viewModel.stateFlow, null, composer, 0, 1);
            // remember { mutableStateOf(null) }: the slot is Empty only on first composition, so
            // the state is created once and reused afterwards. It holds the key of the open filter
            // dialog, with null meaning no dialog.
            Object obj = composer.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            if (obj == companion) {
                obj = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj);
            }
            MutableState selectedGenre = (MutableState) obj;
            // Grid scroll state starting at item 0, offset 0, kept across recompositions and
            // shared with the scroll helper and the grid content.
            LazyGridState itemProvider = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
            CatalogFilter filter = ((CatalogState) state.getValue()).filter;
            // The focus group is built from the (catalog type, current filter) pair and is enabled
            // just while the item list is non-empty, so an empty result leaves nothing in it to
            // focus.
            FocusGroup adapter = ProfileWidgets.rememberFocusGroup(new Pair(catalogType, filter), composer, 0);
            adapter.enable(!((CatalogState) state.getValue()).items.isEmpty(), composer, 0);
            ScrollHelper rememberLazyGridState = ProfileWidgets.rememberScrollHelper(itemProvider, composer, 0);
            // The scroll helper over the grid state follows the focus group's requester.
            rememberLazyGridState.track(adapter.requester(), composer, 0);
            // The loading lambda is rebuilt when the view model instance or the state object
            // changes; otherwise the remembered one is reused.
            boolean zC = composer.changedInstance(viewModel) | composer.changed(state);
            Object obj2 = composer.rememberedValue();
            if (zC || obj2 == companion) {
                obj2 = new DispatchLambda(viewModel, state, null, (byte) 0);
                composer.updateRememberedValue(obj2);
            }
            // Keyed on catalogType alone: the coroutine starts on first composition and restarts
            // when the type changes, but not when only the lambda above has been rebuilt.
            EffectsKt.LaunchedEffect(catalogType, (Function2) obj2, composer, 0);
            // Reads the BackdropState supplied through the BackdropState.local composition local;
            // it is passed to SettingsEffect and to the grid content.
            BackdropState mainActivityHolder2 = (BackdropState) composer.consume(BackdropState.local);
            Object obj3 = composer.rememberedValue();
            // Remembered once like the dialog key. It holds the card whose actions dialog is open;
            // null hides that dialog.
            if (obj3 == companion) {
                obj3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj3);
            }
            MutableState selectedCardForSubreaction = (MutableState) obj3;
            // SettingsEffect is rebuilt when the BackdropState instance changes. Like the loading
            // effect, it is launched keyed on catalogType.
            boolean zH = composer.changedInstance(mainActivityHolder2);
            Object obj4 = composer.rememberedValue();
            if (zH || obj4 == companion) {
                obj4 = new SettingsEffect(mainActivityHolder2, null, (byte) 0);
                composer.updateRememberedValue(obj4);
            }
            EffectsKt.LaunchedEffect(catalogType, (Function2) obj4, composer, 0);
            // Full-screen modifier reused for the outer box, the column and the grid layer; the
            // outer box aligns its content to the top start.
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment alignment = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            // Layout node protocol: on first composition (inserting), a node is created with the
            // UI node constructor; otherwise the existing node is reused. Measure policy,
            // composition locals, key hash and modifier are then set. Each startReusableNode must
            // be matched by one endNode further down, or the node tree gets out of step.
            composer.startReusableNode();
            boolean z = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (z) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(setLocals, composer, locals);
            Integer num = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterSet(setKeyHash, composer, num);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(setModifier, composer, materialized);
            // Column holding the header and the content area
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Same node protocol as the outer box, reusing the setter functions fetched above.
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fillModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setMeasurePolicy, composer, columnPolicy);
            ComposeInterop.updaterSet(setLocals, composer, locals2);
            ComposeInterop.updaterSet(setKeyHash, composer, keyHash2);
            ComposeInterop.updaterSet(setModifier, composer, materialized2);
            // Header box with padding
            Modifier headerModifier = ComposeInterop.paddingStartTopEndBottomDp(Modifier.Companion, 0.0F, 20.0F, 0.0F, 14.0F);
            MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setMeasurePolicy, composer, headerPolicy);
            ComposeInterop.updaterSet(setLocals, composer, locals3);
            ComposeInterop.updaterSet(setKeyHash, composer, keyHash3);
            ComposeInterop.updaterSet(setModifier, composer, materialized3);
            // The header content is a composable lambda remembered under a fixed key over the view
            // model, the screen state and the dialog-key state.
            ProfileWidgets.HeaderBar(40.0F, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1392830541, true, new CatalogHeaderContent(viewModel, state, selectedGenre), composer, 54), composer, 438, 0);
            // Closes the header box, so the branch below becomes the column's second child.
            composer.endNode();
            // Branch order matters. An empty list while loading shows the loader even if an error
            // is set, so the error view appears only once loading is false. Each branch uses its
            // own replace-group key, so switching branches discards the other branch's remembered
            // slots instead of mixing them.
            if (((CatalogState) state.getValue()).items.isEmpty() && ((CatalogState) state.getValue()).loading) {
                composer.startReplaceGroup(637310137);
                ScreenParts.loadingIndicator(composer, 0);
                composer.endReplaceGroup();
            } else if (((CatalogState) state.getValue()).items.isEmpty() && ((CatalogState) state.getValue()).error != null) {
                composer.startReplaceGroup(637313382);
                String str = ((CatalogState) state.getValue()).error;
                // RetryAction is rebuilt only when the view model instance changes.
                boolean z2 = composer.changedInstance(viewModel);
                Object obj5 = composer.rememberedValue();
                if (z2 || obj5 == companion) {
                    obj5 = new RetryAction(viewModel);
                    composer.updateRememberedValue(obj5);
                }
                ScreenParts.errorMessage(str, (Function0) obj5, null, composer, 0);
                composer.endReplaceGroup();
            } else if (!((CatalogState) state.getValue()).items.isEmpty() || ((CatalogState) state.getValue()).filter.equals(new CatalogFilter())) {
                if (((CatalogState) state.getValue()).items.isEmpty()) {
                    composer.startReplaceGroup(637322541);
                    ScreenParts.emptyMessage("Ничего не найдено", null, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(637329573);
                    // The grid layer receives the scroll state, focus group, scroll helper, screen
                    // state, onBack, backdrop and card-selection state.
                    ProfileWidgets.layer(fillModifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-948133690, true, new GenreCatalogContent(itemProvider, viewModel, adapter, rememberLazyGridState, state, onBack, mainActivityHolder2, selectedCardForSubreaction, (byte) 1), composer, 54), composer, 54);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(637319643);
                // Filters are set but matched nothing, so EmptyState offers a reset action bound
                // to the view model and rebuilt when that instance changes.
                boolean zH2 = composer.changedInstance(viewModel);
                Object obj6 = composer.rememberedValue();
                if (zH2 || obj6 == companion) {
                    obj6 = new ResetFiltersAction(viewModel, (byte) 1);
                    composer.updateRememberedValue(obj6);
                }
                EmptyState((Function0) obj6, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the column and then the outer box; the dialogs and trailing content below are
            // emitted after the screen layout, not inside it.
            composer.endNode();
            composer.endNode();
            // A non-null card opens its actions dialog. The null case still opens and closes an
            // empty group under its own key, so the two cases never share slots.
            Card card = (Card) selectedCardForSubreaction.getValue();
            if (card == null) {
                composer.startReplaceGroup(2120010916);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2120010917);
                // Play action remembered for this card; it is the default entry of the action
                // list.
                Function0 defaultAction = CardActions.rememberPlayAction(card, composer, 0);
                String str2 = card.title;
                // The card-holder action is rebuilt when the card-sheet state or the card changes.
                boolean z3 = composer.changed(mainActivityHolder) | composer.changedInstance(card);
                Object obj7 = composer.rememberedValue();
                if (z3 || obj7 == companion) {
                    obj7 = new CardHolderAction(mainActivityHolder, card, (byte) 6);
                    composer.updateRememberedValue(obj7);
                }
                Function0 those2 = (Function0) obj7;
                // (dirty & 0x70) == 32 tests whether onBack was reported as different, so the
                // click action is rebuilt for a new onBack or a new card.
                boolean z4 = (dirty & 0x70) == 32 | composer.changedInstance(card);
                Object obj8 = composer.rememberedValue();
                if (z4 || obj8 == companion) {
                    obj8 = new CardClickAction(onBack, card, (byte) 0);
                    composer.updateRememberedValue(obj8);
                }
                // Combines the card-holder, click and play actions into the list shown by the
                // dialog; the trailing null and 24 leave the remaining parameters to their
                // defaults.
                ArrayList list = CardActions.buildActions(those2, (Function0) obj8, defaultAction, null, 24);
                // The dismiss callback captures only the remembered card-selection state, so it is
                // created once and never rebuilt.
                Object obj9 = composer.rememberedValue();
                if (obj9 == companion) {
                    obj9 = new DismissAction(selectedCardForSubreaction, (byte) 0);
                    composer.updateRememberedValue(obj9);
                }
                CardActions.actionsDialog(str2, list, (Function0) obj9, composer, 384);
                composer.endReplaceGroup();
            }
            // trailingContent runs on every executed composition with the card-sheet state,
            // whether or not a card is selected.
            trailingContent.invoke(mainActivityHolder, composer, dirty >> 3 & 0x70);
            // A null dialog key, or any key not matched below, produces one empty group under the
            // same key, so no dialog is shown.
            String str3 = (String) selectedGenre.getValue();
            if (str3 == null) {
                composer.startReplaceGroup(2122830739);
                composer.endReplaceGroup();
            } else {
                // Each case turns its source list into (key, label) pairs. It remembers a
                // selection callback that is rebuilt when the view model or state changes, and a
                // dismiss callback created once. It then opens selectionDialog with 3078 as the
                // change flags and 240 as the defaults mask, leaving the last four parameters at
                // their defaults.
                switch (str3) {
                    case "year": {
                        composer.startReplaceGroup(206981264);
                        List years = YEARS;
                        // Presized with collectionSizeOrDefault, which returns the size for a
                        // collection and 10 otherwise.
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(years, 10));
                        for (YearRange range : (Iterable<YearRange>) years) {
                            String label = range.label;
                            // Year keys are the labels themselves, so the selection callback
                            // receives a label, not numeric bounds.
                            list.add(new Pair(label, label));
                        }
                        boolean z3 = composer.changedInstance(viewModel) | composer.changed(state);
                        Object obj10 = composer.rememberedValue();
                        if (z3 || obj10 == companion) {
                            obj10 = new CatalogFilterSelectAction(viewModel, selectedGenre, state, (byte) 3);
                            composer.updateRememberedValue(obj10);
                        }
                        Function1 onSelect = (Function1) obj10;
                        Object obj11 = composer.rememberedValue();
                        if (obj11 == companion) {
                            obj11 = new DismissAction(selectedGenre, (byte) 4);
                            composer.updateRememberedValue(obj11);
                        }
                        CatalogUi.selectionDialog("Год выхода", list, onSelect, (Function0) obj11, null, null, false, null, composer, 3078, 240);
                        composer.endReplaceGroup();
                        break;
                    }
                    case "genre": {
                        composer.startReplaceGroup(206950166);
                        List list2 = ((CatalogState) state.getValue()).genres;
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                        for (Genre genre : (Iterable<Genre>) list2) {
                            // The genre key is the numeric id as text, so id 12 gives "12"; the
                            // title is what the dialog shows.
                            String key = String.valueOf(genre.id);
                            String name = genre.title;
                            list.add(new Pair(key, name));
                        }
                        boolean z3 = composer.changedInstance(viewModel) | composer.changed(state);
                        Object obj10 = composer.rememberedValue();
                        if (z3 || obj10 == companion) {
                            obj10 = new CatalogFilterSelectAction(viewModel, selectedGenre, state, (byte) 0);
                            composer.updateRememberedValue(obj10);
                        }
                        Function1 onSelect = (Function1) obj10;
                        Object obj11 = composer.rememberedValue();
                        if (obj11 == companion) {
                            obj11 = new DismissAction(selectedGenre, (byte) 1);
                            composer.updateRememberedValue(obj11);
                        }
                        CatalogUi.selectionDialog("Жанр", list, onSelect, (Function0) obj11, null, null, false, null, composer, 3078, 240);
                        composer.endReplaceGroup();
                        break;
                    }
                    case "country": {
                        composer.startReplaceGroup(2121848845);
                        List list3 = ((CatalogState) state.getValue()).countries;
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
                        for (Country country : (Iterable<Country>) list3) {
                            // The country code is the key and the country name is the label.
                            String code = country.code;
                            String name = country.name;
                            list.add(new Pair(code, name));
                        }
                        boolean z3 = composer.changedInstance(viewModel) | composer.changed(state);
                        Object obj10 = composer.rememberedValue();
                        if (z3 || obj10 == companion) {
                            obj10 = new CatalogFilterSelectAction(viewModel, selectedGenre, state, (byte) 4);
                            composer.updateRememberedValue(obj10);
                        }
                        Function1 onSelect = (Function1) obj10;
                        Object obj11 = composer.rememberedValue();
                        if (obj11 == companion) {
                            obj11 = new DismissAction(selectedGenre, (byte) 9);
                            composer.updateRememberedValue(obj11);
                        }
                        // Passes COUNTRIES as the sixth argument. The defaults mask 208, instead
                        // of 240, clears bit 5 so that argument is used rather than its default.
                        CatalogUi.selectionDialog("Страна", list, onSelect, (Function0) obj11, null, COUNTRIES, false, null, composer, 3078, 208);
                        composer.endReplaceGroup();
                        break;
                    }
                    case "sort": {
                        composer.startReplaceGroup(206962988);
                        List list4 = ((CatalogState) state.getValue()).sortOptions;
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list4, 10));
                        for (SortOption option : (Iterable<SortOption>) list4) {
                            // The sort option's slug is the key and its title is the label.
                            String key = option.slug;
                            String title = option.title;
                            list.add(new Pair(key, title));
                        }
                        boolean z3 = composer.changedInstance(viewModel) | composer.changed(state);
                        Object obj10 = composer.rememberedValue();
                        if (z3 || obj10 == companion) {
                            obj10 = new CatalogFilterSelectAction(viewModel, selectedGenre, state, (byte) 1);
                            composer.updateRememberedValue(obj10);
                        }
                        Function1 onSelect = (Function1) obj10;
                        Object obj11 = composer.rememberedValue();
                        if (obj11 == companion) {
                            obj11 = new DismissAction(selectedGenre, (byte) 2);
                            composer.updateRememberedValue(obj11);
                        }
                        CatalogUi.selectionDialog("Сортировка", list, onSelect, (Function0) obj11, null, null, false, null, composer, 3078, 240);
                        composer.endReplaceGroup();
                        break;
                    }
                    case "rating": {
                        composer.startReplaceGroup(207014670);
                        List list5 = RATINGS;
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list5, 10));
                        // Each threshold yields a key from String.valueOf and a label formatted
                        // with no decimals. For example, 9.0 becomes key "9.0" with label "от 9",
                        // and 6.0 becomes "6.0" with "от 6".
                        Iterator iterator = list5.iterator();
                        while (iterator.hasNext()) {
                            Object[] args = new Object[1];
                            double rating = ((Number) iterator.next()).doubleValue();
                            String key = String.valueOf(rating);
                            args[0] = rating;
                            String label = String.format("от %.0f", Arrays.copyOf(args, 1));
                            list.add(new Pair(key, label));
                        }
                        boolean z3 = composer.changedInstance(viewModel) | composer.changed(state);
                        Object obj10 = composer.rememberedValue();
                        if (z3 || obj10 == companion) {
                            obj10 = new CatalogFilterSelectAction(viewModel, selectedGenre, state, (byte) 5);
                            composer.updateRememberedValue(obj10);
                        }
                        Function1 onSelect = (Function1) obj10;
                        Object obj11 = composer.rememberedValue();
                        if (obj11 == companion) {
                            obj11 = new DismissAction(selectedGenre, (byte) 10);
                            composer.updateRememberedValue(obj11);
                        }
                        CatalogUi.selectionDialog("Рейтинг", list, onSelect, (Function0) obj11, null, null, false, null, composer, 3078, 240);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Same empty group, under the same key, as the null case.
                    default:
                        composer.startReplaceGroup(2122830739);
                        composer.endReplaceGroup();
                        break;
                }
            }
        } else {
            // Arguments unchanged and no forced run: Compose skips the body and keeps the previous
            // output.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this composition read observable state. Registering a restart
        // lambda with the original arguments and flags lets Compose re-run just this function when
        // that state changes.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new CatalogScreenRestart(catalogType, onBack, trailingContent, i, (byte) 0));
        }
    }

    /**
     * Centered prompt with a title, a hint and a reset button that calls onReset. One remembered
     * focus requester is attached to the button and handed to a launched effect.
     */
    public static final void EmptyState(Function0 onReset, Composer composer, int i) {
        composer.startRestartGroup(-81576375);
        // onReset's change bits are 4 (different) or 2 (same), and the body is skipped only for
        // "same" with bit 0 clear. Example: i=0 and an unchanged onReset give dirty=2, which masks
        // to 2, so the body is skipped.
        int dirty = i | (composer.changedInstance(onReset) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object obj = composer.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            // First composition creates and stores a FocusRequester and later ones reuse it, so
            // the effect and the button share one requester.
            FocusRequester scope = (FocusRequester) (obj == companion ? rememberFocusRequester(composer) : obj);
            Object obj2 = composer.rememberedValue();
            if (obj2 == companion) {
                obj2 = new FocusRequestEffect(scope, null, (byte) 0);
                composer.updateRememberedValue(obj2);
            }
            // Unit never changes, so the effect runs once when EmptyState enters the composition.
            // By then the button's focusRequester modifier has been applied.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) obj2, composer, 6);
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The box fills the screen and centers the column inside it.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            composer.startReusableNode();
            boolean z = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (z) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(setLocals, composer, locals);
            Integer num = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterSet(setKeyHash, composer, num);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(setModifier, composer, materialized);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The column stacks its children from the top and centers each one horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setMeasurePolicy, composer, columnPolicy);
            ComposeInterop.updaterSet(setLocals, composer, locals2);
            ComposeInterop.updaterSet(setKeyHash, composer, keyHash2);
            ComposeInterop.updaterSet(setModifier, composer, materialized2);
            TextStyle titleStyle = TextStyles.title;
            long textColor = Palette.textPrimary;
            ComposeInterop.text("Под эти фильтры ничего не нашлось", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            // Puts 8 dp between the title and the hint, and 20 dp before the button.
            SpacerKt.Spacer(ComposeInterop.heightDp(modifier, 8.0F), composer, 6);
            TextStyle bodyStyle = TextStyles.body;
            ComposeInterop.text("Попробуйте ослабить условия — например, снизить порог рейтинга", null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
            SpacerKt.Spacer(ComposeInterop.heightDp(modifier, 20.0F), composer, 6);
            ButtonShape shape = TvButtonsKt.tvButtonShape(RoundedCornerShapeKt.getCircleShape());
            ButtonScale scale = TvButtonsKt.tvButtonScale(1.0F);
            ButtonColors colors = TvButtonsKt.tvButtonColors(Palette.buttonContainer, textColor, textColor, Palette.accent, composer, 0);
            // Attaches the shared requester to the button; dirty & 0xe forwards onReset's change
            // bits as the flags for the button's first parameter.
            TvButtonsKt.tvButton(onReset, FocusRequesterModifierKt.focusRequester(modifier, scope), scale, shape, colors, CatalogUi.getResetLabel(), composer, dirty & 0xe);
            // Closes the column and then the box, matching the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new EmptyStateRestart(onReset, i, (byte) 0));
        }
    }

    // remember { FocusRequester() }: a new requester is stored in the current slot.
    private static Object rememberFocusRequester(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }
}

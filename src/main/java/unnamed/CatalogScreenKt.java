package unnamed;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.Country;
import app.tv.kimix.data.model.Genre;
import app.tv.kimix.data.model.SortOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Catalog screen for one catalog type: a filter header, a grid of cards, a card actions dialog and
 * one filter selection dialog at a time.
 */
public abstract class CatalogScreenKt {
    /**
     * Year buckets are inclusive and do not overlap, newest first; the last bucket has a null
     * lower bound and ends at 1999.
     */
    public static final List YEARS = Lists.of(new YearRange[]{new YearRange("2020-\u0435", 2020, 2029),
            new YearRange("2010-\u0435", 2010, 2019), new YearRange("2000-\u0435", 2000, 2009),
            new YearRange("\u0434\u043e 2000", null, 1999)});
    /**
     * Minimum rating thresholds, highest first; each becomes one entry in the rating dialog.
     */
    public static final List RATINGS = Lists.of(new Double[]{9.0, 8.0, 7.0, 6.0});
    /**
     * Country codes passed to the country dialog together with the countries loaded into the
     * state.
     */
    public static final List COUNTRIES = Lists.of(new String[]{"RU", "US", "GB", "FR", "DE", "IT", "ES", "JP", "KR",
            "CN", "IN", "CA", "SU"});

    /**
     * Draws the catalog for catalogType. onBack also receives the card chosen in the actions
     * dialog, and trailingContent is hosted after the screen body.
     */
    public static final void CatalogScreen(String catalogType, ValueCallback onBack, ContentLambda trailingContent, UiComposer composer, int i) {
        composer.startRestartGroup(-750622097);
        // Change bits per parameter: onBack adds 32 if its instance changed or 16 if not, and
        // trailingContent adds 256 or 128.
        int dirty = i | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(trailingContent) ? 256 : 128);
        // 0x93 is 147. Body work may only be skipped when the masked bits equal 146, meaning both
        // parameters are unchanged (16|128) and bit 2 is set by the caller.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The key includes catalogType so that different catalog types do not share one
            // GenreCatalogViewModel.
            String keySuffix = "catalog:".concat(catalogType);
            ViewModelOwner current = PlayerStateProviderKt.getPlayerState(composer);
            // Without an owner there is no view model to draw from, so nothing is composed.
            if (current == null) {
                Check.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelExtras extras = ComposeUtils.creationExtras(current);
            GenreCatalogViewModel viewModel = (GenreCatalogViewModel) Counter.viewModel(ClassRefs.kotlinClass(GenreCatalogViewModel.class), current, keySuffix, null, extras, composer);
            ValueHolder mainActivityHolder = Counter.rememberHolder(composer);
            // This is reassigned on every pass so the view model holds the current type before the
            // effects below run.
            viewModel.catalogType = catalogType;
            ObservableValue state = PlayerScreens.collectAsState(viewModel.stateFlow, composer);
            // The selected filter key starts as null, which means no selection dialog is open;
            // "year", "genre", "country", "sort" and "rating" each open one.
            Object obj = composer.rememberedValue();
            EmptyMarker companion = ComposeHelpers.EMPTY;
            if (obj == companion) {
                obj = Counter.mutableStateOf(null);
                composer.updateRememberedValue(obj);
            }
            ObservableValue selectedGenre = (ObservableValue) obj;
            ItemProvider itemProvider = ItemProviders.remember(composer);
            CatalogFilter filter = ((CatalogState) state.getValue()).filter;
            // The adapter is keyed on the (catalogType, filter) pair, so changing either gives it
            // a new key.
            StateFlowAdapter adapter = AutofillUtils.rememberAdapter(new KeyValue(catalogType, filter), composer, 0);
            adapter.bind(!((CatalogState) state.getValue()).items.isEmpty(), composer, 0);
            BaseCoordinates rememberLazyGridState = CoroutineUtils.rememberCoordinates(itemProvider, composer);
            rememberLazyGridState.bind(adapter.current(), composer, 0);
            // The effect is rebuilt when the view model or the state object changes. It is
            // launched with catalogType as key, so it restarts when the type changes.
            boolean zC = composer.changedInstance(viewModel) | composer.changed(state);
            Object obj2 = composer.rememberedValue();
            if (zC || obj2 == companion) {
                obj2 = new CatalogStateEffect(viewModel, state, null, (byte) 0);
                composer.updateRememberedValue(obj2);
            }
            CoroutineUtils.launchedEffect((EffectBlock) obj2, composer, catalogType);
            MainActivityHolder mainActivityHolder2 = (MainActivityHolder) composer.consume(CompositionLocals.holder);
            Object obj3 = composer.rememberedValue();
            if (obj3 == companion) {
                obj3 = Counter.mutableStateOf(null);
                composer.updateRememberedValue(obj3);
            }
            // The card whose actions dialog is open, or null when none is.
            ObservableValue selectedCardForSubreaction = (ObservableValue) obj3;
            // This is recreated only when the provided holder changes, and it also restarts on a
            // catalogType change.
            boolean zH = composer.changedInstance(mainActivityHolder2);
            Object obj4 = composer.rememberedValue();
            if (zH || obj4 == companion) {
                obj4 = new HolderEffect(mainActivityHolder2, null, (byte) 0);
                composer.updateRememberedValue(obj4);
            }
            CoroutineUtils.launchedEffect((EffectBlock) obj4, composer, catalogType);
            FillModifier fillModifier = Modifiers.fillMaxSize;
            BoxAlignment alignment = UiNodes.topStart;
            LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(alignment, false);
            // Each layout node is filled in the same order: measure policy, locals, key hash, then
            // modifier. The same order is repeated for the nested nodes below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, fillModifier);
            composer.startNode();
            boolean z = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (z) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            Counter.setNodeValue(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocals = UiNodes.setLocals;
            Counter.setNodeValue(setLocals, composer, locals);
            Integer num = keyHash;
            NodeSetter setKeyHash = UiNodes.setKeyHash;
            Counter.setNodeValue(setKeyHash, composer, num);
            Counter.finishKeyUpdate(composer);
            NodeSetter setModifier = UiNodes.setModifier;
            Counter.setNodeValue(setModifier, composer, materialized);
            // Column holding the header and the content area
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(AutofillUtils.topArrangement, UiNodes.start, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals2 = composer.currentLocals();
            UiModifier materialized2 = ModifierUtils.materialize(composer, fillModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Counter.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            Counter.setNodeValue(setLocals, composer, locals2);
            Helpers.setKeyHash(keyHash2, composer, setKeyHash, composer);
            Counter.setNodeValue(setModifier, composer, materialized2);
            // Header box with padding
            UiModifier headerModifier = ModifierUtils.padding(EmptyModifier.instance, 0.0F, 20.0F, 0.0F, 14.0F, 5);
            LayoutPolicy headerPolicy = BoxLayouts.measurePolicy(alignment, false);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals3 = composer.currentLocals();
            UiModifier materialized3 = ModifierUtils.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Counter.setNodeValue(setMeasurePolicy, composer, headerPolicy);
            Counter.setNodeValue(setLocals, composer, locals3);
            Helpers.setKeyHash(keyHash3, composer, setKeyHash, composer);
            Counter.setNodeValue(setModifier, composer, materialized3);
            AutofillUtils.header(40.0F, false, AutofillUtils.composableLambda(1392830541, new CatalogHeaderContent(viewModel, state, selectedGenre), composer), composer, 438, 0);
            composer.end(true);
            // Branch order matters. Loading with no items shows a spinner, and an error with no
            // items shows a retry. Once items exist they are shown even while loading or after an
            // error.
            if (((CatalogState) state.getValue()).items.isEmpty() && ((CatalogState) state.getValue()).loading) {
                composer.startReplaceGroup(637310137);
                AutofillUtils.loading(0, composer);
                composer.end(false);
            } else if (((CatalogState) state.getValue()).items.isEmpty() && ((CatalogState) state.getValue()).error != null) {
                composer.startReplaceGroup(637313382);
                String str = ((CatalogState) state.getValue()).error;
                boolean z2 = composer.changedInstance(viewModel);
                Object obj5 = composer.rememberedValue();
                if (z2 || obj5 == companion) {
                    obj5 = new RetryAction(viewModel);
                    composer.updateRememberedValue(obj5);
                }
                AutofillUtils.errorMessage(str, (Action) (FunctionRef) obj5, null, composer, 0);
                composer.end(false);
            } else if (!((CatalogState) state.getValue()).items.isEmpty() || ((CatalogState) state.getValue()).filter.equals(new CatalogFilter())) {
                if (((CatalogState) state.getValue()).items.isEmpty()) {
                    composer.startReplaceGroup(637322541);
                    AutofillUtils.emptyMessage("Ничего не найдено", null, composer, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(637329573);
                    PlayerScreens.container(fillModifier, AutofillUtils.composableLambda(-948133690, new CatalogGridContent(itemProvider, viewModel, adapter, rememberLazyGridState, state, onBack, mainActivityHolder2, selectedCardForSubreaction, (byte) 1), composer), composer, 54);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(637319643);
                boolean zH2 = composer.changedInstance(viewModel);
                Object obj6 = composer.rememberedValue();
                if (zH2 || obj6 == companion) {
                    obj6 = new ResetFiltersAction(viewModel, (byte) 1);
                    composer.updateRememberedValue(obj6);
                }
                EmptyState((Action) obj6, composer, 0);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
            // Both branches open and close a group, so the group structure stays balanced whether
            // or not a card is selected.
            Card card = (Card) selectedCardForSubreaction.getValue();
            if (card == null) {
                composer.startReplaceGroup(2120010916);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2120010917);
                Action defaultAction = CardActions.rememberDefaultAction(card, composer, 0);
                String str2 = card.title;
                // This action is rebuilt when the holder or the selected card changes.
                boolean z3 = composer.changed(mainActivityHolder) | composer.changedInstance(card);
                Object obj7 = composer.rememberedValue();
                if (z3 || obj7 == companion) {
                    obj7 = new CardHolderAction(mainActivityHolder, card, (byte) 6);
                    composer.updateRememberedValue(obj7);
                }
                Action those2 = (Action) obj7;
                // (dirty & 0x70) == 32 means onBack's instance changed on this call, so the click
                // action is rebuilt to capture the new callback.
                boolean z4 = (dirty & 0x70) == 32 | composer.changedInstance(card);
                Object obj8 = composer.rememberedValue();
                if (z4 || obj8 == companion) {
                    obj8 = new CardClickAction(onBack, card, (byte) 0);
                    composer.updateRememberedValue(obj8);
                }
                ArrayList list = CardActions.buildActions(those2, (Action) obj8, defaultAction, null, 24);
                Object obj9 = composer.rememberedValue();
                // Dismiss only clears the selected card, so it is remembered once with no keys.
                if (obj9 == companion) {
                    obj9 = new DismissAction(selectedCardForSubreaction, (byte) 0);
                    composer.updateRememberedValue(obj9);
                }
                CardActions.actionsDialog(str2, list, (Action) obj9, composer, 384);
                composer.end(false);
            }
            // This shifts trailingContent's change bits into the slot the callee reads. For
            // example, 256 >> 3 gives 32 and 128 >> 3 gives 16.
            Counter.holderHost(mainActivityHolder, trailingContent, composer, dirty >> 3 & 0x70);
            String str3 = (String) selectedGenre.getValue();
            if (str3 == null) {
                composer.startReplaceGroup(2122830739);
                composer.end(false);
            } else {
                // An unrecognised key opens no dialog, the same as null.
                switch (str3) {
                    case "year": {
                        composer.startReplaceGroup(206981264);
                        List years = YEARS;
                        // The list is pre-sized to the source size, or 10 when the size is not
                        // available.
                        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(years, 10));
                        for (YearRange range : (Iterable<YearRange>) years) {
                            String label = range.label;
                            list.add(new KeyValue(label, label));
                        }
                        // The select action also reads state, so it is rebuilt when either state
                        // or the view model changes. Dismiss only clears the selected key and is
                        // remembered once.
                        boolean z3 = composer.changedInstance(viewModel) | composer.changed(state);
                        Object obj10 = composer.rememberedValue();
                        if (z3 || obj10 == companion) {
                            obj10 = new FilterSelectAction(viewModel, selectedGenre, state, (byte) 3);
                            composer.updateRememberedValue(obj10);
                        }
                        ValueCallback onSelect = (ValueCallback) obj10;
                        Object obj11 = composer.rememberedValue();
                        if (obj11 == companion) {
                            obj11 = new DismissAction(selectedGenre, (byte) 4);
                            composer.updateRememberedValue(obj11);
                        }
                        SelectionDialogs.selectionDialog("Год выхода", list, onSelect, (Action) obj11, null, null, false, null, composer, 3078, 240);
                        composer.end(false);
                        break;
                    }
                    case "genre": {
                        composer.startReplaceGroup(206950166);
                        List list2 = ((CatalogState) state.getValue()).genres;
                        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(list2, 10));
                        for (Genre genre : (Iterable<Genre>) list2) {
                            // Genre ids are converted to strings to serve as dialog keys.
                            String key = String.valueOf(genre.id);
                            String name = genre.name;
                            list.add(new KeyValue(key, name));
                        }
                        boolean z3 = composer.changedInstance(viewModel) | composer.changed(state);
                        Object obj10 = composer.rememberedValue();
                        if (z3 || obj10 == companion) {
                            obj10 = new FilterSelectAction(viewModel, selectedGenre, state, (byte) 0);
                            composer.updateRememberedValue(obj10);
                        }
                        ValueCallback onSelect = (ValueCallback) obj10;
                        Object obj11 = composer.rememberedValue();
                        if (obj11 == companion) {
                            obj11 = new DismissAction(selectedGenre, (byte) 1);
                            composer.updateRememberedValue(obj11);
                        }
                        SelectionDialogs.selectionDialog("Жанр", list, onSelect, (Action) obj11, null, null, false, null, composer, 3078, 240);
                        composer.end(false);
                        break;
                    }
                    case "country": {
                        composer.startReplaceGroup(2121848845);
                        List list3 = ((CatalogState) state.getValue()).countries;
                        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(list3, 10));
                        for (Country country : (Iterable<Country>) list3) {
                            String code = country.code;
                            String name = country.name;
                            list.add(new KeyValue(code, name));
                        }
                        boolean z3 = composer.changedInstance(viewModel) | composer.changed(state);
                        Object obj10 = composer.rememberedValue();
                        if (z3 || obj10 == companion) {
                            obj10 = new FilterSelectAction(viewModel, selectedGenre, state, (byte) 4);
                            composer.updateRememberedValue(obj10);
                        }
                        ValueCallback onSelect = (ValueCallback) obj10;
                        Object obj11 = composer.rememberedValue();
                        if (obj11 == companion) {
                            obj11 = new DismissAction(selectedGenre, (byte) 9);
                            composer.updateRememberedValue(obj11);
                        }
                        // This is the only dialog given the COUNTRIES list as an extra argument.
                        SelectionDialogs.selectionDialog("Страна", list, onSelect, (Action) obj11, null, COUNTRIES, false, null, composer, 3078, 208);
                        composer.end(false);
                        break;
                    }
                    case "sort": {
                        composer.startReplaceGroup(206962988);
                        List list4 = ((CatalogState) state.getValue()).sortOptions;
                        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(list4, 10));
                        for (SortOption option : (Iterable<SortOption>) list4) {
                            String key = option.key;
                            String title = option.title;
                            list.add(new KeyValue(key, title));
                        }
                        boolean z3 = composer.changedInstance(viewModel) | composer.changed(state);
                        Object obj10 = composer.rememberedValue();
                        if (z3 || obj10 == companion) {
                            obj10 = new FilterSelectAction(viewModel, selectedGenre, state, (byte) 1);
                            composer.updateRememberedValue(obj10);
                        }
                        ValueCallback onSelect = (ValueCallback) obj10;
                        Object obj11 = composer.rememberedValue();
                        if (obj11 == companion) {
                            obj11 = new DismissAction(selectedGenre, (byte) 2);
                            composer.updateRememberedValue(obj11);
                        }
                        SelectionDialogs.selectionDialog("Сортировка", list, onSelect, (Action) obj11, null, null, false, null, composer, 3078, 240);
                        composer.end(false);
                        break;
                    }
                    case "rating": {
                        composer.startReplaceGroup(207014670);
                        List list5 = RATINGS;
                        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(list5, 10));
                        Iterator iterator = list5.iterator();
                        while (iterator.hasNext()) {
                            Object[] args = new Object[1];
                            double rating = ((Number) iterator.next()).doubleValue();
                            // Key and label come from the same threshold. For example, 9.0 gives
                            // the key "9.0" and the label "от 9", since %.0f drops the fraction.
                            String key = String.valueOf(rating);
                            args[0] = rating;
                            String label = String.format("от %.0f", Arrays.copyOf(args, 1));
                            list.add(new KeyValue(key, label));
                        }
                        boolean z3 = composer.changedInstance(viewModel) | composer.changed(state);
                        Object obj10 = composer.rememberedValue();
                        if (z3 || obj10 == companion) {
                            obj10 = new FilterSelectAction(viewModel, selectedGenre, state, (byte) 5);
                            composer.updateRememberedValue(obj10);
                        }
                        ValueCallback onSelect = (ValueCallback) obj10;
                        Object obj11 = composer.rememberedValue();
                        if (obj11 == companion) {
                            obj11 = new DismissAction(selectedGenre, (byte) 10);
                            composer.updateRememberedValue(obj11);
                        }
                        SelectionDialogs.selectionDialog("Рейтинг", list, onSelect, (Action) obj11, null, null, false, null, composer, 3078, 240);
                        composer.end(false);
                        break;
                    }
                    default:
                        composer.startReplaceGroup(2122830739);
                        composer.end(false);
                        break;
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        // If the scope can restart, it re-invokes this screen with the same arguments.
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new CatalogScreenRestart(catalogType, onBack, trailingContent, i, (byte) 0);
        }
    }

    /**
     * Shown when a non-default filter yields no items. Focus moves to the reset button, which
     * calls onReset.
     */
    public static final void EmptyState(Action onReset, UiComposer composer, int i) {
        composer.startRestartGroup(-81576375);
        // onReset adds 4 if its instance changed, otherwise 2. Bit 1 lets the body be skipped when
        // the masked value is 2.
        int dirty = i | (composer.changedInstance(onReset) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object obj = composer.rememberedValue();
            EmptyMarker companion = ComposeHelpers.EMPTY;
            FocusHandle scope = (FocusHandle) (obj == companion ? Helpers.newFocusHandle(composer) : obj);
            Object obj2 = composer.rememberedValue();
            if (obj2 == companion) {
                obj2 = new FocusRequestEffect(scope, null, (byte) 0);
                composer.updateRememberedValue(obj2);
            }
            // The key is a constant, so the focus request runs once per entry into composition,
            // not on every recomposition.
            CoroutineUtils.launchedEffect((EffectBlock) obj2, composer, VoidResult.INSTANCE);
            FillModifier fillModifier = Modifiers.fillMaxSize;
            LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(UiNodes.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, fillModifier);
            composer.startNode();
            boolean z = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (z) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            Counter.setNodeValue(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocals = UiNodes.setLocals;
            Counter.setNodeValue(setLocals, composer, locals);
            Integer num = keyHash;
            NodeSetter setKeyHash = UiNodes.setKeyHash;
            Counter.setNodeValue(setKeyHash, composer, num);
            Counter.finishKeyUpdate(composer);
            NodeSetter setModifier = UiNodes.setModifier;
            Counter.setNodeValue(setModifier, composer, materialized);
            HorizontalAlignment centerHorizontally = UiNodes.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(AutofillUtils.topArrangement, centerHorizontally, composer, 48);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals2 = composer.currentLocals();
            EmptyModifier modifier = EmptyModifier.instance;
            UiModifier materialized2 = ModifierUtils.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Counter.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            Counter.setNodeValue(setLocals, composer, locals2);
            Helpers.setKeyHash(keyHash2, composer, setKeyHash, composer);
            Counter.setNodeValue(setModifier, composer, materialized2);
            FontStyleSpec titleStyle = TextStyles.title;
            long textColor = Palette.textPrimary;
            Texts.text("Под эти фильтры ничего не нашлось", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            ComposeUtils.spacer(composer, Modifiers.height(modifier, 8.0F));
            FontStyleSpec bodyStyle = TextStyles.body;
            Texts.text("Попробуйте ослабить условия — например, снизить порог рейтинга", null, Palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
            ComposeUtils.spacer(composer, Modifiers.height(modifier, 20.0F));
            ShapeSpec shape = TvButtonDefaults.shape(CornerShapes.rounded(), 30);
            ScaleSpec scale = TvButtonDefaults.scale(1.0F, 29);
            ColorSpec colors = TvButtonDefaults.colors(Palette.surface, textColor, textColor, Palette.accent, 0L, 0L, composer, 240);
            // dirty & 0xe forwards onReset's change bits to the button.
            PlayerScreens.button(onReset, FocusModifiers.focusRequester(modifier, scope), false, scale, shape, colors, null, null, FocusModifiers.resetLabel, composer, dirty & 0xe, 384, 3884);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new EmptyStateRestart(onReset, i, (byte) 0);
        }
    }
}

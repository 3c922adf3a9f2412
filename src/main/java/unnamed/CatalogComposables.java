package unnamed;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.CardCompanion;
import app.tv.kimix.data.model.KidsRow;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Kids catalog screen: the list of rows, a single section grid and the card menu.
 */
public abstract class CatalogComposables {

    /**
     * Passed as the second argument of the rows list in catalogScreen, so changing it changes that
     * list's layout.
     */
    public static final float itemWidth = 96.0f;

    /**
     * Genre names are stored exactly as written here, so a lookup only matches strings with the
     * same spelling and case.
     */
    public static final Set kidsGenres = Arrays2.toSet(new String[]{"мультфильм", "детский", "семейный"});

    /**
     * Shows the menu for one card, with play, open and the card's own action. onLongClick is
     * handed to the dialog, which is how callers close the menu.
     */
    public static final void cardItem(Card card, Callback onClick, Callback onPlay, Action onLongClick, UiComposer composer, int i) {
        composer.startRestartGroup(-728260860);
        // Bits of i tell which arguments are already known to be unchanged.
        int i2;
        // Each argument has a three-bit slot in i. A slot of 0 means the caller left it open, so
        // the composer is asked. 4 marks changed, 2 unchanged, and bit 8 makes the card compare by
        // instance.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(card) : composer.changedInstance(card)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changedInstance(onPlay) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedInstance(onLongClick) ? 2048 : 1024;
        }
        // 0x493 keeps the low bit and one bit per slot. 1170 is 2+16+128+1024, every argument
        // unchanged. Only then is the body skipped, unless the low bit forces it.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            CardCompanion cardCompanion = Card.Companion;
            int cardBits = i2 & 0xe;
            Action cardAction = CardMenu.rememberCardAction(card, composer, cardBits);
            String title = card.title;
            // The play action is rebuilt when onPlay's slot reads 256 (changed) or the card
            // changed. Otherwise the remembered one is kept.
            int playChanged = ((i2 & 0x380) == 256 ? 1 : 0) | (cardBits != 4 && ((i2 & 8) == 0 || !composer.changedInstance(card)) ? 0 : 1);
            Object K = composer.rememberedValue();
            EmptyMarker empty = RememberKeys.empty;
            // Each rememberedValue call reads the next slot in order, so the sequence of
            // remembered values must stay the same on every pass.
            if (playChanged != 0 || K == empty) {
                K = new CardAction(onPlay, card, (byte) 2);
                composer.updateRememberedValue(K);
            }
            Action uy2 = (Action) K;
            int clickChanged = ((i2 & 0x70) == 32 ? 1 : 0) | (cardBits != 4 && ((i2 & 8) == 0 || !composer.changedInstance(card)) ? 0 : 1);
            Object K2 = composer.rememberedValue();
            if (clickChanged != 0 || K2 == empty) {
                K2 = new CardAction(onClick, card, (byte) 3);
                composer.updateRememberedValue(K2);
            }
            // Shifting right by 3 moves onLongClick's slot from 0x1c00 to 0x380, the dialog's
            // third-parameter slot.
            CardMenu.dialog(title, CardMenu.buildActions(uy2, (Action) K2, cardAction, null, 24), onLongClick, composer, i2 >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block re-runs this function with the same arguments and the original bits.
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.block = new RestartBlock(card, onClick, onPlay, onLongClick, i, (byte) 3);
        }
    }

    /**
     * Row list of the kids catalog, or a single section grid when one is open, plus the card menu.
     */
    public static final void catalogScreen(Callback onCardClick, ComposeFunction content, KidsViewModel kidsViewModel, UiComposer composer, int i) {
        composer.startRestartGroup(452296565);
        // The view-model slot is always set to 128, so only onCardClick and content can make the
        // body run. 0x93 against 146 checks just those two.
        int i5 = i | (composer.changedInstance(onCardClick) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16) | 0x80;
        KidsViewModel kidsViewModel2;
        if (composer.shouldExecute(i5 & 1, (i5 & 0x93) != 146)) {
            composer.startDefaults();
            int i3;
            // The caller's view model is kept only when bit 1 is set and defaults are still valid.
            // Otherwise one is obtained from the current store owner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i3 = i5 & ~0x380;
                kidsViewModel2 = kidsViewModel;
            } else {
                StoreOwner owner = StoreOwners.current(composer);
                if (owner == null) {
                    SharedFunctions.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                OwnerExtras extras = ComposeHelpers.defaultExtras(owner);
                kidsViewModel2 = (KidsViewModel) RuntimeSupport.viewModel(KotlinClasses.of(KidsViewModel.class), owner, null, null, extras, composer);
                i3 = i5 & ~0x380;
            }
            composer.endDefaults();
            StateCell a2 = StateSupport.collectAsState(kidsViewModel2.state, composer);
            ValueHolder navigator = RuntimeSupport.rememberNavigator(composer);
            RuntimeSupport.bindContent(navigator, content, composer, i3 & 0x70);
            // The load effect is rebuilt only when the view model instance changes.
            boolean h = composer.changedInstance(kidsViewModel2);
            Object K = composer.rememberedValue();
            EmptyMarker empty = RememberKeys.empty;
            if (h || K == empty) {
                K = new LoadEffect(kidsViewModel2, null, (byte) 1);
                composer.updateRememberedValue(K);
            }
            Effects.launched((EffectBlock) K, composer, UnitHolder.instance);
            HostContext host = (HostContext) composer.consume(HostLocals.current);
            FocusGate focusGate = CatalogUi.rememberFocusGate(null, composer, 1);
            // Focus is requested only once rows exist, since there is nothing to focus before
            // that.
            focusGate.requestWhen(!((KidsState) a2.getValue()).rows.isEmpty(), composer, 0);
            LoaderState listState = ListStates.remember(composer);
            Iterable sections = ((KidsState) a2.getValue()).rows;
            // Uses the collection's size as capacity, or 10 when it is not known.
            ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOr(sections, 10));
            for (KidsRow row : (Iterable<KidsRow>) sections) {
                arrayList.add(row.key);
            }
            List rowKeys = CatalogUi.rememberKeyList(arrayList, composer);
            ComposeScope scope = StateSupport.rememberScope(composer);
            // Holds the card whose menu is open, and null hides the menu. It is remembered without
            // keys, so it persists across recompositions.
            Object K2 = composer.rememberedValue();
            if (K2 == empty) {
                K2 = RuntimeSupport.mutableStateOf(null);
                composer.updateRememberedValue(K2);
            }
            StateCell mutableState = (StateCell) K2;
            CatalogSection section = ((KidsState) a2.getValue()).section;
            // While a section is open, only its grid and the card menu are drawn, and back is sent
            // to the view model.
            if (section != null) {
                composer.startReplaceGroup(1056088262);
                boolean h2 = composer.changedInstance(kidsViewModel2);
                Object K3 = composer.rememberedValue();
                if (h2 || K3 == empty) {
                    K3 = new ViewModelAction(kidsViewModel2, (byte) 17);
                    composer.updateRememberedValue(K3);
                }
                BackHandling.handle(false, (Action) K3, composer, 0, 1);
                Object K4 = composer.rememberedValue();
                if (K4 == empty) {
                    K4 = new StateCallback(mutableState, (byte) 10);
                    composer.updateRememberedValue(K4);
                }
                Callback onCardLong = (Callback) K4;
                boolean h3 = composer.changedInstance(kidsViewModel2);
                Object K5 = composer.rememberedValue();
                if (h3 || K5 == empty) {
                    ActionRef loadMoreRef = new ActionRef(0, kidsViewModel2, KidsViewModel.class, "loadMore", "loadMore()V", 0, (byte) 9);
                    composer.updateRememberedValue(loadMoreRef);
                    K5 = loadMoreRef;
                }
                Action onLoadMore = (Action) (FunctionRef) K5;
                // Shifting left by 3 moves onCardClick's slot to catalogRow's second-parameter
                // slot. 0x180 tells catalogRow not to compare onCardLong, which is remembered
                // without keys.
                int clickBits = i3 << 3 & 0x70;
                catalogRow(section, onCardClick, onCardLong, onLoadMore, composer, clickBits | 0x180);
                Card value = (Card) mutableState.getValue();
                if (value == null) {
                    // The two branches use different group keys, so switching between menu and no
                    // menu replaces that content instead of reusing it.
                    composer.startReplaceGroup(1056336478);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1056336479);
                    boolean f = composer.changed(navigator);
                    Object K6 = composer.rememberedValue();
                    if (f || K6 == empty) {
                        K6 = new CallbackRef(1, navigator, ValueHolder.class, "open", "open(Lapp/tv/kimix/data/model/Card;Lapp/tv/kimix/ui/screens/WatchTarget;)V", 0, (byte) 0);
                        composer.updateRememberedValue(K6);
                    }
                    Callback wy = (Callback) K6;
                    Object K7 = composer.rememberedValue();
                    if (K7 == empty) {
                        K7 = new StateAction(mutableState, (byte) 16);
                        composer.updateRememberedValue(K7);
                    }
                    Action onDismiss = (Action) K7;
                    CardCompanion cardCompanion = Card.Companion;
                    // 0xc00 marks onDismiss as unchanged because it is remembered without keys.
                    // The onPlay slot stays 0, so it is compared.
                    cardItem(value, onCardClick, wy, onDismiss, composer, 0xc00 | clickBits);
                    composer.endGroup(false);
                }
                // This path returns early, so it must close its own groups and store its own
                // restart block.
                composer.endGroup(false);
                RestartScope r = composer.endRestartGroup();
                if (r != null) {
                    r.block = new CatalogRestart(onCardClick, content, kidsViewModel2, i, (byte) 0);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1056433261);
            composer.endGroup(false);
            EmptyModifier emptyModifier = ModifierDefaults.empty;
            LayoutPolicy boxPolicy = Boxes.policy(LayoutConstants.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier modifier = ModifierSupport.materialize(composer, emptyModifier);
            UiNodes.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            RuntimeSupport.set(LayoutConstants.setPolicy, composer, boxPolicy);
            RuntimeSupport.set(LayoutConstants.setLocals, composer, locals);
            Integer integer = hashCode;
            RuntimeSupport.set(LayoutConstants.setKeyHash, composer, integer);
            RuntimeSupport.applyKeyHash(composer);
            RuntimeSupport.set(LayoutConstants.setModifier, composer, modifier);
            // Precedence is loading, then error, then rows, then the empty message.
            if (((KidsState) a2.getValue()).loading) {
                composer.startReplaceGroup(1083889853);
                CatalogUi.loading(0, composer);
                composer.endGroup(false);
            } else if (((KidsState) a2.getValue()).error != null) {
                composer.startReplaceGroup(1083891524);
                String str = ((KidsState) a2.getValue()).error;
                // State is read again here, so a null error falls back to an empty string.
                if (str == null) {
                    str = "";
                }
                boolean h5 = composer.changedInstance(kidsViewModel2);
                Object K9 = composer.rememberedValue();
                if (h5 || K9 == empty) {
                    ActionRef loadRef = new ActionRef(0, kidsViewModel2, KidsViewModel.class, "load", "load()V", 0, (byte) 10);
                    composer.updateRememberedValue(loadRef);
                    K9 = loadRef;
                }
                CatalogUi.errorMessage(str, (Action) (FunctionRef) K9, null, composer, 0);
                composer.endGroup(false);
            } else if (!((KidsState) a2.getValue()).rows.isEmpty()) {
                composer.startReplaceGroup(1083899028);
                CatalogRowsContent rowsContent = new CatalogRowsContent(listState, kidsViewModel2, a2, focusGate, scope, onCardClick, host, rowKeys, mutableState);
                ComposableBlock rowsBlock = CatalogUi.composableBlock(1977288369, rowsContent, composer);
                CatalogUi.lazyList(listState, itemWidth, 120.0f, 0.0f, rowsBlock, composer, 24624, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1083894436);
                CatalogUi.emptyMessage("Пока пусто — каталог ещё наполняется", null, composer, 6);
                composer.endGroup(false);
            }
            // Drawn after the list inside the same box, so the menu sits above the content.
            Card value2 = (Card) mutableState.getValue();
            if (value2 == null) {
                // Both branches end at the shared endGroup below.
                composer.startReplaceGroup(-756678876);
            } else {
                composer.startReplaceGroup(-756678875);
                boolean f2 = composer.changed(navigator);
                Object K10 = composer.rememberedValue();
                if (f2 || K10 == empty) {
                    K10 = new CallbackRef(1, navigator, ValueHolder.class, "open", "open(Lapp/tv/kimix/data/model/Card;Lapp/tv/kimix/ui/screens/WatchTarget;)V", 0, (byte) 1);
                    composer.updateRememberedValue(K10);
                }
                Callback wy2 = (Callback) K10;
                Object K11 = composer.rememberedValue();
                if (K11 == empty) {
                    K11 = new StateAction(mutableState, (byte) 17);
                    composer.updateRememberedValue(K11);
                }
                Action onDismiss2 = (Action) K11;
                CardCompanion cardCompanion2 = Card.Companion;
                cardItem(value2, onCardClick, wy2, onDismiss2, composer, 0xc00 | i3 << 3 & 0x70);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            kidsViewModel2 = kidsViewModel;
        }
        RestartScope r2 = composer.endRestartGroup();
        if (r2 != null) {
            r2.block = new CatalogRestart(onCardClick, content, kidsViewModel2, i, (byte) 1);
        }
    }

    /**
     * One section: a title, then a status message or a vertical grid of cards that asks for more
     * when scrolled to the end.
     */
    public static final void catalogRow(CatalogSection section, Callback onCardClick, Callback onCardLong, Action onLoadMore, UiComposer composer, int i) {
        composer.startRestartGroup(-1285354304);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(section) : composer.changedInstance(section)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(onCardClick) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changedInstance(onCardLong) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedInstance(onLoadMore) ? 2048 : 1024;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            HostContext host = (HostContext) composer.consume(HostLocals.current);
            GridScrollState gridState = GridStates.remember(composer);
            String str = section.key;
            String str2 = section.error;
            List cards = section.cards;
            // Row focus is requested only once cards exist.
            RowFocus rowFocus = CatalogUi.rememberRowFocus(str, composer, 0);
            rowFocus.requestWhen(!cards.isEmpty(), composer, 0);
            boolean f = composer.changed(str);
            Object K = composer.rememberedValue();
            EmptyMarker empty = RememberKeys.empty;
            FocusTarget focusTarget = (FocusTarget) (f || K == empty ? ComposeSupport.newFocusTarget(composer) : K);
            boolean f1 = composer.changed(str);
            Object K2 = composer.rememberedValue();
            // Resets to false whenever the section key changes.
            if (f1 || K2 == empty) {
                K2 = RuntimeSupport.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(K2);
            }
            StateCell hasFocus = (StateCell) K2;
            Boolean isEmpty = cards.isEmpty();
            int sectionBits = i2 & 0xe;
            boolean z = (sectionBits == 4 || (i2 & 8) != 0 && composer.changedInstance(section)) | composer.changedInstance(rowFocus)
                    | composer.changed(focusTarget) | composer.changed(hasFocus);
            Object K3 = composer.rememberedValue();
            if (z || K3 == empty) {
                K3 = new SectionEffect(section, rowFocus, focusTarget, hasFocus, null, (byte) 7);
                composer.updateRememberedValue(K3);
            }
            // Restarts when the section key changes or the grid goes from empty to filled.
            Effects.launchedKeyed(str, isEmpty, (EffectBlock) K3, composer);
            // Rebuilt only when onLoadMore's slot reads 2048, meaning changed.
            int i3 = (i2 & 0x1c00) == 2048 ? 1 : 0;
            Object K4 = composer.rememberedValue();
            if (i3 != 0 || K4 == empty) {
                K4 = new LoadMoreAction(onLoadMore, (byte) 0);
                composer.updateRememberedValue(K4);
            }
            CatalogUi.onEndReached(gridState, 0, (Action) K4, composer, 0);
            GridFocus gridFocus = Effects.rememberGridFocus(gridState, composer);
            // The grid takes focus while the row is focused.
            gridFocus.requestWhen(rowFocus.isFocused(), composer, 0);
            EmptyModifier emptyModifier = ModifierDefaults.empty;
            ColumnPolicy columnPolicy = Columns.policy(CatalogUi.top, LayoutConstants.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier modifier = ModifierSupport.materialize(composer, emptyModifier);
            UiNodes.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            RuntimeSupport.set(LayoutConstants.setPolicy, composer, columnPolicy);
            RuntimeSupport.set(LayoutConstants.setLocals, composer, locals);
            Integer integer = hashCode;
            RuntimeSupport.set(LayoutConstants.setKeyHash, composer, integer);
            RuntimeSupport.applyKeyHash(composer);
            RuntimeSupport.set(LayoutConstants.setModifier, composer, modifier);
            composer.startReplaceGroup(286468732);
            CatalogUi.title(section.title, ModifierSupport.padding(Modifiers.base, 40.0f, 24.0f, 0.0f, 8.0f, 4), composer, 48, 0);
            // With no cards, loading wins over error, and error wins over the empty message. The
            // error's retry calls onLoadMore.
            if (cards.isEmpty()) {
                composer.startReplaceGroup(286594560);
                if (section.loading) {
                    composer.startReplaceGroup(286341176);
                    CatalogUi.smallLoading(0, composer);
                    composer.endGroup(false);
                } else if (str2 != null) {
                    composer.startReplaceGroup(286343033);
                    // Shifting right by 6 moves onLoadMore's slot from 0x1c00 to errorMessage's
                    // second-parameter slot (0x70).
                    CatalogUi.errorMessage(str2, onLoadMore, null, composer, i2 >> 6 & 0x70);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(286345365);
                    CatalogUi.emptyMessage("В этой подборке пока пусто", null, composer, 6);
                    composer.endGroup(false);
                }
                // The first endGroup closes the group opened for the empty case, and the second
                // closes the group opened before the title.
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                // Empty group keeps this branch's group structure parallel to the empty-cards
                // branch.
                composer.startReplaceGroup(286863640);
                composer.endGroup(false);
                GridColumns gridCells = new GridColumns();
                UiModifier scrollModifier = CatalogUi.scrollable(emptyModifier, gridState, ScrollOrientation.Vertical);
                boolean f2 = composer.changed(hasFocus);
                Object K5 = composer.rememberedValue();
                if (f2 || K5 == empty) {
                    K5 = new StateCallback(hasFocus, (byte) 12);
                    composer.updateRememberedValue(K5);
                }
                UiModifier gridModifier = CatalogUi.withHandler(scrollModifier, (Callback) K5).then(rowFocus.modifier(gridState)).then(gridFocus.modifier());
                Spacing bigSpacing = new Spacing(18.0f, true, new SharedFunctions((byte) 5));
                Spacing smallSpacing = new Spacing(10.0f, true, new SharedFunctions((byte) 5));
                Insets insets = new Insets(40.0f, 4.0f, 40.0f, 64.0f);
                // The grid items are rebuilt when any value they capture changes.
                boolean z2 = (sectionBits == 4 || (i2 & 8) != 0 && composer.changedInstance(section)) | composer.changedInstance(rowFocus)
                        | composer.changed(focusTarget) | composer.changedInstance(gridFocus) | (i2 & 0x70) == 32
                        | composer.changedInstance(host) | (i2 & 0x380) == 256;
                Object K6 = composer.rememberedValue();
                if (z2 || K6 == empty) {
                    CatalogGridItems gridItems = new CatalogGridItems(section, rowFocus, focusTarget, gridFocus, onCardClick, host, onCardLong, (byte) 0);
                    composer.updateRememberedValue(gridItems);
                    K6 = gridItems;
                }
                ComposeHelpers.verticalGrid(gridCells, gridModifier, gridState, insets, smallSpacing, bigSpacing, null, false, null, (Callback) K6, composer, 1769472);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.block = new RestartBlock(section, onCardClick, onCardLong, onLoadMore, i, (byte) 2);
        }
    }
}

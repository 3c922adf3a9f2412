/*
 * Renders the kids catalog with Jetpack Compose. catalogScreen obtains a KidsViewModel, collects
 * its uiState and starts loadCards once. It then shows either one opened section through
 * catalogRow, or the list of rows with loading, error and empty fallbacks. The card whose menu is
 * open is kept in one remembered state that both branches share, and cardItem draws that menu; its
 * play action writes the card into the navigator state that the caller's content lambda receives.
 * Each function merges the caller's change bits with its own checks, skips when nothing changed,
 * and registers itself to be re-run with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.CardCompanion;
import app.tv.kimix.data.model.KidsRow;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

/**
 * Kids catalog screen: the list of rows, a single section grid and the card menu.
 */
public abstract class CatalogComposables {

    /**
     * Was the second argument of the rows list in catalogScreen; the rows are now drawn by
     * ScreenParts.cardRows, which lays them out itself.
     */
    public static final float itemWidth = 96.0f;

    /**
     * A fixed set of three lowercase genre names, built with Kotlin's setOf.
     */
    public static final Set kidsGenres = SetsKt.setOf(new String[]{"мультфильм", "детский", "семейный"});

    /**
     * Shows the action menu for one card. The int packs three change bits per argument: bits 1 to
     * 3 for card, 4 to 6 for onClick, 7 to 9 for onPlay and 10 to 12 for onLongClick. Within a
     * slot, 4 means changed and 2 means unchanged. Bit 0 is set by the restart lambda and handed
     * to shouldExecute.
     */
    public static final void cardItem(Card card, Function1 onClick, Function1 onPlay, Function0 onLongClick, Composer composer, int i) {
        composer.startRestartGroup(-728260860);
        // Bits of i tell which arguments are already known to be unchanged.
        int i2;
        // The card is compared here only when the caller left its slot empty. Bit 3 (8) selects
        // identity comparison through changedInstance instead of equality through changed.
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
        // The mask 0x493 keeps bit 0 plus each argument's unchanged bit. The result equals 1170
        // (2|16|128|1024) only when all four arguments were found unchanged and bit 0 is clear,
        // which is the one case where the body may be skipped.
        if (composer.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            CardCompanion cardCompanion = Card.Companion;
            int cardBits = i2 & 0xe;
            // The card slot's bits are forwarded in place, since card is also rememberPlayAction's
            // first argument.
            Function0 cardAction = CardActions.rememberPlayAction(card, composer, cardBits);
            String title = card.title;
            // The play wrapper is rebuilt when onPlay reported changed (256 within 0x380) or when
            // card changed. A card change shows as 4 in its slot or, under identity comparison, as
            // changedInstance returning true now. Otherwise the cached lambda keeps its earlier
            // card and onPlay.
            int playChanged = ((i2 & 0x380) == 256 ? 1 : 0) | (cardBits != 4 && ((i2 & 8) == 0 || !composer.changedInstance(card)) ? 0 : 1);
            Object K = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The Empty sentinel marks a slot that has nothing cached yet, as on first
            // composition.
            if (playChanged != 0 || K == empty) {
                K = (Function0) () -> { onPlay.invoke(card); return Unit.INSTANCE; };
                composer.updateRememberedValue(K);
            }
            Function0 uy2 = (Function0) K;
            // Same test as for play, using onClick's slot, where 32 means changed.
            int clickChanged = ((i2 & 0x70) == 32 ? 1 : 0) | (cardBits != 4 && ((i2 & 8) == 0 || !composer.changedInstance(card)) ? 0 : 1);
            Object K2 = composer.rememberedValue();
            if (clickChanged != 0 || K2 == empty) {
                K2 = (Function0) () -> { onClick.invoke(card); return Unit.INSTANCE; };
                composer.updateRememberedValue(K2);
            }
            // i2 >> 3 & 0x380 moves onLongClick's bits from 0x1c00 down into the third-argument
            // slot, matching its position in actionsDialog. For example, 2048 (changed) becomes
            // 256.
            CardActions.actionsDialog(title, CardActions.buildActions(uy2, (Function0) K2, cardAction, null, 24), onLongClick, composer, i2 >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The lambda re-runs
        // cardItem with the captured arguments and sets bit 0 through i | 1.
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope((c, changed) -> { cardItem(card, onClick, onPlay, onLongClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Screen entry point. content receives the navigator state, which the menu's play action fills
     * with the chosen card, so the caller decides what to show for it. The call throws
     * IllegalStateException when no ViewModelStoreOwner is present in the composition.
     */
    public static final void catalogScreen(Function1 onCardClick, Function3 content, KidsViewModel kidsViewModel, Composer composer, int i) {
        composer.startRestartGroup(452296565);
        // Both lambdas are always checked here. 0x80 marks kidsViewModel's slot unchanged, because
        // its value is resolved as a default below.
        int i5 = i | (composer.changedInstance(onCardClick) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16) | 0x80;
        KidsViewModel kidsViewModel2;
        // 0x93 is bit 0 plus the three unchanged bits. 146 (2|16|128) means neither lambda changed
        // and nothing forces a run, so the body is skipped and the previous UI stays.
        if (composer.shouldExecute((i5 & 0x93) != 146, i5 & 1)) {
            composer.startDefaults();
            int i3;
            // Bit 0 comes from the restart lambda, which passes back the model it already
            // resolved. While defaults are still valid, that model is reused instead of being
            // looked up again.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 0x380 drops kidsViewModel's change bits, so calls below carry no change
                // information about it.
                i3 = i5 & ~0x380;
                kidsViewModel2 = kidsViewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners with a default factory supply their own creation extras; all other owners
                // get CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // viewModel returns the KidsViewModel already stored in the owner and creates one
                // only on the first request, so recompositions share a single model.
                kidsViewModel2 = (KidsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(KidsViewModel.class), owner, null, null, extras, composer, 0, 0);
                i3 = i5 & ~0x380;
            }
            composer.endDefaults();
            KidsViewModel model = kidsViewModel2;
            // Reading a2's value during composition subscribes this scope, so each new uiState
            // re-runs catalogScreen.
            State a2 = SnapshotStateKt.collectAsState(kidsViewModel2.getUiState(), null, composer, 0, 1);
            Object navigatorSlot = composer.rememberedValue();
            if (navigatorSlot == Composer.Companion.getEmpty()) {
                // Remembered without keys, so the same navigator state survives recompositions and
                // is lost only when this screen leaves the composition.
                navigatorSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(navigatorSlot);
            }
            MutableState navigator = (MutableState) navigatorSlot;
            content.invoke(navigator, composer, 0);
            boolean h = composer.changedInstance(kidsViewModel2);
            Object K = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (h || K == empty) {
                K = (Function2) (scope, continuation) -> { model.loadCards(); return Unit.INSTANCE; };
                composer.updateRememberedValue(K);
            }
            // The effect is keyed on the constant Unit, so loadCards starts once when the screen
            // enters composition. A new lambda stored for a changed model does not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) K, composer, 6);
            Context host = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Iterable sections = ((KidsState) a2.getValue()).rows;
            // The list is sized from the rows' count when they form a Collection; otherwise it
            // starts with a capacity of 10.
            ArrayList arrayList = new ArrayList<>(sections instanceof java.util.Collection ? ((java.util.Collection) sections).size() : 10);
            for (KidsRow row : (Iterable<KidsRow>) sections) {
                // Each KidsRow is copied into a SectionItem with its key, title and cards, the
                // form that cardRows receives.
                arrayList.add(new SectionItem(row.key, row.title, row.cards));
            }
            List rowItems = arrayList;
            Object K2 = composer.rememberedValue();
            if (K2 == empty) {
                // Holds the card whose action menu is open; null means no menu is open. Both the
                // section branch and the rows branch read and write it.
                K2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(K2);
            }
            MutableState mutableState = (MutableState) K2;
            KidsSection section = ((KidsState) a2.getValue()).section;
            // A non-null section replaces the row list entirely, and back navigation closes it.
            if (section != null) {
                composer.startReplaceGroup(1056088262);
                boolean h2 = composer.changedInstance(kidsViewModel2);
                Object K3 = composer.rememberedValue();
                if (h2 || K3 == empty) {
                    // Back clears the section in uiState, which recomposes into the rows view. The
                    // lambda is rebuilt whenever the model instance changes.
                    K3 = (Function0) () -> { model.getUiState().setValue(KidsState.withSection((KidsState) model.getUiState().getValue(), null)); return Unit.INSTANCE; };
                    composer.updateRememberedValue(K3);
                }
                BackHandlerKt.BackHandler(false, (Function0) K3, composer, 0, 1);
                Object K4 = composer.rememberedValue();
                if (K4 == empty) {
                    // A long press opens the card's menu by storing the card. No keys are needed,
                    // since mutableState is itself remembered and never replaced.
                    K4 = (Function1) card -> { mutableState.setValue(card); return Unit.INSTANCE; };
                    composer.updateRememberedValue(K4);
                }
                Function1 onCardLong = (Function1) K4;
                boolean h3 = composer.changedInstance(kidsViewModel2);
                Object K5 = composer.rememberedValue();
                if (h3 || K5 == empty) {
                    // End-of-grid requests and the error retry in catalogRow both go to
                    // loadNextPage.
                    Function0 loadMoreRef = () -> { model.loadNextPage(); return Unit.INSTANCE; };
                    composer.updateRememberedValue(loadMoreRef);
                    K5 = loadMoreRef;
                }
                Function0 onLoadMore = (Function0) K5;
                // Moves onCardClick's bits (bits 1 to 3) into the second-argument slot (bits 4 to
                // 6). For example, a changed flag of 4 becomes 32.
                int clickBits = i3 << 3 & 0x70;
                // 0x180 fills onCardLong's slot, so catalogRow does not compare that argument.
                // This matches the key-less remember above, which keeps one lambda instance.
                catalogRow(section, onCardClick, onCardLong, onLoadMore, composer, clickBits | 0x180);
                Card value = (Card) mutableState.getValue();
                // An empty replace group keeps the slot layout stable whether or not a menu is
                // open.
                if (value == null) {
                    composer.startReplaceGroup(1056336478);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1056336479);
                    boolean f = composer.changed(navigator);
                    Object K6 = composer.rememberedValue();
                    if (f || K6 == empty) {
                        // Play from the menu stores the card in navigator, which hands it to the
                        // content lambda.
                        K6 = (Function1) card -> { navigator.setValue(card); return Unit.INSTANCE; };
                        composer.updateRememberedValue(K6);
                    }
                    Function1 wy = (Function1) K6;
                    Object K7 = composer.rememberedValue();
                    if (K7 == empty) {
                        // Dismissal clears the open card, which removes the menu on the next
                        // recomposition.
                        K7 = (Function0) () -> { mutableState.setValue(null); return Unit.INSTANCE; };
                        composer.updateRememberedValue(K7);
                    }
                    Function0 onDismiss = (Function0) K7;
                    CardCompanion cardCompanion = Card.Companion;
                    // 0xc00 fills onDismiss's slot, so cardItem skips comparing a lambda that is
                    // remembered without keys.
                    cardItem(value, onCardClick, wy, onDismiss, composer, 0xc00 | clickBits);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // This branch returns early, so it ends the restart group and registers its own
                // restart lambda here instead of reaching the shared ending below.
                ScopeUpdateScope r = composer.endRestartGroup();
                if (r != null) {
                    r.updateScope((c, changed) -> { catalogScreen(onCardClick, content, model, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
                    return;
                }
                return;
            }
            // This empty group stands where the section branch's group would be, so group
            // positions stay aligned between the two branches.
            composer.startReplaceGroup(1056433261);
            composer.endReplaceGroup();
            Modifier emptyModifier = Modifier.Companion;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            // A Box with top-start alignment is emitted directly. Its node is created on first
            // insertion and reused afterwards, and the measure policy, locals, key hash and
            // modifier are pushed into it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer integer = hashCode;
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            // Loading takes precedence over error, and error over rows. An empty row list shows
            // the filler message.
            if (((KidsState) a2.getValue()).loading) {
                composer.startReplaceGroup(1083889853);
                ScreenParts.loadingIndicator(composer, 0);
                composer.endReplaceGroup();
            } else if (((KidsState) a2.getValue()).error != null) {
                composer.startReplaceGroup(1083891524);
                String str = ((KidsState) a2.getValue()).error;
                if (str == null) {
                    str = "";
                }
                boolean h5 = composer.changedInstance(kidsViewModel2);
                Object K9 = composer.rememberedValue();
                if (h5 || K9 == empty) {
                    // Retry from this error reloads all rows through loadCards, while the
                    // section's retry asks for the next page.
                    Function0 loadRef = () -> { model.loadCards(); return Unit.INSTANCE; };
                    composer.updateRememberedValue(loadRef);
                    K9 = loadRef;
                }
                ScreenParts.errorMessage(str, (Function0) K9, null, composer, 0);
                composer.endReplaceGroup();
            } else if (!((KidsState) a2.getValue()).rows.isEmpty()) {
                composer.startReplaceGroup(1083899028);
                // Unlike the other callbacks, this one and onRowOpen are created anew on every
                // composition rather than remembered.
                Function1 onRowCardMenu = card -> { mutableState.setValue(card); return Unit.INSTANCE; };
                // OK on a row's title opens the row's page (SwitchTask kind 18: the section, then its first page).
                Function1 onRowOpen = key -> {
                    // The rows are read from uiState at call time, not at composition. Each row
                    // whose key equals the given key runs a SwitchTask.
                    for (KidsRow row : (Iterable<KidsRow>) ((KidsState) a2.getValue()).rows) {
                        if (row.key.equals(key)) {
                            new SwitchTask(model, row, (byte) 18).invoke();
                        }
                    }
                    return Unit.INSTANCE;
                };
                // Passing 0 leaves cardRows to compare every argument itself.
                ScreenParts.cardRows(rowItems, onCardClick, onRowCardMenu, onRowOpen, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1083894436);
                ScreenParts.emptyMessage("Пока пусто — каталог ещё наполняется", null, composer, 6);
                composer.endReplaceGroup();
            }
            Card value2 = (Card) mutableState.getValue();
            if (value2 == null) {
                // Both branches open a group, and the single endReplaceGroup after them closes
                // whichever one was opened.
                composer.startReplaceGroup(-756678876);
            } else {
                composer.startReplaceGroup(-756678875);
                boolean f2 = composer.changed(navigator);
                Object K10 = composer.rememberedValue();
                if (f2 || K10 == empty) {
                    K10 = (Function1) card -> { navigator.setValue(card); return Unit.INSTANCE; };
                    composer.updateRememberedValue(K10);
                }
                Function1 wy2 = (Function1) K10;
                Object K11 = composer.rememberedValue();
                if (K11 == empty) {
                    K11 = (Function0) () -> { mutableState.setValue(null); return Unit.INSTANCE; };
                    composer.updateRememberedValue(K11);
                }
                Function0 onDismiss2 = (Function0) K11;
                CardCompanion cardCompanion2 = Card.Companion;
                cardItem(value2, onCardClick, wy2, onDismiss2, composer, 0xc00 | i3 << 3 & 0x70);
            }
            composer.endReplaceGroup();
            // Closes the Box node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            kidsViewModel2 = kidsViewModel;
        }
        ScopeUpdateScope r2 = composer.endRestartGroup();
        if (r2 != null) {
            KidsViewModel restartModel = kidsViewModel2;
            r2.updateScope((c, changed) -> { catalogScreen(onCardClick, content, restartModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one opened section as a column: a title, then its card grid. When the section has no
     * cards, it shows a loading spinner, an error whose retry calls onLoadMore, or an empty
     * message. The change bits use the same three-bits-per-argument layout as cardItem.
     */
    public static final void catalogRow(KidsSection section, Function1 onCardClick, Function1 onCardLong, Function0 onLoadMore, Composer composer, int i) {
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
        // Same 0x493 test as in cardItem: the body is skipped only when every argument was found
        // unchanged.
        if (composer.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            String str2 = section.error;
            List cards = section.cards;
            // Focus, scrolling and asking for more at the end are ScreenParts.cardGrid's, below.
            Modifier emptyModifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer integer = hashCode;
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            composer.startReplaceGroup(286468732);
            // Padding is 40 dp start, 24 dp top, 0 end and 8 dp bottom. The title shows even while
            // cards are loading or have failed.
            ComposeInterop.text(section.title, ComposeInterop.paddingStartTopEndBottomDp(emptyModifier, 40.0f, 24.0f, 0.0f, 8.0f), Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.title, composer, 0, 0, 65530);
            // Loading, error and empty states apply only while no card exists. Once any card has
            // arrived, later loading or errors leave the grid in place.
            if (cards.isEmpty()) {
                composer.startReplaceGroup(286594560);
                if (section.loading) {
                    composer.startReplaceGroup(286341176);
                    ScreenParts.loadingIndicator(composer, 0);
                    composer.endReplaceGroup();
                } else if (str2 != null) {
                    composer.startReplaceGroup(286343033);
                    // i2 >> 6 & 0x70 moves onLoadMore's bits from 0x1c00 into the second-argument
                    // slot. For example, 2048 becomes 32.
                    ScreenParts.errorMessage(str2, onLoadMore, null, composer, i2 >> 6 & 0x70);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(286345365);
                    ScreenParts.emptyMessage("В этой подборке пока пусто", null, composer, 6);
                    composer.endReplaceGroup();
                }
                // The first endReplaceGroup closes the group opened for the empty case, and the
                // second closes the group opened before the title.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // This empty group mirrors the empty-case group so slots line up. The
                // endReplaceGroup after cardGrid closes the title group.
                composer.startReplaceGroup(286863640);
                composer.endReplaceGroup();
                ScreenParts.cardGrid(cards, onCardClick, onCardLong, onLoadMore, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the column node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope((c, changed) -> { catalogRow(section, onCardClick, onCardLong, onLoadMore, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}

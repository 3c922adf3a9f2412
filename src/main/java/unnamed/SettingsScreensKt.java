/*
 * Builds the TV settings screen in Jetpack Compose. SettingsScreen gets a SettingsViewModel,
 * reruns its reload whenever the login flag changes, and lays out a lazy list of three keyed items
 * that call UpdateSection, TvAccountSection and TorrentSettingsSection. Those sections read
 * app-wide state (update state, session user, subscription, AppPrefs) and draw their rows through
 * the shared SettingsItem button, with SubscriptionSection, RefreshRateSection, VideoOutputSection
 * and CacheSizeSlider nested inside them. Stored preferences are read once into remembered
 * snapshot state and written back by the toggles. Every function opens a restart group, either
 * renders or skips its body, then hands the composer a callback to rerun it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Display;
import android.view.View;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.tv.material3.ButtonShape;

import app.tv.kimix.data.model.SessionUser;
import app.tv.kimix.data.model.SubscriptionStatus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Holder for the top-level composables; it is abstract and has only static members, so it is never
 * instantiated.
 */
public abstract class SettingsScreensKt {
    /**
     * Inclusive 2..64 gigabyte bounds for the kept-cache slider. CacheSizeSlider maps a value
     * inside it to the filled share of its track, e.g. the default 4 gives (4 - 2) / (64 - 2) ≈
     * 0.03 of the width.
     */
    public static final IntRange cacheGbRange = new IntRange(2, 64);

    /**
     * About block: a heading, a title built from AppUpdateManager.lastMessage, a status line
     * derived from AppUpdateManager.getState() when one applies, and a button that runs the
     * manager's checkNow. The only input is the changed mask: a nonzero value forces the body to
     * run, while 0 lets the composer skip it when nothing it read has been invalidated.
     */
    public static final void UpdateSection(int changed, Composer composer) {
        composer.startRestartGroup(-88556541);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier padded = ComposeInterop.paddingHVDp(modifier, 48.0F, 0.0F);
            // The column is emitted by hand. After the node is created or reused, its measure
            // policy, composition locals, composite key hash and materialized modifier are
            // installed in this order. Everything emitted before the matching endNode becomes a
            // child of this column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // On the first composition a new layout node is created; on later passes the node
            // already in the slot table is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            ComposeCalls.text("О приложении", null, Palette.textPrimary, ComposeCalls.sp(20), null, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131026);
            ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 10.0F), composer, 0);
            AppUpdateManager checker = AppUpdateManager.instance;
            // The title is the fixed product prefix followed by whatever
            // AppUpdateManager.lastMessage holds at composition time.
            String title = "Novaview " + AppUpdateManager.lastMessage;
            long titleSize = ComposeCalls.sp(15);
            ComposeCalls.text(title, null, Palette.textPrimary, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            UpdateState state = AppUpdateManager.getState();
            String status;
            // Status mapping: UpdateState.INSTANCE gives the checking text and IdleUpdateState
            // gives the up-to-date text. An UpdateErrorState with no release shows its reason. An
            // error that carries a release, or any other state, leaves status null, so no status
            // line is drawn.
            if (Intrinsics.areEqual(state, UpdateState.INSTANCE)) {
                status = "Проверяем обновления…";
            } else if (Intrinsics.areEqual(state, IdleUpdateState.INSTANCE)) {
                status = "Установлена последняя версия";
            } else if (state instanceof UpdateErrorState) {
                UpdateErrorState result = (UpdateErrorState) state;
                if (result.release == null) {
                    status = result.reason;
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
            // The drawn and hidden branches open groups with different keys. Flipping between them
            // swaps the whole group instead of shifting the positional slots of the spacer and
            // button that follow.
            if (status == null) {
                composer.startReplaceGroup(1668443867);
            } else {
                composer.startReplaceGroup(1668443868);
                long statusSize = ComposeCalls.sp(13);
                ComposeCalls.text(status, null, Palette.textSecondary, statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.endReplaceGroup();
            ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 14.0F), composer, 0);
            // The reference to checkNow on AppUpdateManager is created once and remembered.
            // SettingsItem therefore gets the same onClick instance on every pass and sees it as
            // unchanged.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                ActionInvoker checkNow = new ActionInvoker(0, checker, AppUpdateManager.class, "checkNow", "checkNow()V", 0, (byte) 26);
                composer.updateRememberedValue(checkNow);
                remembered = checkNow;
            }
            // Flags 6 tell SettingsItem that the constant label needs no changed() check. Defaults
            // bit 2 makes highlighted fall back to false no matter what is passed.
            SettingsItem(6, 2, (Function0) (FunctionReferenceImpl) remembered, composer, "Проверить обновления", false);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the registered
        // lambda reruns only this function, with bit 1 set in the changed mask so the body is
        // forced to run.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { UpdateSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) c); return Unit.INSTANCE; });
        }
    }

    /**
     * Account block that branches on AppConstants.loggedIn. A linked device shows the user name,
     * the login if there is one, the subscription summary and a sign-out button guarded by a
     * confirm dialog. An unlinked device shows a prompt and a highlighted button that calls
     * onLink.
     */
    public static final void TvAccountSection(Function0 onLink, Composer composer, int changed) {
        composer.startRestartGroup(-319012705);
        // onLink is the only parameter, so its state sits in the low bits: 4 when the instance
        // differs and 2 when it is the same. The body is skipped only when dirty & 3 equals 2 and
        // bit 1 is clear.
        int dirty = changed | (composer.changedInstance(onLink) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier padded = ComposeInterop.paddingHVDp(modifier, 48.0F, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            ComposeCalls.text("Аккаунт", null, Palette.textPrimary, ComposeCalls.sp(20), null, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131026);
            ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 10.0F), composer, 0);
            AppConstants sessionTag = AppConstants.INSTANCE;
            // The branch choice rests on this flag alone; the session user is read only inside the
            // linked branch.
            boolean linked = (Boolean) AppConstants.loggedIn.getValue();
            String login = null;
            if (linked) {
                composer.startReplaceGroup(-2055550249);
                SessionUser sessionUser = (SessionUser) AppConstants.sessionUser.getValue();
                // A generic linked-device text stands in when no SessionUser is loaded. The
                // smaller login line below appears only when a user with a non-null username
                // exists.
                ComposeCalls.text(sessionUser != null ? sessionUser.displayName() : "Устройство привязано", null, Palette.textPrimary, ComposeCalls.sp(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
                if (sessionUser != null) {
                    login = sessionUser.username;
                }
                // Both outcomes open a replace group with their own key, even when that group is
                // empty, so the groups after it keep stable positions.
                if (login == null) {
                    composer.startReplaceGroup(-2055439177);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2055439176);
                    long loginSize = ComposeCalls.sp(13);
                    ComposeCalls.text(login, null, Palette.textSecondary, loginSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.endReplaceGroup();
                }
                // Forcing flag 0 lets SubscriptionSection skip on its own; it decides internally
                // whether to draw anything.
                SubscriptionSection(0, composer);
                ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 14.0F), composer, 0);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (remembered == empty) {
                    // confirmVisible starts false and survives recompositions. The sign-out button
                    // and the dialog's confirm and dismiss actions all wrap this one state object.
                    remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(remembered);
                }
                MutableState confirmVisible = (MutableState) remembered;
                Object showConfirm = composer.rememberedValue();
                if (showConfirm == empty) {
                    // Each action is built once and remembered, so SettingsItem and the dialog
                    // keep getting identical instances and need not recompose for them.
                    showConfirm = new StateAction(confirmVisible, (byte) 1);
                    composer.updateRememberedValue(showConfirm);
                }
                // 390 is 6 for the label plus 384 for onClick, and defaults 2 fills the highlight
                // bits, so SettingsItem queries the composer for none of its inputs.
                SettingsItem(390, 2, (Function0) showConfirm, composer, "Выйти из аккаунта", false);
                // The dialog is composed only while confirmVisible is true; the else branch opens
                // an empty group with another key to keep the slot layout aligned.
                if ((Boolean) confirmVisible.getValue()) {
                    composer.startReplaceGroup(-2054949934);
                    Object confirmAction = composer.rememberedValue();
                    if (confirmAction == empty) {
                        confirmAction = new StateAction(confirmVisible, (byte) 2);
                        composer.updateRememberedValue(confirmAction);
                    }
                    Function0 onConfirm = (Function0) confirmAction;
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == empty) {
                        dismissAction = new StateAction(confirmVisible, (byte) 3);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Dialogs.confirm("Выйти из аккаунта?",
                            "Телевизор отвяжется от аккаунта: история, списки и рекомендации исчезнут с экрана. Вернуть их можно повторной привязкой по QR-коду.",
                            "Выйти", onConfirm, (Function0) dismissAction, composer, 28086);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2054155187);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2054125024);
                ComposeCalls.text("Телевизор не привязан", null, Palette.textPrimary, ComposeCalls.sp(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131058);
                ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 6.0F), composer, 0);
                long hintSize = ComposeCalls.sp(13);
                ComposeCalls.text("Привяжите аккаунт, чтобы прогресс просмотра и списки были общими на всех устройствах.", null, Palette.textSecondary, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 14.0F), composer, 0);
                // Shifting dirty left by six moves onLink's bits (4 or 2) into SettingsItem's
                // onClick slot (256 or 128). 54 is 6 for the label plus 48 for highlighted,
                // marking both constants as known. Defaults 0 means the passed true is used as is.
                SettingsItem(((dirty << 6) & 896) | 54, 0, onLink, composer, "Привязать по QR-коду", true);
                composer.endReplaceGroup();
            }
            // Closes the column opened above; both branches emit into it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures onLink, so a rerun gets the same callback the parent
            // last passed.
            scope.updateScope((c, i) -> { TvAccountSection(onLink, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Toggle for matching the screen refresh rate to the film, stored under match_frame_rate
     * (default off). A hint below lists the refresh rates the current display offers at its
     * current resolution.
     */
    public static final void RefreshRateSection(int changed, Composer composer) {
        composer.startRestartGroup(567861542);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                // AppPrefs must have its preferences set before this first composition; otherwise
                // this throws naming the property sp. The same check guards every preference read
                // in this file.
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                // The stored value is read only when the slot is empty, so later composition
                // passes use the in-memory state rather than re-reading preferences.
                remembered = SnapshotStateKt.mutableStateOf(prefs.getBoolean("match_frame_rate", false), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState matchFrameRate = (MutableState) remembered;
            // The display comes from the hosting View and can be null while the view is not
            // attached to a window.
            Display display = ((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView())).getDisplay();
            // changed(display) rebuilds the rate list whenever a different Display object is seen,
            // and also on first composition through the empty-slot check.
            boolean displayChanged = composer.changed(display);
            Object rates = composer.rememberedValue();
            if (displayChanged || rates == empty) {
                Display.Mode currentMode;
                // With no display or no current mode the list is empty, and the hint keeps only
                // its base sentence.
                if (display != null && (currentMode = display.getMode()) != null) {
                    Display.Mode[] supportedModes = display.getSupportedModes();
                    // only modes with the current resolution differ purely in refresh rate
                    ArrayList<Display.Mode> sameSizeModes = new ArrayList<>();
                    for (Display.Mode mode : supportedModes) {
                        if (mode.getPhysicalWidth() == currentMode.getPhysicalWidth()
                                && mode.getPhysicalHeight() == currentMode.getPhysicalHeight()) {
                            sameSizeModes.add(mode);
                        }
                    }
                    ArrayList<String> rateLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sameSizeModes, 10));
                    Iterator<Display.Mode> iterator = sameSizeModes.iterator();
                    while (iterator.hasNext()) {
                        // %.0f rounds each rate to a whole number: 59.94 becomes 60 and 23.976
                        // becomes 24. Two modes that round to the same value both stay in the
                        // list.
                        rateLabels.add(String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(iterator.next().getRefreshRate())}, 1)));
                    }
                    rates = CollectionsKt.toList(rateLabels);
                } else {
                    rates = CollectionsKt.emptyList();
                }
                composer.updateRememberedValue(rates);
            }
            List rateList = (List) rates;
            // The label reads the state, so flipping the toggle recomposes this section with the
            // other text.
            String label = ((Boolean) matchFrameRate.getValue()).booleanValue() ? "Частота экрана под фильм: вкл" : "Частота экрана под фильм: выкл";
            Object toggle = composer.rememberedValue();
            // The toggle is remembered once and captures matchFrameRate, which is itself
            // remembered, so both refer to the same state. It sets the state first, then persists
            // the value with apply, which writes asynchronously.
            if (toggle == empty) {
                // Flips the setting and saves it (its action class is lost).
                toggle = (Function0) () -> {
                    boolean enabled = !(Boolean) matchFrameRate.getValue();
                    matchFrameRate.setValue(enabled);
                    AppPrefs.getPrefs().edit().putBoolean("match_frame_rate", enabled).apply();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(toggle);
            }
            // 384 fills the onClick bits so SettingsItem does not query the remembered action. The
            // label bits stay zero because the label switches between its on and off texts.
            SettingsItem(384, 2, (Function0) toggle, composer, label, false);
            ComposeCalls.spacer(ComposeInterop.heightDp(Modifier.Companion, 6.0F), composer, 0);
            String hint = "Фильмы 24/25 к/с идут без подёргиваний; при смене частоты экран на секунду гаснет.";
            // Worked example: at 1920x1080 with modes at 50 and 60 Hz, the rate sentence lists 50,
            // 60. A single mode gives the nothing-to-switch sentence with that one rate.
            // joinToString with limit -1 never truncates.
            if (!rateList.isEmpty()) {
                if (rateList.size() == 1) {
                    hint = hint.concat(" Этот экран умеет только " + CollectionsKt.first(rateList) + " Гц — переключать некуда.");
                } else {
                    hint = hint.concat(" Экран умеет: " + CollectionsKt.joinToString(rateList, ", ", "", "", -1, "...", null) + " Гц.");
                }
            }
            long hintSize = ComposeCalls.sp(11);
            ComposeCalls.text(hint, null, Palette.textSecondary, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { RefreshRateSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) c); return Unit.INSTANCE; });
        }
    }

    /**
     * Circular TV button that shows label. When highlighted, the container is textPrimary with
     * onAccent content; otherwise it is surface with textPrimary content. The two colors passed
     * after those are the same in both cases.
     */
    public static final void SettingsItem(int changed, int defaults, Function0 onClick, Composer composer, String label, boolean highlighted) {
        composer.startRestartGroup(-9397719);
        int dirty;
        // Each parameter has its own bits in changed. When the caller leaves the label bits zero,
        // the composer is asked and returns 4 for a changed string or 2 for the same one; a
        // nonzero caller value is trusted as is.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 2 means the caller omitted highlighted. Its slot is marked 48 so no check
        // is made, and the body then forces the value to false.
        int highlightDefaulted = defaults & 2;
        if (highlightDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(highlighted) ? 32 : 16;
        }
        // onClick is compared by instance: 256 for a different object, 128 for the same one,
        // unless the caller already filled these bits.
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 147 picks bit 1 plus the same-value bit of each parameter (2, 16, 128). The body is
        // skipped only if all three are unchanged. Example: a new label sets 4 instead of 2, so
        // dirty & 147 is 144, not 146, and the button recomposes.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (highlightDefaulted != 0) {
                highlighted = false;
            }
            Shape defaultShape = RoundedCornerShapeKt.getCircleShape();
            ButtonShape shape = TvButtonsKt.tvButtonShape(defaultShape);
            TvCalls.button(onClick, Modifier.Companion, TvButtonsKt.tvButtonScale(1.0F), shape,
                    TvCalls.buttonColors(highlighted ? Palette.textPrimary : Palette.surface, highlighted ? Palette.onAccent : Palette.textPrimary, Palette.textPrimary, Palette.onAccent, composer, 0),
                    ComposableLambdaKt.composableLambda(composer, -836653031, true, new LabelContent(label, (byte) 7)), composer, (dirty >> 6) & 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved highlighted value along with the original
            // defaults mask. Because bit 2 still forces false on a rerun, the captured value only
            // matters when no default was used.
            final boolean resolvedHighlighted = highlighted;
            scope.updateScope((c, i) -> { SettingsItem(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, onClick, (Composer) c, label, resolvedHighlighted); return Unit.INSTANCE; });
        }
    }

    /**
     * Top-level settings screen: resolves the view model, ties a reload to the login flag, and
     * hosts the three sections in a full-size lazy column that carries a remembered focus
     * requester.
     */
    public static final void SettingsScreen(Function0 onBack, SettingsViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1879649075);
        // 16 is always set, so the viewModel parameter never counts as changed. Skipping then
        // depends only on onBack's bits and bit 1, through (dirty & 19) != 18.
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | 16;
        SettingsViewModel model;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Defaults block: when bit 1 is set and the defaults are still valid, the previously
            // resolved model is kept. Otherwise the model comes from the current
            // ViewModelStoreOwner, which replaces whatever viewModel argument was passed.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // Composing outside any ViewModelStoreOwner fails here. The owner's default
                // creation extras are used when it provides them; otherwise empty extras are used.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                model = (SettingsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), owner, null, null, extras, composer, 0, 0);
            }
            composer.endDefaults();
            AppConstants sessionTag = AppConstants.INSTANCE;
            Boolean linked = (Boolean) AppConstants.loggedIn.getValue();
            boolean modelChanged = composer.changedInstance(model);
            Object reloadBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modelChanged || reloadBlock == empty) {
                // Reloads the account (profile and subscription) whenever the login changes (its
                // effect class is lost).
                final SettingsViewModel reloaded = model;
                reloadBlock = (Function2) (scope, continuation) -> {
                    reloaded.reload();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reloadBlock);
            }
            // The reload block is rebuilt only when the model instance changes, and linked is
            // passed as the effect's key. (A second effect on the screen host, keyed on Unit, is
            // lost with its class and its composition local.)
            ComposeCalls.launchedEffect(linked, reloadBlock, composer, 0);
            // The focus requester is created once and stays the same object for the screen's
            // lifetime in composition.
            Object focusSlot = composer.rememberedValue();
            if (focusSlot == empty) {
                focusSlot = new FocusRequester();
                composer.updateRememberedValue(focusSlot);
            }
            FocusRequester focus = (FocusRequester) focusSlot;
            // The scroll position is kept across recompositions through the remembered
            // LazyListState.
            LazyListState listState = ComposeCalls.rememberLazyListState(composer);
            // The list's content (its lambda class is lost): the about, account and settings
            // sections, one item each; the host's action goes to the account section as its
            // "link by QR" action.
            Function1 content = (Function1) listScope -> {
                LazyListScope list = (LazyListScope) listScope;
                // The fixed string keys tie each item's composition and remembered state to its
                // section rather than to its index.
                list.item("about", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1146755467, true, (Function3) (item, c, ch) -> {
                    UpdateSection(0, (Composer) c);
                    return Unit.INSTANCE;
                }));
                list.item("account", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1146755468, true, (Function3) (item, c, ch) -> {
                    ComposeCalls.spacer(ComposeInterop.heightDp(Modifier.Companion, 24.0F), (Composer) c, 0);
                    TvAccountSection(onBack, (Composer) c, 0);
                    return Unit.INSTANCE;
                }));
                list.item("settings", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1146755469, true, (Function3) (item, c, ch) -> {
                    ComposeCalls.spacer(ComposeInterop.heightDp(Modifier.Companion, 24.0F), (Composer) c, 0);
                    TorrentSettingsSection(0, (Composer) c);
                    return Unit.INSTANCE;
                }));
                return Unit.INSTANCE;
            };
            // The list fills the whole screen, has the focus requester attached, and uses 64 dp
            // content padding at the top and bottom. The three items are placed by the content
            // lambda above.
            ComposeCalls.lazyColumn(FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), focus), listState, ComposeInterop.paddingValuesDp(0.0F, 64.0F, 0.0F, 64.0F), false, null, null, null, false, null, content, composer, 0, 504);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the previous model is kept for the restart lambda. A rerun
            // passes it back with bit 1 set, so the defaults block keeps it rather than resolving
            // a new one.
            model = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final SettingsViewModel restartModel = model;
            scope.updateScope((c, i) -> { SettingsScreen(onBack, restartModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Focusable slider row: a label, the formatted value and a key hint while focused, above an 8
     * dp rounded track whose fill width shows where value sits in range. Key events go to a
     * CacheKeyHandler built from the current value, range and onChange. The slider's only state of
     * its own is focus; it always shows the value the caller passes.
     */
    public static final void CacheSizeSlider(int value, IntRange range, Function1 formatter, Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(-245100417);
        // Only value (32 or 16) and range (256 or 128) are compared here. formatter and onChange
        // are not compared; the only caller in this file passes remembered lambdas for both.
        int dirty = changed | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(range) ? 256 : 128);
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            // focused starts false and changes only through the focus callback below.
            MutableState focused = (MutableState) remembered;
            int first = range.getFirst();
            // fraction = (value - first) / (last - first), clamped to 0..1. With range 2..64,
            // value 2 gives 0, 33 gives 0.5 and 64 gives 1, while an out-of-range 70 is drawn as a
            // full track.
            float fraction = RangesKt.coerceIn((float) (value - first) / (range.getLast() - first), 0.0F, 1.0F);
            Modifier modifier = Modifier.Companion;
            Modifier halfWidth = SizeKt.fillMaxWidth(modifier, 0.5F);
            Object focusSetter = composer.rememberedValue();
            if (focusSetter == empty) {
                // Built once; it copies isFocused into focused, which drives the hint and the
                // colors of the label, value and track.
                focusSetter = (Function1) focusState -> {
                    focused.setValue(((FocusState) focusState).isFocused());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(focusSetter);
            }
            Modifier focusAware = FocusChangedModifierKt.onFocusChanged(halfWidth, (Function1) focusSetter);
            // (dirty & 112) == 32 is true when value changed. The handler is rebuilt then, or for
            // a new range, because it holds the value it was created with and would otherwise step
            // from an old number.
            boolean keysChanged = (dirty & 112) == 32 | composer.changedInstance(range);
            Object keyHandler = composer.rememberedValue();
            if (keysChanged || keyHandler == empty) {
                keyHandler = new CacheKeyHandler(value, range, onChange);
                composer.updateRememberedValue(keyHandler);
            }
            // onFocusChanged and onKeyEvent are chained before focusable, so they see the focus
            // changes and key events of the focus target it adds. The row takes half the parent's
            // width.
            Modifier focusable = FocusableKt.focusable(KeyInputModifierKt.onKeyEvent(focusAware, (Function1) keyHandler), true, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, focusable);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The node factory and the four setters are fetched once and reused for the row and
            // the track box nested below.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(setPolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterSet(setKeyHash, composer, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(setModifier, composer, materialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // A row inside the column holds the label, value and hint, centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setPolicy, composer, rowPolicy);
            ComposeInterop.updaterSet(setLocalMap, composer, rowLocalMap);
            ComposeInterop.updaterSet(setKeyHash, composer, rowKeyHash);
            ComposeInterop.updaterSet(setModifier, composer, rowModifier);
            long labelSize = ComposeCalls.sp(13);
            // Focus brightens the label from textSecondary to textPrimary and turns the value
            // accent instead of textPrimary.
            long labelColor = ((Boolean) focused.getValue()).booleanValue() ? Palette.textPrimary : Palette.textSecondary;
            State focusedState = focused;
            ComposeCalls.text("Лимит кэша", null, labelColor, labelSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3078, 0, 131058);
            ComposeCalls.spacer(ComposeInterop.widthDp(modifier, 10.0F), composer, 0);
            // The value text comes from the caller's formatter, e.g. the GB formatter turns 4 into
            // its gigabyte string.
            String valueText = (String) formatter.invoke(value);
            long valueSize = ComposeCalls.sp(13);
            ComposeCalls.text(valueText, null, ((Boolean) focusedState.getValue()).booleanValue() ? Palette.accent : Palette.textPrimary, valueSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058);
            ComposeCalls.spacer(new FloatModifierElement(1.0F, true), composer, 0);
            // The key hint is composed only while focused; the empty else group keeps the slot
            // layout aligned.
            if ((Boolean) focusedState.getValue()) {
                composer.startReplaceGroup(-464424416);
                long hintSize = ComposeCalls.sp(11);
                ComposeCalls.text("◀ ▶ изменить", null, Palette.textSecondary, hintSize, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-464351907);
                composer.endReplaceGroup();
            }
            // Closes the row; the spacer and track that follow are children of the column.
            composer.endNode();
            ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 8.0F), composer, 0);
            // The track is full width and 8 dp tall, with a surface background and a 1 dp border,
            // all in the circle shape. The border turns textPrimary when focused instead of
            // progressTrack.
            Modifier track = BorderKt.border(ComposeInterop.backgroundColor(ComposeInterop.heightDp(SizeKt.fillMaxWidth(modifier, 1.0F), 8.0F), Palette.surface, RoundedCornerShapeKt.getCircleShape()),
                    ComposeInterop.borderStrokeDp(1.0F, ((Boolean) focusedState.getValue()).booleanValue() ? Palette.textPrimary : Palette.progressTrack), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxPolicy = ComposeCalls.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, track);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setPolicy, composer, boxPolicy);
            ComposeInterop.updaterSet(setLocalMap, composer, boxLocalMap);
            ComposeInterop.updaterSet(setKeyHash, composer, boxKeyHash);
            ComposeInterop.updaterSet(setModifier, composer, boxModifier);
            // The inner box fills the track's height and fraction of its width, so the filled
            // length is proportional to the value. Its color is accent while focused,
            // textSecondary otherwise.
            ComposeCalls.box(ComposeInterop.backgroundColor(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifier, fraction), 1.0F), ((Boolean) focusedState.getValue()).booleanValue() ? Palette.accent : Palette.textSecondary, RoundedCornerShapeKt.getCircleShape()), composer,
                    0);
            // The first endNode closes the track box and the second closes the column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback is built from the same five arguments this call received.
            scope.updateScope(new DispatchFunction(value, range, formatter, onChange, changed));
        }
    }

    /**
     * Main settings list: lite mode, intro skipping, refresh rate, video output, buffer mode and
     * size, upload limit, cache keeping with its size slider, cache location, and server address
     * with an edit dialog. Each stored value is loaded into remembered state on first composition
     * and then held in memory, so changes made elsewhere show up only after the section leaves and
     * re-enters composition.
     */
    public static final void TorrentSettingsSection(int changed, Composer composer) {
        // Node setters and the top alignment are fetched before the restart group and reused for
        // the column and for every row node built below.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Vertical alignTop = Alignment.Companion.getTop();
        composer.startRestartGroup(295636497);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Object cacheGbSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cacheGbSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                // Cache limit in GB, default 4, held as an int state so the slider and its setter
                // share it.
                int storedGb = prefs.getInt("torrent_cache_gb", 4);
                MutableIntState storedGbState = SnapshotIntStateKt.mutableIntStateOf(storedGb);
                composer.updateRememberedValue(storedGbState);
                cacheGbSlot = storedGbState;
            }
            MutableIntState cacheGb = (MutableIntState) cacheGbSlot;
            Object bufferSlot = composer.rememberedValue();
            if (bufferSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                // Buffer size in MB, default 256; the same number is shown as a cap in adaptive
                // mode and as a fixed amount in manual mode.
                int storedMb = prefs.getInt("torrent_buffer_mb", 256);
                MutableIntState storedMbState = SnapshotIntStateKt.mutableIntStateOf(storedMb);
                composer.updateRememberedValue(storedMbState);
                bufferSlot = storedMbState;
            }
            MutableIntState bufferMb = (MutableIntState) bufferSlot;
            Object adaptiveSlot = composer.rememberedValue();
            if (adaptiveSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                // Adaptive buffer flag, default on, which chooses both the mode label and how the
                // size label is worded.
                adaptiveSlot = SnapshotStateKt.mutableStateOf(prefs.getBoolean("adaptive_buffer", true), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(adaptiveSlot);
            }
            MutableState adaptiveBuffer = (MutableState) adaptiveSlot;
            Object keepCacheSlot = composer.rememberedValue();
            if (keepCacheSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                // Keep-cache comes from AppPrefs.isTorrentCacheKept instead of a direct key read.
                // It decides the keep label and whether the size slider appears.
                keepCacheSlot = SnapshotStateKt.mutableStateOf(AppPrefs.isTorrentCacheKept(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(keepCacheSlot);
            }
            MutableState keepCache = (MutableState) keepCacheSlot;
            Object skipIntroSlot = composer.rememberedValue();
            if (skipIntroSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                skipIntroSlot = SnapshotStateKt.mutableStateOf(prefs.getBoolean("auto_skip_intro", false), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(skipIntroSlot);
            }
            MutableState autoSkipIntro = (MutableState) skipIntroSlot;
            Object uploadSlot = composer.rememberedValue();
            if (uploadSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                // Upload limit in KB/s, default 0, which the row below shows as no limit.
                int storedKbps = prefs.getInt("upload_limit_kbps", 0);
                uploadSlot = SnapshotIntStateKt.mutableIntStateOf(storedKbps);
                composer.updateRememberedValue(uploadSlot);
            }
            MutableIntState uploadLimit = (MutableIntState) uploadSlot;
            Object cacheRootSlot = composer.rememberedValue();
            if (cacheRootSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                String storedRoot = prefs.getString("torrent_cache_root", "");
                // A null result becomes the empty string, which is the key of the internal-storage
                // location built below.
                cacheRootSlot = SnapshotStateKt.mutableStateOf(storedRoot == null ? "" : storedRoot, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cacheRootSlot);
            }
            State cacheRoot = (MutableState) cacheRootSlot;
            Object serverSlot = composer.rememberedValue();
            if (serverSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                // The server address starts from AppPrefs.getBaseUrl and is shown after the server
                // label prefix.
                serverSlot = SnapshotStateKt.mutableStateOf(AppPrefs.getBaseUrl(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(serverSlot);
            }
            MutableState serverAddress = (MutableState) serverSlot;
            Object serverDialogSlot = composer.rememberedValue();
            if (serverDialogSlot == empty) {
                serverDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(serverDialogSlot);
            }
            MutableState serverDialogVisible = (MutableState) serverDialogSlot;
            // The location list is built once. It holds internal cache/torrents (created here, key
            // empty), then one entry per secondary external files directory, keyed by its absolute
            // path and pointing at a torrents subfolder that is not created here.
            Object locationsSlot = composer.rememberedValue();
            if (locationsSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                List locations = CollectionsKt.createListBuilder();
                Context context = AppPrefs.appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                File cacheDir = context.getCacheDir();
                File internalDir = new File(cacheDir, "torrents");
                internalDir.mkdirs();
                locations.add(new CacheLocation("", "Внутренняя память", internalDir));
                Context context2 = AppPrefs.appContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                File[] externalFilesDirs = context2.getExternalFilesDirs(null);
                // the first entry is the primary storage; the rest are removable volumes
                Iterable secondaryDirs = ArraysKt.drop(externalFilesDirs, 1);
                ArrayList mountedDirs = new ArrayList<>();
                for (Object dir : secondaryDirs) {
                    // getExternalFilesDirs can hold null entries for volumes that are not
                    // available, so those are dropped before entries are made.
                    if (dir != null) {
                        mountedDirs.add(dir);
                    }
                }
                for (File externalDir : (ArrayList<File>) mountedDirs) {
                    String path = externalDir.getAbsolutePath();
                    path.getClass();
                    File externalCache = new File(externalDir, "torrents");
                    locations.add(new CacheLocation(path, "Внешний носитель", externalCache));
                }
                // build seals the list that is remembered; it always holds at least the internal
                // entry.
                locationsSlot = CollectionsKt.build(locations);
                composer.updateRememberedValue(locationsSlot);
            }
            List locationList = (List) locationsSlot;
            Modifier modifier = Modifier.Companion;
            Modifier padded = ComposeInterop.paddingHVDp(modifier, 48.0F, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setPolicy, composer, columnPolicy);
            ComposeInterop.updaterSet(setLocalMap, composer, localMap);
            ComposeInterop.updaterSet(setKeyHash, composer, keyHash);
            ComposeInterop.updaterSet(setModifier, composer, materialized);
            ComposeCalls.text("Настройки", null, Palette.textPrimary, ComposeCalls.sp(20), null, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131026);
            ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 10.0F), composer, 0);
            // The lite label reads LiteMode.isEnabled directly rather than a remembered state held
            // here.
            String liteLabel = LiteMode.isEnabled() ? "Облегчённый режим: вкл" : "Облегчённый режим: выкл";
            Object liteToggle = composer.rememberedValue();
            if (liteToggle == empty) {
                // Flips lite mode (its action class is lost).
                liteToggle = (Function0) () -> {
                    LiteMode.setEnabled(!LiteMode.isEnabled());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(liteToggle);
            }
            SettingsItem(384, 2, (Function0) liteToggle, composer, liteLabel, false);
            ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 6.0F), composer, 0);
            long hintSize = ComposeCalls.sp(11);
            long hintColor = Palette.textSecondary;
            ComposeCalls.text("Без анимаций и размытия — интерфейс быстрее отзывается на слабых телевизорах.", null, hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 14.0F), composer, 0);
            // The skip label and its toggle share autoSkipIntro, so flipping it recomposes this
            // label.
            String skipLabel = ((Boolean) autoSkipIntro.getValue()).booleanValue() ? "Пропускать заставку: всегда" : "Пропускать заставку: по кнопке";
            Object skipToggle = composer.rememberedValue();
            if (skipToggle == empty) {
                skipToggle = new StateToggle(autoSkipIntro, (byte) 25);
                composer.updateRememberedValue(skipToggle);
            }
            SettingsItem(384, 2, (Function0) skipToggle, composer, skipLabel, false);
            ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 6.0F), composer, 0);
            ComposeCalls.text("«Всегда» — плеер сразу перескакивает заставку; вернуться к ней можно стрелкой ←.", null, hintColor, ComposeCalls.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 14.0F), composer, 0);
            // RefreshRateSection and VideoOutputSection each keep their own remembered state and
            // restart scope inside this column.
            RefreshRateSection(0, composer);
            ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 14.0F), composer, 0);
            VideoOutputSection(0, composer);
            ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 14.0F), composer, 0);
            // A top-aligned row with 12 dp spacing places the buffer mode and buffer size buttons
            // side by side.
            MeasurePolicy bufferRowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedByDp(12.0F), alignTop, composer, 6);
            int bufferKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bufferLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier bufferModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setPolicy, composer, bufferRowPolicy);
            ComposeInterop.updaterSet(setLocalMap, composer, bufferLocalMap);
            ComposeInterop.updaterSet(setKeyHash, composer, bufferKeyHash);
            ComposeInterop.updaterSet(setModifier, composer, bufferModifier);
            String bufferModeLabel = ((Boolean) adaptiveBuffer.getValue()).booleanValue() ? "Буфер: авто" : "Буфер: вручную";
            Object bufferModeToggle = composer.rememberedValue();
            if (bufferModeToggle == empty) {
                bufferModeToggle = new StateToggle(adaptiveBuffer, (byte) 26);
                composer.updateRememberedValue(bufferModeToggle);
            }
            SettingsItem(384, 2, (Function0) bufferModeToggle, composer, bufferModeLabel, false);
            // Adaptive mode words the number as an upper bound and manual mode as the amount read
            // ahead, e.g. 256 gives the no-more-than-256-MB text or the 256-MB-ahead text.
            String bufferSizeLabel = ((Boolean) adaptiveBuffer.getValue()).booleanValue() ? "Не больше " + bufferMb.getIntValue() + " МБ" : bufferMb.getIntValue() + " МБ вперёд";
            Object bufferStep = composer.rememberedValue();
            if (bufferStep == empty) {
                bufferStep = new IntStepAction(bufferMb, (byte) 1);
                composer.updateRememberedValue(bufferStep);
            }
            SettingsItem(384, 2, (Function0) bufferStep, composer, bufferSizeLabel, false);
            composer.endNode();
            ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 10.0F), composer, 0);
            // Separate 12 dp row for the upload limit button.
            MeasurePolicy uploadRowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedByDp(12.0F), alignTop, composer, 6);
            int uploadKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap uploadLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier uploadModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setPolicy, composer, uploadRowPolicy);
            ComposeInterop.updaterSet(setLocalMap, composer, uploadLocalMap);
            ComposeInterop.updaterSet(setKeyHash, composer, uploadKeyHash);
            ComposeInterop.updaterSet(setModifier, composer, uploadModifier);
            // Zero or negative limits read as unlimited; 512 gives the up-to-512-KB/s label.
            String uploadLabel = uploadLimit.getIntValue() > 0 ? "Отдача: до " + uploadLimit.getIntValue() + " КБ/с" : "Отдача: без ограничения";
            Object uploadStep = composer.rememberedValue();
            if (uploadStep == empty) {
                uploadStep = new IntStepAction(uploadLimit, (byte) 2);
                composer.updateRememberedValue(uploadStep);
            }
            SettingsItem(384, 2, (Function0) uploadStep, composer, uploadLabel, false);
            composer.endNode();
            ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 10.0F), composer, 0);
            // The keep-cache toggle shares a row with the row built by cacheSizeRow.
            MeasurePolicy keepRowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedByDp(12.0F), alignTop, composer, 6);
            int keepKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap keepLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier keepModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setPolicy, composer, keepRowPolicy);
            ComposeInterop.updaterSet(setLocalMap, composer, keepLocalMap);
            ComposeInterop.updaterSet(setKeyHash, composer, keepKeyHash);
            ComposeInterop.updaterSet(setModifier, composer, keepModifier);
            String keepLabel = ((Boolean) keepCache.getValue()).booleanValue() ? "Кэш раздач: хранить" : "Кэш раздач: удалять";
            Object keepToggle = composer.rememberedValue();
            if (keepToggle == empty) {
                keepToggle = new StateToggle(keepCache, (byte) 27);
                composer.updateRememberedValue(keepToggle);
            }
            SettingsItem(384, 2, (Function0) keepToggle, composer, keepLabel, false);
            TextUtilsCompat.INSTANCE.cacheSizeRow(0, composer);
            composer.endNode();
            // The size slider appears only while cache keeping is on; the empty else group keeps
            // the slots aligned.
            if ((Boolean) keepCache.getValue()) {
                composer.startReplaceGroup(-311854734);
                ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 12.0F), composer, 0);
                int currentGb = cacheGb.getIntValue();
                Object gbFormatterSlot = composer.rememberedValue();
                if (gbFormatterSlot == empty) {
                    // Remembered once; it turns 8 into the 8 GB label.
                    gbFormatterSlot = (Function1) gb -> gb + " ГБ";
                    composer.updateRememberedValue(gbFormatterSlot);
                }
                Function1 gbFormatter = (Function1) gbFormatterSlot;
                Object gbSetterSlot = composer.rememberedValue();
                if (gbSetterSlot == empty) {
                    // Keeps the new limit and saves it (its callback class is lost).
                    gbSetterSlot = (Function1) gb -> {
                        cacheGb.setIntValue((Integer) gb);
                        AppPrefs.getPrefs().edit().putInt("torrent_cache_gb", (Integer) gb).apply();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(gbSetterSlot);
                }
                Function1 gbSetter = (Function1) gbSetterSlot;
                // cacheGbRange bounds the slider's drawing. The value is not clamped here, so a
                // stored number outside 2..64 is drawn at one end of the track.
                CacheSizeSlider(currentGb, SettingsScreensKt.cacheGbRange, gbFormatter, gbSetter, composer, 224262);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-311477061);
                composer.endReplaceGroup();
            }
            // The location row appears only when at least one external volume exists besides
            // internal storage.
            if (locationList.size() > 1) {
                composer.startReplaceGroup(-311265548);
                ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 10.0F), composer, 0);
                Iterator iterator = locationList.iterator();
                Object match;
                // Linear search for the location whose key equals the stored root. If none
                // matches, for example the path of a card that is no longer present, the first
                // (internal) entry is shown instead.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!((CacheLocation) match).key.equals((String) cacheRoot.getValue()));
                CacheLocation selected = (CacheLocation) match;
                if (selected == null) {
                    selected = (CacheLocation) CollectionsKt.first(locationList);
                }
                MeasurePolicy locationRowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedByDp(12.0F), alignTop, composer, 6);
                int locationKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locationLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier locationModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.updaterSet(setPolicy, composer, locationRowPolicy);
                ComposeInterop.updaterSet(setLocalMap, composer, locationLocalMap);
                ComposeInterop.updaterSet(setKeyHash, composer, locationKeyHash);
                ComposeInterop.updaterSet(setModifier, composer, locationModifier);
                String locationLabel = selected.label;
                Object freeSpace;
                // getFreeSpace is wrapped so that any throwable becomes a failure result, which
                // the next lines turn into 0 bytes.
                try {
                    freeSpace = selected.dir.getFreeSpace();
                } catch (Throwable error) {
                    freeSpace = ResultKt.createFailure(error);
                }
                Long fallback = 0L;
                long freeBytes = ((Number) (freeSpace instanceof Result.Failure ? fallback : freeSpace)).longValue();
                // Worked examples: 5,368,709,120 bytes (5 × 2^30) prints 5 GB free; 524,288,000
                // bytes prints 500 MB free. 0 prints the unknown text, including
                // File.getFreeSpace's 0 for a path that names no partition.
                String locationText = "Кэш на: " + locationLabel + " · " + (
                        freeBytes >= 1073741824L
                        ? String.format("%.0f ГБ свободно",
                        Arrays.copyOf(new Object[]{Double.valueOf(freeBytes / 1.073741824E09)}, 1))
                        : freeBytes > 0L
                        ? String.format("%.0f МБ свободно",
                        Arrays.copyOf(new Object[]{Double.valueOf(freeBytes / 1.048576E06)}, 1))
                        : "место неизвестно");
                // The click action is rebuilt when the list or the selected entry changes, since
                // it captures both together with cacheRoot.
                boolean selectionChanged = composer.changedInstance(locationList) | composer.changedInstance(selected);
                Object nextLocation = composer.rememberedValue();
                if (selectionChanged || nextLocation == empty) {
                    nextLocation = new StateTask(locationList, selected, cacheRoot, (byte) 8);
                    composer.updateRememberedValue(nextLocation);
                }
                // Flags 0 make SettingsItem check both label and onClick itself, since the label
                // text follows free space and the action follows the selection.
                SettingsItem(0, 2, (Function0) nextLocation, composer, locationText, false);
                composer.endNode();
                TorrentEngine engine = TorrentEngine.INSTANCE;
                // While TorrentEngine has active torrents, a note says the storage change takes
                // effect after leaving the player.
                if (engine.hasActiveTorrents()) {
                    composer.startReplaceGroup(-310415373);
                    ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 6.0F), composer, 0);
                    long noteSize = ComposeCalls.sp(11);
                    ComposeCalls.text("Носитель сменится после выхода из плеера",
                            null, Palette.textSecondary, noteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-310253925);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-310244005);
                composer.endReplaceGroup();
            }
            ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 14.0F), composer, 0);
            // The label reads serverAddress, so saving a new address recomposes it.
            String serverLabel = "Сервер: " + (String) serverAddress.getValue();
            Object openServerDialog = composer.rememberedValue();
            if (openServerDialog == empty) {
                openServerDialog = new StateToggle(serverDialogVisible, (byte) 28);
                composer.updateRememberedValue(openServerDialog);
            }
            SettingsItem(384, 2, (Function0) openServerDialog, composer, serverLabel, false);
            ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 6.0F), composer, 0);
            long serverHintSize = ComposeCalls.sp(11);
            ComposeCalls.text("Адрес применяется к новым запросам; после смены зайдите в раздел заново.",
                    null, Palette.textSecondary, serverHintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // This endNode closes the outer column; the server dialog composed after it is not a
            // child of that column's layout.
            composer.endNode();
            if ((Boolean) serverDialogVisible.getValue()) {
                composer.startReplaceGroup(-1663515105);
                Object saveServerSlot = composer.rememberedValue();
                if (saveServerSlot == empty) {
                    // The save handler is built once around both the address state and the
                    // dialog's visibility state.
                    saveServerSlot = new WatchlistSelectionHandler(serverAddress, serverDialogVisible, (byte) 0);
                    composer.updateRememberedValue(saveServerSlot);
                }
                Function1 onSave = (Function1) saveServerSlot;
                Object closeDialog = composer.rememberedValue();
                if (closeDialog == empty) {
                    closeDialog = new StateToggle(serverDialogVisible, (byte) 24);
                    composer.updateRememberedValue(closeDialog);
                }
                // The dialog is composed only while serverDialogVisible is true; closing it is
                // handled by the action remembered just above.
                ScreenParts.serverDialog(onSave, (Function0) closeDialog, composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1663313295);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { TorrentSettingsSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) c); return Unit.INSTANCE; });
        }
    }

    /**
     * Subscription summary shown under the account. It draws only when
     * AppConstants.subscriptionStatus is present and enforced, and then picks one status text, a
     * pay or renew button, and an optional link to the personal account page.
     */
    public static final void SubscriptionSection(int changed, Composer composer) {
        composer.startRestartGroup(2073517806);
        ScopeUpdateScope scope;
        Function2 restarter;
        // The labelled block gives three exits that each end the restart group once. A break from
        // the drawn branch and the skip path both fall to the code after the block, while a
        // missing or unenforced status ends the group and returns early.
        section: {
            if (composer.shouldExecute(changed != 0, changed & 1)) {
                AppConstants sessionTag = AppConstants.INSTANCE;
                SubscriptionStatus value = (SubscriptionStatus) AppConstants.subscriptionStatus.getValue();
                if (value != null) {
                    // An unenforced status is treated the same as no status, so nothing is drawn.
                    if (!value.enforced) {
                        value = null;
                    }
                    if (value != null) {
                        boolean active = value.active;
                        Integer freeQualityLimit = value.maxQuality;
                        Number expiresAt = value.expiresAt;
                        String string;
                        // Expiry milliseconds are formatted as dd.MM.yyyy in the Russian locale; a
                        // null expiry leaves the date out of the text.
                        if (expiresAt != null) {
                            long expiresMillis = expiresAt.longValue();
                            string = new SimpleDateFormat("dd.MM.yyyy", Locale.forLanguageTag("ru"))
                                    .format(new Date(expiresMillis));
                            string.getClass();
                        } else {
                            string = null;
                        }
                        String str;
                        // Text precedence: a free quality limit wins over everything, then
                        // inactive, then trial, then paid. Example: an active trial with no limit
                        // and an expiry gives the trial text followed by the formatted date.
                        if (freeQualityLimit != null) {
                            str = "Бесплатно — до " + freeQualityLimit + "p. Full HD и 4K — по подписке";
                        } else if (!active) {
                            str = "Подписка не активна";
                        } else if (value.trial) {
                            str = string != null ? "Пробный период до ".concat(string) : "Пробный период";
                        } else {
                            str = string != null ? "Подписка до ".concat(string) : "Подписка активна";
                        }
                        Modifier modifier = Modifier.Companion;
                        ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 10.0F), composer, 0);
                        boolean needsPayment;
                        // needsPayment is false only for an active subscription with no quality
                        // limit. Otherwise it colors the status in accent, picks the pay label
                        // over the renew label and highlights the button.
                        if (active && freeQualityLimit == null) {
                            needsPayment = false;
                        } else {
                            needsPayment = true;
                        }
                        long statusSize = ComposeCalls.sp(15);
                        ComposeCalls.text(str, null, needsPayment ? Palette.accent : Palette.textPrimary, statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                3072, 0, 131058);
                        ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 10.0F), composer, 0);
                        String actionLabel = active && freeQualityLimit == null ? "Продлить подписку" : "Оплатить подписку";
                        SubscriptionRefresher billing = SubscriptionRefresher.INSTANCE;
                        // The showRenewal reference on SubscriptionRefresher is created once and
                        // remembered, so the button keeps getting one instance.
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            ActionInvoker showRenewal = new ActionInvoker(0, billing, SubscriptionRefresher.class, "showRenewal", "showRenewal()V", 0, (byte) 27);
                            composer.updateRememberedValue(showRenewal);
                            remembered = showRenewal;
                        }
                        // Flags 0 and defaults 0: every argument is checked, and highlighted comes
                        // straight from needsPayment.
                        SettingsItem(0, 0, (Function0) (FunctionReferenceImpl) remembered, composer, actionLabel, needsPayment);
                        String str2 = (String) AppConstants.cabinetUrl.getValue();
                        // The account-page caption and link are drawn only when
                        // AppConstants.cabinetUrl is non-null; both branches then leave the block
                        // through break section.
                        if (str2 == null) {
                            composer.startReplaceGroup(1950560712);
                            composer.endReplaceGroup();
                            break section;
                        }
                        composer.startReplaceGroup(1950560713);
                        ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 8.0F), composer, 0);
                        long noteSize = ComposeCalls.sp(13);
                        ComposeCalls.text("Личный кабинет — оплата и устройства",
                                null, Palette.textSecondary, noteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                                131058);
                        ComposeCalls.spacer(ComposeInterop.heightDp(modifier, 6.0F), composer, 0);
                        ScreenParts.urlText(str2, null, composer, 0);
                        composer.endReplaceGroup();
                        break section;
                    }
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = (c, i) -> { SubscriptionSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) c); return Unit.INSTANCE; };
                    scope.updateScope(restarter);
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = (c, i) -> { SubscriptionSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) c); return Unit.INSTANCE; };
        scope.updateScope(restarter);
    }

    /**
     * Toggle for tunneling_enabled (default on), with a hint on when to turn it off. The toggle
     * wraps the remembered state, and the label follows that state.
     */
    public static final void VideoOutputSection(int changed, Composer composer) {
        composer.startRestartGroup(-1919917831);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                remembered = SnapshotStateKt.mutableStateOf(prefs.getBoolean("tunneling_enabled", true), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState tunneling = (MutableState) remembered;
            // The label reads tunneling, so flipping the toggle recomposes this section with the
            // other text.
            String str = ((Boolean) tunneling.getValue()).booleanValue() ? "Аппаратный вывод видео: вкл" : "Аппаратный вывод видео: выкл";
            Object toggle = composer.rememberedValue();
            if (toggle == empty) {
                toggle = new StateToggle(tunneling, (byte) 29);
                composer.updateRememberedValue(toggle);
            }
            SettingsItem(384, 2, (Function0) toggle, composer, str, false);
            ComposeCalls.spacer(ComposeInterop.heightDp(Modifier.Companion, 6.0F), composer, 0);
            long hintSize = ComposeCalls.sp(11);
            ComposeCalls.text("Видео идёт плавнее. Выключите, если в плеере чёрный экран, звук отстаёт или пропадают субтитры.",
                    null, Palette.textSecondary, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { VideoOutputSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) c); return Unit.INSTANCE; });
        }
    }
}

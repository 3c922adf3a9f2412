/*
 * Composable body that is invoked with a Composer and an Integer of changed flags, and draws the
 * update dialog from five captured values. invoke switches on kind, and the switch has only a
 * default branch. That branch emits one column node and writes a title from the release's version
 * name. It then picks a message and a list of labelled actions from the runtime type of the update
 * state. After the message it may add a changelog and a progress bar, and it ends with one button
 * per action, the first tied to the captured focus requester.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.tv.kimix.data.model.AppRelease;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateScreenContent implements Function2 {
    public final byte kind;
    /**
     * In invoke these are cast, in order, to the release, the update state, the settings-failed
     * MutableState, the FocusRequester and the focus-state MutableState; any other type throws
     * ClassCastException on the first invoke.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    public UpdateScreenContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, byte b) {
        this.kind = b;
        this.capture0 = obj;
        this.capture1 = obj2;
        this.capture2 = obj3;
        this.capture3 = obj4;
        this.capture4 = obj5;
    }

    /**
     * Fills the fields exactly as the other constructor does, so the argument order must line up
     * with capture0 through capture4 and the casts in invoke.
     */
    public UpdateScreenContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.capture0 = obj;
        this.capture1 = obj2;
        this.capture2 = obj3;
        this.capture3 = obj4;
        this.capture4 = obj5;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Sentinel returned by rememberedValue for a slot that has never been written; each
        // comparison against it below detects the first composition of that remembered value.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object capture4 = this.capture4;
        Object capture3 = this.capture3;
        Object capture2 = this.capture2;
        Object capture1 = this.capture1;
        Object capture0 = this.capture0;
        // Each kind renders a different composable body with its own captured values
        switch (kind) {
            // The only branch, so any kind value runs this dialog body.
            default: {
                AppRelease release = (AppRelease) capture0;
                UpdateState state = (UpdateState) capture1;
                MutableState settingsFailed = (MutableState) capture2;
                FocusRequester focusRequester = (FocusRequester) capture3;
                MutableState focusState = (MutableState) capture4;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the low two bits of changed equal 2, the caller reports no parameter change
                // and the composer may skip; skipToGroupEnd then keeps the previous output instead
                // of rebuilding it.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // Caps the dialog at 90% of the screen height, e.g. a 720 dp screen gives a 648 dp
                // maximum.
                float maxHeight = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.9F;
                Modifier baseModifier = Modifier.Companion;
                // Modifiers apply outside-in: a 460 dp width, a height bounded by NaN and
                // maxHeight, the panel colour at 0.96 alpha behind 22 dp rounded corners, a 1 dp
                // outline on the same shape, and the 20 and 22 dp padding inside the border.
                Modifier columnModifier = ComposeInterop.paddingHVDp(BorderKt.border(ComposeInterop.backgroundColor(ComposeInterop.heightInDp(ComposeInterop.widthDp(baseModifier, 460.0F), Float.NaN, maxHeight),
                        ComposeInterop.colorWithAlpha(Palette.panel, 0.96F), ComposeInterop.roundedCornerShapeDp(22.0F)), ComposeInterop.borderStrokeDp(1.0F, Palette.outline), ComposeInterop.roundedCornerShapeDp(22.0F)), 20.0F, 22.0F);
                // Children are stacked from the start edge with 10 dp between each pair, which
                // also spaces the buttons at the end.
                var measurePolicy = ColumnKt.columnMeasurePolicy(ComposeInterop.spacedByDp(10.0F), Alignment.Companion.getStart(), composer, 6);
                int compositeKeyHash = composer.getCompoundKeyHash();
                var localMap = composer.getCurrentCompositionLocalMap();
                // Materializing resolves any composed modifiers against this composer before the
                // modifier is written to the node below.
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                // Starts the column node: a new node while inserting, otherwise the existing one
                // is reused; every child emitted before endNode becomes a child of this column.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }

                // The four updaterSet calls write the measure policy, composition locals, key hash
                // and modifier into the node, and they must run after the node is created or
                // reused.
                ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Integer keyHash = compositeKeyHash;
                ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                String versionName = release.versionName;
                List changes = release.changes;
                // The title joins a fixed Russian prefix with versionName and is drawn in the
                // headline style.
                String title = "Доступна версия " + versionName;
                TextStyle titleStyle = TextStyles.headline;
                ComposeInterop.text(title, null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                // Each state branch below fills this with the body message and a list of (label,
                // action) pairs.
                Pair content;
                // Each state gets its own replace group with a distinct key, so switching state
                // drops the old branch's remembered slots instead of reading them in the wrong
                // order; the order of remember calls inside a branch must stay fixed.
                if (state instanceof InstallPermissionNeeded) {
                    composer.startReplaceGroup(781663413);
                    // The settingsFailed flag selects the manual-instructions text over the normal
                    // request.
                    String message = ((Boolean) settingsFailed.getValue()).booleanValue()
                            ? "Не удалось открыть настройки. Разрешите Kimix установку приложений вручную: Настройки → Безопасность → Неизвестные источники."
                            : "Чтобы обновиться, разрешите Kimix устанавливать приложения. После этого вернитесь сюда — обновление продолжится само.";
                    // The settings action is keyed on settingsFailed: it is rebuilt when the
                    // composer reports that state changed, or on first composition, and is reused
                    // otherwise.
                    boolean stateChanged = composer.changed(settingsFailed);
                    Object openSettings = composer.rememberedValue();
                    if (stateChanged || openSettings == empty) {
                        openSettings = new OpenSettingsAction(settingsFailed, (byte) 8);
                        composer.updateRememberedValue(openSettings);
                    }

                    Pair openButton = new Pair("Открыть настройки", (Function0) openSettings);
                    AppUpdateManager manager = AppUpdateManager.instance;
                    Object later = composer.rememberedValue();
                    // Remembered with no key, so one ActionFunctionAdapter instance lasts for the
                    // life of this slot.
                    if (later == empty) {
                        later = new ActionFunctionAdapter((byte) 7);
                        composer.updateRememberedValue(later);
                    }

                    // List order sets the on-screen order, and the first entry receives focus
                    // further down.
                    List buttonList = CollectionsKt.listOf(new Pair[]{openButton, new Pair("Позже", (Function0) later)});
                    content = new Pair(message, buttonList);
                    composer.endReplaceGroup();
                } else if (state instanceof OverlayPermissionNeeded) {
                    composer.startReplaceGroup(781685749);
                    String message = ((Boolean) settingsFailed.getValue()).booleanValue()
                            ? "Не удалось открыть настройки. Разрешение можно выдать вручную: Настройки → Приложения → Специальный доступ → Поверх других приложений."
                            : "Чтобы Kimix сам открылся после обновления, разрешите ему показ поверх других приложений. Без этого после установки приложение закроется и его нужно будет открыть вручную.";
                    boolean stateChanged = composer.changed(settingsFailed);
                    Object openSettings = composer.rememberedValue();
                    if (stateChanged || openSettings == empty) {
                        openSettings = new OpenSettingsAction(settingsFailed, (byte) 9);
                        composer.updateRememberedValue(openSettings);
                    }

                    Pair openButton = new Pair("Открыть настройки", (Function0) openSettings);
                    AppUpdateManager manager = AppUpdateManager.instance;
                    Object skip = composer.rememberedValue();
                    if (skip == empty) {
                        skip = new ActionFunctionAdapter((byte) 8);
                        composer.updateRememberedValue(skip);
                    }

                    List buttonList = CollectionsKt.listOf(new Pair[]{openButton, new Pair("Обновить без перезапуска", (Function0) skip)});
                    content = new Pair(message, buttonList);
                    composer.endReplaceGroup();
                } else if (state instanceof DownloadingState) {
                    composer.startReplaceGroup(781710137);
                    // A null progress shows an ellipsis; otherwise the fraction is scaled and
                    // truncated, e.g. 0.456 becomes 45 and the text ends in " — 45%".
                    Number progress = ((DownloadingState) state).getProgress();
                    String progressText;
                    if (progress != null) {
                        progressText = " — " + (int) (progress.floatValue() * 100.0F) + "%";
                    } else {
                        progressText = "…";
                    }

                    String message = "Загружаем обновление".concat(progressText);
                    AppUpdateManager manager = AppUpdateManager.instance;
                    Object cancel = composer.rememberedValue();
                    if (cancel == empty) {
                        cancel = new ActionFunctionAdapter((byte) 9);
                        composer.updateRememberedValue(cancel);
                    }

                    List buttonList = CollectionsKt.listOf(new Pair("Отмена", (Function0) cancel));
                    content = new Pair(message, buttonList);
                    composer.endReplaceGroup();
                } else if (state instanceof ReadyState) {
                    composer.startReplaceGroup(781718136);
                    AppUpdateManager manager = AppUpdateManager.instance;
                    Context appContext = AppUpdateManager.appContext;
                    // A null appContext throws UninitializedPropertyAccessException naming the
                    // property; the throw null after it is never reached.
                    if (appContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appContext");
                        throw null;
                    }

                    String message;
                    // The message depends on whether the app may draw over other apps: with the
                    // permission it says the app restarts in the new version, and without it that
                    // the app must be reopened.
                    if (TextUtilsCompat.INSTANCE.canDrawOverlays(appContext)) {
                        message = "Подтвердите установку в системном окне — Kimix перезапустится уже в новой версии.";
                    } else {
                        message = "Подтвердите установку в системном окне. После неё Kimix закроется — откройте его снова, уже в новой версии.";
                    }

                    Object close = composer.rememberedValue();
                    if (close == empty) {
                        close = new ActionFunctionAdapter((byte) 10);
                        composer.updateRememberedValue(close);
                    }

                    List buttonList = CollectionsKt.listOf(new Pair("Закрыть", (Function0) close));
                    content = new Pair(message, buttonList);
                    composer.endReplaceGroup();
                } else if (state instanceof UpdateErrorState) {
                    composer.startReplaceGroup(781737459);
                    String message = ((UpdateErrorState) state).getReason();
                    AppUpdateManager manager = AppUpdateManager.instance;
                    Object retry = composer.rememberedValue();
                    if (retry == empty) {
                        retry = new ActionFunctionAdapter((byte) 11);
                        composer.updateRememberedValue(retry);
                    }

                    Pair retryButton = new Pair("Повторить", (Function0) retry);
                    Object later = composer.rememberedValue();
                    if (later == empty) {
                        later = new ActionFunctionAdapter((byte) 12);
                        composer.updateRememberedValue(later);
                    }

                    List buttonList = CollectionsKt.listOf(new Pair[]{retryButton, new Pair("Позже", (Function0) later)});
                    content = new Pair(message, buttonList);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(781743357);
                    AppUpdateManager manager = AppUpdateManager.instance;
                    String installedVersion = AppUpdateManager.lastMessage;
                    long size = release.size;
                    Number sizeOrNull;
                    // A size of zero or less is treated as unknown and leaves the size out of the
                    // text.
                    if (size > 0L) {
                        sizeOrNull = size;
                    } else {
                        sizeOrNull = null;
                    }

                    String sizeText;
                    if (sizeOrNull != null) {
                        // Integer division by 1,048,576 (bytes per MiB) truncates, e.g. 52,428,800
                        // bytes gives " и 50 МБ".
                        sizeText = " и " + sizeOrNull.longValue() / 1048576L + " МБ";
                    } else {
                        sizeText = "";
                    }

                    // installedVersion is AppUpdateManager.lastMessage read as is; a null value is
                    // printed as "null" by the concatenation.
                    String message = "Установлена версия " + installedVersion + ". Обновление займёт минуту" + sizeText + ".";
                    Object update = composer.rememberedValue();
                    if (update == empty) {
                        update = new ActionFunctionAdapter((byte) 5);
                        composer.updateRememberedValue(update);
                    }

                    Pair updateButton = new Pair("Обновить", (Function0) update);
                    Object later = composer.rememberedValue();
                    if (later == empty) {
                        later = new ActionFunctionAdapter((byte) 6);
                        composer.updateRememberedValue(later);
                    }

                    List buttonList = CollectionsKt.listOf(new Pair[]{updateButton, new Pair("Позже", (Function0) later)});
                    content = new Pair(message, buttonList);
                    composer.endReplaceGroup();
                }

                // Unpacks the chosen message and action list, so code below no longer depends on
                // which branch ran.
                String message = (String) content.getFirst();
                Iterable buttons = (List) content.getSecond();
                TextStyle bodyStyle = TextStyles.body;
                long bodyColor = Palette.textSecondary;
                // Body text uses the secondary colour and a 6 dp bottom pad under the message.
                ComposeInterop.text(message, ComposeInterop.paddingStartTopEndBottomDp(baseModifier, 0.0F, 0.0F, 0.0F, 6.0F), bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, bodyStyle, composer, 48, 0, 65528);
                // The changelog appears only for UpdateCheckState.Available with non-empty
                // changes; weight 1 with fill false lets it take the space left under the height
                // cap without forcing the column to grow.
                if (state instanceof UpdateCheckState.Available && !changes.isEmpty()) {
                    composer.startReplaceGroup(-1534847098);
                    UiHelpers.renderChangelog(changes, ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // The empty group gives the no-changelog case its own key, so toggling the
                    // changelog does not reuse its slots.
                    composer.startReplaceGroup(-1534752920);
                    composer.endReplaceGroup();
                }

                // The progress indicator receives the same nullable progress value as the message
                // text above.
                if (state instanceof DownloadingState) {
                    composer.startReplaceGroup(-1534699507);
                    UiHelpers.renderProgressIndicator(((DownloadingState) state).getProgress(), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1534642808);
                    composer.endReplaceGroup();
                }

                composer.startReplaceGroup(781780559);
                // Indexed loop over the actions; index drops below zero only after int overflow,
                // which throws instead of continuing.
                int index = 0;
                for (Object item : buttons) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    Pair button = (Pair) item;
                    String label = (String) button.getFirst();
                    Function0 action = (Function0) button.getSecond();
                    Modifier buttonModifier;
                    // The first button takes the focus requester and reports its focus state
                    if (index == 0) {
                        // The first button wraps the base modifier with the focus requester, so
                        // requesting focus through capture3 lands on it.
                        composer.startReplaceGroup(-2065530320);
                        Modifier focusModifier = FocusRequesterModifierKt.focusRequester(baseModifier, focusRequester);
                        // Remembered with no key, so the StateCallback built over focusState on
                        // first composition is reused on every later pass.
                        Object focusCallback = composer.rememberedValue();
                        if (focusCallback == empty) {
                            focusCallback = new StateCallback(focusState, (byte) 0);
                            composer.updateRememberedValue(focusCallback);
                        }

                        buttonModifier = FocusChangedModifierKt.onFocusChanged(focusModifier, (Function1) focusCallback);
                        composer.endReplaceGroup();
                    } else {
                        // Later buttons get an empty group and the plain modifier, keeping their
                        // slot layout apart from the first button's.
                        composer.startReplaceGroup(-2065342925);
                        composer.endReplaceGroup();
                        buttonModifier = baseModifier;
                    }

                    // Buttons are drawn in list order, each calling its own Function0 when
                    // pressed.
                    UiHelpers.renderActionButton(label, action, buttonModifier, composer, 0);
                    index = nextIndex;
                }

                // Closes the button-loop group before endNode closes the column node started at
                // startReusableNode.
                composer.endReplaceGroup();
                composer.endNode();
                return unit;
            }
        }
    }
}

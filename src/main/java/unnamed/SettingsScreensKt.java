package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Display;
import android.view.View;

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

public abstract class SettingsScreensKt {
    /**
     * Range of the cache-size slider. It is a single shared instance, so changedInstance(range) in
     * CacheSizeSlider sees the same object on every pass and never forces a rebuild.
     */
    public static final StepRange cacheGbRange = new StepRange(2, 64, 1);

    public static final void UpdateSection(int changed, UiComposer composer) {
        composer.startRestartGroup(-88556541);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier padded = ModifierExtensions.padding(modifier, 48.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(UiKit.ARRANGE_TOP, LayoutConstants.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierExtensions.materialize(composer, padded);
            LayoutNodeInfo.COMPANION.getClass();
            // Every startReusableNode is closed later by endGroup(true). The first pass creates
            // the layout node; later passes reuse it and only refresh policy, locals, key hash and
            // modifier through the setters below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(LayoutConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeRuntime.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeRuntime.set(LayoutConstants.SET_KEY_HASH, composer, keyHashValue);
            ComposeRuntime.applyKeyHash(composer);
            ComposeRuntime.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            UiKit.sectionTitle(0.0F, 54, composer, "О приложении");
            Widgets.spacer(composer, Sizes.height(modifier, 10.0F));
            UpdateChecker checker = UpdateChecker.INSTANCE;
            String title = Joiner.concat("Novaview ", UpdateChecker.versionName);
            long titleSize = Widgets.sp(15);
            TextKit.text(title, null, Palette.PRIMARY, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            UpdateState state = UpdateChecker.getState();
            String status;
            if (UiUtils.areEqual(state, CheckingUpdate.INSTANCE)) {
                status = "Проверяем обновления…";
            } else if (UiUtils.areEqual(state, UpToDate.INSTANCE)) {
                status = "Установлена последняя версия";
            } else if (state instanceof UpdateResult) {
                UpdateResult result = (UpdateResult) state;
                // A result carrying a pending update shows no status line. Only a result without
                // one shows its message.
                if (result.pendingUpdate == null) {
                    status = result.message;
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
            // Both branches open a group with a distinct key and close it at endGroup(false). That
            // keeps the group structure balanced whether or not the status text is emitted.
            if (status == null) {
                composer.startReplaceGroup(1668443867);
            } else {
                composer.startReplaceGroup(1668443868);
                long statusSize = Widgets.sp(13);
                TextKit.text(status, null, Palette.SECONDARY, statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.endGroup(false);
            Widgets.spacer(composer, Sizes.height(modifier, 14.0F));
            // Remembered slots are read by position, not by key. Adding, removing or reordering a
            // rememberedValue call shifts which stored object every later call receives. The same
            // holds in every function here.
            Object remembered = composer.rememberedValue();
            // checker is a singleton, so the method reference is created once and then reused
            // across recompositions.
            if (remembered == Remembered.EMPTY) {
                MethodRef checkNow = new MethodRef(0, checker, UpdateChecker.class, "checkNow", "checkNow()V", 0, (byte) 26);
                composer.updateRememberedValue(checkNow);
                remembered = checkNow;
            }
            SettingsItem(6, 2, (Action0) (CallableRef) remembered, composer, "Проверить обновления", false);
            // Closes the column opened above; the matching start is startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the original changed value, so a restart re-enters this function with the
            // same flags.
            scope.updateBlock = new IntRestarter(changed, (byte) 23);
        }
    }

    public static final void TvAccountSection(Action0 onLink, UiComposer composer, int changed) {
        composer.startRestartGroup(-319012705);
        int dirty = changed | (composer.changedInstance(onLink) ? 4 : 2);
        // Skips only when bit 0 is clear and onLink's slot reads 2 ("same"). Changing onLink puts
        // 4 in that slot and forces the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier padded = ModifierExtensions.padding(modifier, 48.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(UiKit.ARRANGE_TOP, LayoutConstants.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierExtensions.materialize(composer, padded);
            LayoutNodeInfo.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(LayoutConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeRuntime.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeRuntime.set(LayoutConstants.SET_KEY_HASH, composer, keyHashValue);
            ComposeRuntime.applyKeyHash(composer);
            ComposeRuntime.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            UiKit.sectionTitle(0.0F, 54, composer, "Аккаунт");
            Widgets.spacer(composer, Sizes.height(modifier, 10.0F));
            String sessionTag = Session.TAG;
            boolean linked = Session.isLinked();
            String login = null;
            if (linked) {
                composer.startReplaceGroup(-2055550249);
                // Linked does not guarantee a loaded user. A null user gets the generic
                // "Устройство привязано" headline and no login line.
                SessionUser sessionUser = (SessionUser) Session.user.getValue();
                UiKit.headline(sessionUser != null ? sessionUser.displayName() : "Устройство привязано", null, composer, 0, 2);
                if (sessionUser != null) {
                    login = sessionUser.login;
                }
                if (login == null) {
                    composer.startReplaceGroup(-2055439177);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2055439176);
                    long loginSize = Widgets.sp(13);
                    TextKit.text(login, null, Palette.SECONDARY, loginSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.endGroup(false);
                }
                SubscriptionSection(0, composer);
                Widgets.spacer(composer, Sizes.height(modifier, 14.0F));
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = Remembered.EMPTY;
                if (remembered == empty) {
                    remembered = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(remembered);
                }
                // One boolean state backs the sign-out dialog. The open, confirm and dismiss
                // actions all wrap this same object.
                MutableValue confirmVisible = (MutableValue) remembered;
                Object showConfirm = composer.rememberedValue();
                if (showConfirm == empty) {
                    showConfirm = new StateAction(confirmVisible, (byte) 1);
                    composer.updateRememberedValue(showConfirm);
                }
                SettingsItem(390, 2, (Action0) showConfirm, composer, "Выйти из аккаунта", false);
                // The confirm and dismiss slots are remembered only inside this branch. Their
                // positions exist only while the dialog is visible.
                if ((Boolean) confirmVisible.getValue()) {
                    composer.startReplaceGroup(-2054949934);
                    Object confirmAction = composer.rememberedValue();
                    if (confirmAction == empty) {
                        confirmAction = new StateAction(confirmVisible, (byte) 2);
                        composer.updateRememberedValue(confirmAction);
                    }
                    Action0 onConfirm = (Action0) confirmAction;
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == empty) {
                        dismissAction = new StateAction(confirmVisible, (byte) 3);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Dialogs.confirm("Выйти из аккаунта?",
                            "Телевизор отвяжется от аккаунта: история, списки и рекомендации исчезнут с экрана. Вернуть их можно повторной привязкой по QR-коду.",
                            "Выйти", onConfirm, (Action0) dismissAction, composer, 28086);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2054155187);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2054125024);
                UiKit.headline("Телевизор не привязан", null, composer, 6, 2);
                Widgets.spacer(composer, Sizes.height(modifier, 6.0F));
                long hintSize = Widgets.sp(13);
                TextKit.text("Привяжите аккаунт, чтобы прогресс просмотра и списки были общими на всех устройствах.", null, Palette.SECONDARY, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                Widgets.spacer(composer, Sizes.height(modifier, 14.0F));
                // ((dirty << 6) & 896) moves onLink's slot from bits 1-3 up to 7-9, which is
                // SettingsItem's onClick slot. 54 is 48 | 6 and marks label and highlighted as
                // pre-filled. For example, onLink unchanged gives dirty bit 2 set, which becomes
                // 128 here.
                SettingsItem(((dirty << 6) & 896) | 54, 0, onLink, composer, "Привязать по QR-коду", true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A restart reruns with the same onLink and the original changed, not the computed
            // dirty.
            scope.updateBlock = new ActionRestarter(onLink, changed, (byte) 2);
        }
    }

    public static final void RefreshRateSection(int changed, UiComposer composer) {
        composer.startRestartGroup(567861542);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (remembered == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                // throwUninitialized is expected to throw. The following throw null still
                // guarantees the branch cannot continue with prefs null, because throw null itself
                // raises NullPointerException.
                if (prefs == null) {
                    UiUtils.throwUninitialized("sp");
                    throw null;
                }
                // Read from preferences once, when the slot is first filled. Later preference
                // changes made elsewhere do not reach this state until the slot is recreated.
                remembered = ComposeRuntime.mutableStateOf(prefs.getBoolean("match_frame_rate", false));
                composer.updateRememberedValue(remembered);
            }
            MutableValue matchFrameRate = (MutableValue) remembered;
            // getDisplay returns null while the view is detached. That case yields NoItems, and
            // the hint then shows no list of rates.
            Display display = ((View) composer.consume(ViewLocals.LOCAL_VIEW)).getDisplay();
            // changed uses the Display instance as the comparison key, so attaching to a different
            // display rebuilds the list.
            boolean displayChanged = composer.changed(display);
            Object rates = composer.rememberedValue();
            // The rate list is recomputed only when the Display object changes or the slot is
            // empty. A mode switch on the same Display does not refresh it.
            if (displayChanged || rates == empty) {
                Display.Mode currentMode;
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
                    ArrayList<String> rateLabels = new ArrayList<>(CollectionUtils.sizeOrDefault(sameSizeModes, 10));
                    Iterator<Display.Mode> iterator = sameSizeModes.iterator();
                    while (iterator.hasNext()) {
                        // "%.0f" rounds to whole hertz, so 23.976 shows as "24" and 59.94 as "60".
                        // Two modes at the same size whose rates round alike produce equal labels.
                        rateLabels.add(String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(iterator.next().getRefreshRate())}, 1)));
                    }
                    rates = cy.W(rateLabels);
                } else {
                    rates = NoItems.INSTANCE;
                }
                composer.updateRememberedValue(rates);
            }
            List rateList = (List) rates;
            String label = ((Boolean) matchFrameRate.getValue()).booleanValue() ? "Частота экрана под фильм: вкл" : "Частота экрана под фильм: выкл";
            Object toggle = composer.rememberedValue();
            if (toggle == empty) {
                toggle = new StateAction(matchFrameRate, (byte) 0);
                composer.updateRememberedValue(toggle);
            }
            SettingsItem(384, 2, (Action0) toggle, composer, label, false);
            Widgets.spacer(composer, Sizes.height(EmptyModifier.INSTANCE, 6.0F));
            String hint = "Фильмы 24/25 к/с идут без подёргиваний; при смене частоты экран на секунду гаснет.";
            // An empty list adds nothing to the hint. Exactly one rate uses the "nothing to switch
            // to" wording. Two or more are joined with ", ", for example " Экран умеет: 24, 50, 60
            // Гц.".
            if (!rateList.isEmpty()) {
                if (rateList.size() == 1) {
                    hint = hint.concat(" Этот экран умеет только " + cy.a0(rateList) + " Гц — переключать некуда.");
                } else {
                    hint = hint.concat(Formats.concat3(" Экран умеет: ", cy.g0(rateList, ", ", null, null, null, 62), " Гц."));
                }
            }
            long hintSize = Widgets.sp(11);
            TextKit.text(hint, null, Palette.SECONDARY, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IntRestarter(changed, (byte) 25);
        }
    }

    /**
     * Renders one settings button. Bits in changed and dirty come in per-parameter slots: label
     * uses bits 1-2 (mask 6), highlighted bits 4-5 (mask 48), onClick bits 7-8 (mask 384). In each
     * slot, 4, 32 or 256 means the value differs from last time and 2, 16 or 128 means it is the
     * same. Bit 0 goes straight to shouldExecute.
     */
    public static final void SettingsItem(int changed, int defaults, Action0 onClick, UiComposer composer, String label, boolean highlighted) {
        composer.startRestartGroup(-9397719);
        int dirty;
        // A caller that already filled the label slot (changed & 6 nonzero) is trusted, and no
        // comparison is made. Callers here pass 6 inside 390 and 54.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // defaults bit 1 means highlighted was not supplied. Its slot is then forced to 48 so it
        // never causes a re-run, and the body below resets it to false.
        int highlightDefaulted = defaults & 2;
        if (highlightDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 32 : 16;
        }
        // Almost every caller passes 384 here, so the onClick slot arrives pre-filled and
        // changedInstance is not consulted. Only callers passing 0 in that slot, such as the
        // location item and SubscriptionSection, get a real comparison.
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 147 is 1 + 2 + 16 + 128 and 146 is 2 + 16 + 128. So the body may be skipped only when
        // bit 0 is clear and all three slots report "same". For example, with dirty = 2 | 48 | 384
        // the masked value is 146 and the button is not rebuilt.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if (highlightDefaulted != 0) {
                highlighted = false;
            }
            ShapeStyle defaultShape = ButtonStyles.DEFAULT_SHAPE;
            ButtonShape shape = ButtonStyles.shape(Shapes.rounded(), 30);
            Buttons.button(onClick, null, false, ButtonStyles.scale(1.0F, 29), shape,
                    ButtonStyles.colors(highlighted ? Palette.PRIMARY : Palette.SURFACE, highlighted ? Palette.ON_PRIMARY : Palette.PRIMARY, Palette.PRIMARY, Palette.ON_PRIMARY, 0L, 0L, composer, 240), null, null,
                    UiKit.composableLambda(-836653031, new LabelContent(label, (byte) 7), composer), composer, (dirty >> 6) & 14, 384, 3886);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Receives the already-resolved highlighted value together with the original changed
            // and defaults, so a restart repeats the same default handling.
            scope.updateBlock = new ItemRestarter(label, highlighted, onClick, changed, defaults);
        }
    }

    public static final void SettingsScreen(Action0 onBack, SettingsViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-1879649075);
        // The viewModel slot (bits 4-5) is forced to 16 and is never compared. With mask 19 (16 +
        // 2 + 1), skipping therefore depends only on onBack's slot and bit 0.
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | 16;
        SettingsViewModel model;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.startDefaults();
            // When bit 0 is set and defaults are still valid, the caller's viewModel is kept and
            // the lookup is skipped. Otherwise the model is resolved from the current
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                ViewModelOwner owner = ViewModelOwners.getPlayerState(composer);
                if (owner == null) {
                    Check.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasHolder extras = Widgets.creationExtras(owner);
                model = (SettingsViewModel) ComposeRuntime.viewModel(ClassRefs.of(SettingsViewModel.class), owner, null, null, extras, composer);
            }
            composer.endDefaults();
            String sessionTag = Session.TAG;
            Boolean linked = Session.isLinked();
            boolean modelChanged = composer.changedInstance(model);
            Object reloadBlock = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (modelChanged || reloadBlock == empty) {
                reloadBlock = new LaunchedBlock(model, null, (byte) 4);
                composer.updateRememberedValue(reloadBlock);
            }
            // The reload block is rebuilt only when the model instance changes, and linked is
            // passed as the effect's key.
            Effects.launched((kz0) reloadBlock, composer, linked);
            ScreenHost host = (ScreenHost) composer.consume(HostLocals.LOCAL_HOST);
            boolean hostChanged = composer.changedInstance(host);
            Object hostBlock = composer.rememberedValue();
            if (hostChanged || hostBlock == empty) {
                hostBlock = new HostBlock(host, null, (byte) 1);
                composer.updateRememberedValue(hostBlock);
            }
            // Key is the constant UnitValue.INSTANCE, unlike the reload effect above, which is
            // keyed on linked.
            Effects.launched((kz0) hostBlock, composer, UnitValue.INSTANCE);
            FocusHandle focus = UiKit.rememberFocusHandle(null, composer, 1);
            focus.requestOnStart(true, composer, 6);
            Timeline listState = ListStates.remember(composer);
            UiKit.lazyColumn(listState, 0.0F, 64.0F, 0.0F, UiKit.composableLambda(1146755466, new SettingsListContent(listState, focus, onBack, (byte) 0), composer), composer, 24576, 10);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContextCallbackB((byte) 13, changed, onBack, model);
        }
    }

    public static final void CacheSizeSlider(int value, StepRange range, Action1 formatter, Action1 onChange, UiComposer composer, int changed) {
        composer.startRestartGroup(-245100417);
        // Only value (bits 4-5) and range (bits 7-8) are compared here. The formatter and onChange
        // slots keep whatever bits the caller set in changed; TorrentSettingsSection passes 224262
        // for them.
        int dirty = changed | (composer.changedInt(value) ? 32 : 16) | (composer.changedInstance(range) ? 256 : 128);
        // 74899 keeps bit 0 and the low bit of each slot (1, 4, 7, 10, 13, 16), and 74898 is the
        // same without bit 0. The caller's 224262 already sets bits 1, 10, 13 and 16, so in
        // practice the slider skips when bit 0 is clear and both value and range are unchanged.
        if (composer.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (remembered == empty) {
                remembered = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue focused = (MutableValue) remembered;
            int first = range.first;
            // Position of value between range.first and range.last, clamped to 0..1. With
            // cacheGbRange (2..64): a value of 4 gives 2 / 62 ≈ 0.032, and 64 gives 1.0.
            // range.last must differ from range.first, or the divisor is zero.
            float fraction = MathUtils.coerceIn((float) (value - first) / (range.last - first), 0.0F, 1.0F);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier halfWidth = Sizes.fillMaxWidth(modifier, 0.5F);
            Object focusSetter = composer.rememberedValue();
            if (focusSetter == empty) {
                focusSetter = new FocusSetter(focused, (byte) 18);
                composer.updateRememberedValue(focusSetter);
            }
            UiModifier focusAware = UiKit.onFocusChanged(halfWidth, (Action1) focusSetter);
            // (dirty & 112) == 32 means value changed. The handler captures value, so it must be
            // rebuilt whenever value changes. Otherwise the arrow keys would keep stepping from an
            // old number.
            boolean keysChanged = (dirty & 112) == 32 | composer.changedInstance(range);
            Object keyHandler = composer.rememberedValue();
            if (keysChanged || keyHandler == empty) {
                keyHandler = new CacheKeyHandler(value, range, onChange);
                composer.updateRememberedValue(keyHandler);
            }
            UiModifier focusable = ModifierExtensions.focusable(UiUtils.onKeyEvent(focusAware, (Action1) keyHandler), false, null, 3);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(UiKit.ARRANGE_TOP, LayoutConstants.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierExtensions.materialize(composer, focusable);
            LayoutNodeInfo.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            ComposeRuntime.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
            ComposeRuntime.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            ComposeRuntime.set(setKeyHash, composer, keyHashValue);
            ComposeRuntime.applyKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            ComposeRuntime.set(setModifier, composer, materialized);
            AlignmentSpec centerVertically = LayoutConstants.ALIGN_CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(UiKit.ARRANGE_START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowModifier = ModifierExtensions.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setPolicy, composer, rowPolicy);
            ComposeRuntime.set(setLocalMap, composer, rowLocalMap);
            Formats.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeRuntime.set(setModifier, composer, rowModifier);
            long labelSize = Widgets.sp(13);
            long labelColor = ((Boolean) focused.getValue()).booleanValue() ? Palette.PRIMARY : Palette.SECONDARY;
            ReadableValue focusedState = focused;
            TextKit.text("Лимит кэша", null, labelColor, labelSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3078, 0, 131058);
            Widgets.spacer(composer, Sizes.width(modifier, 10.0F));
            String valueText = (String) formatter.invoke(value);
            long valueSize = Widgets.sp(13);
            // One focus state drives the label color, value color, hint visibility, track border
            // and fill color.
            TextKit.text(valueText, null, ((Boolean) focusedState.getValue()).booleanValue() ? Palette.ACCENT : Palette.PRIMARY, valueSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058);
            Widgets.spacer(composer, new FloatModifierElement(1.0F, true));
            // The arrow hint is emitted only while the slider has focus. The empty branch keeps
            // the group structure the same either way.
            if ((Boolean) focusedState.getValue()) {
                composer.startReplaceGroup(-464424416);
                long hintSize = Widgets.sp(11);
                TextKit.text("◀ ▶ изменить", null, Palette.SECONDARY, hintSize, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-464351907);
                composer.endGroup(false);
            }
            // Closes the label row. The two endGroup(true) calls below close the track box and
            // then the outer column, in that order.
            composer.endGroup(true);
            Widgets.spacer(composer, Sizes.height(modifier, 8.0F));
            UiModifier track = UiKit.border(ModifierExtensions.background(Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 8.0F), Palette.SURFACE, Shapes.rounded()),
                    ((Boolean) focusedState.getValue()).booleanValue() ? Palette.PRIMARY : Palette.TRACK, Shapes.rounded());
            BoxPolicy boxPolicy = Boxes.measurePolicy(LayoutConstants.ALIGN_TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentLocalMap();
            UiModifier boxModifier = ModifierExtensions.materialize(composer, track);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setPolicy, composer, boxPolicy);
            ComposeRuntime.set(setLocalMap, composer, boxLocalMap);
            Formats.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ComposeRuntime.set(setModifier, composer, boxModifier);
            // Fill width is fraction of the track: 0 leaves it empty and 1 fills it.
            Boxes.box(ModifierExtensions.background(Sizes.fillMaxHeight(Sizes.fillMaxWidth(modifier, fraction), 1.0F), ((Boolean) focusedState.getValue()).booleanValue() ? Palette.ACCENT : Palette.SECONDARY, Shapes.rounded()), composer,
                    0);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the caller's original inputs and changed flags.
            scope.updateBlock = new SliderRestarter(value, range, formatter, onChange, changed);
        }
    }

    public static final void TorrentSettingsSection(int changed, UiComposer composer) {
        NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
        NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
        NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
        NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
        AlignmentSpec alignTop = LayoutConstants.ALIGN_TOP;
        composer.startRestartGroup(295636497);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Object cacheGbSlot = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (cacheGbSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    UiUtils.throwUninitialized("sp");
                    throw null;
                }
                // Stored defaults used when a key is absent: 4 GB cache, 256 MB buffer, adaptive
                // buffer on, intro skip off, upload limit 0.
                int storedGb = prefs.getInt("torrent_cache_gb", 4);
                IntState storedGbState = new IntState(storedGb);
                composer.updateRememberedValue(storedGbState);
                cacheGbSlot = storedGbState;
            }
            IntState cacheGb = (IntState) cacheGbSlot;
            Object bufferSlot = composer.rememberedValue();
            if (bufferSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    UiUtils.throwUninitialized("sp");
                    throw null;
                }
                int storedMb = prefs.getInt("torrent_buffer_mb", 256);
                IntState storedMbState = new IntState(storedMb);
                composer.updateRememberedValue(storedMbState);
                bufferSlot = storedMbState;
            }
            IntState bufferMb = (IntState) bufferSlot;
            Object adaptiveSlot = composer.rememberedValue();
            if (adaptiveSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    UiUtils.throwUninitialized("sp");
                    throw null;
                }
                adaptiveSlot = ComposeRuntime.mutableStateOf(prefs.getBoolean("adaptive_buffer", true));
                composer.updateRememberedValue(adaptiveSlot);
            }
            MutableValue adaptiveBuffer = (MutableValue) adaptiveSlot;
            Object keepCacheSlot = composer.rememberedValue();
            if (keepCacheSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                keepCacheSlot = ComposeRuntime.mutableStateOf(AppPrefs.keepTorrentCache());
                composer.updateRememberedValue(keepCacheSlot);
            }
            MutableValue keepCache = (MutableValue) keepCacheSlot;
            Object skipIntroSlot = composer.rememberedValue();
            if (skipIntroSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    UiUtils.throwUninitialized("sp");
                    throw null;
                }
                skipIntroSlot = ComposeRuntime.mutableStateOf(prefs.getBoolean("auto_skip_intro", false));
                composer.updateRememberedValue(skipIntroSlot);
            }
            MutableValue autoSkipIntro = (MutableValue) skipIntroSlot;
            Object uploadSlot = composer.rememberedValue();
            if (uploadSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    UiUtils.throwUninitialized("sp");
                    throw null;
                }
                // 0 means unlimited. The label below treats any value that is not above 0 as "без
                // ограничения".
                int storedKbps = prefs.getInt("upload_limit_kbps", 0);
                uploadSlot = new IntState(storedKbps);
                composer.updateRememberedValue(uploadSlot);
            }
            IntState uploadLimit = (IntState) uploadSlot;
            Object cacheRootSlot = composer.rememberedValue();
            if (cacheRootSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    UiUtils.throwUninitialized("sp");
                    throw null;
                }
                String storedRoot = prefs.getString("torrent_cache_root", "");
                // getString can return null even with a default supplied. The empty string is kept
                // because it is the key of the internal-memory location.
                cacheRootSlot = ComposeRuntime.mutableStateOf(storedRoot == null ? "" : storedRoot);
                composer.updateRememberedValue(cacheRootSlot);
            }
            ReadableValue cacheRoot = (MutableValue) cacheRootSlot;
            Object serverSlot = composer.rememberedValue();
            if (serverSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                serverSlot = ComposeRuntime.mutableStateOf(AppPrefs.serverAddress());
                composer.updateRememberedValue(serverSlot);
            }
            MutableValue serverAddress = (MutableValue) serverSlot;
            Object serverDialogSlot = composer.rememberedValue();
            if (serverDialogSlot == empty) {
                serverDialogSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(serverDialogSlot);
            }
            MutableValue serverDialogVisible = (MutableValue) serverDialogSlot;
            Object locationsSlot = composer.rememberedValue();
            // Locations are built once per slot. A volume mounted or removed while the screen
            // stays open is not reflected until the slot is recreated.
            if (locationsSlot == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                ItemListBuilder locations = CollectionUtils2.newBuilder();
                Context context = AppPrefs.appContext;
                if (context == null) {
                    UiUtils.throwUninitialized("context");
                    throw null;
                }
                File cacheDir = context.getCacheDir();
                File internalDir = new File(cacheDir, "torrents");
                // Only the internal torrents directory is created here; the external torrents
                // directories are just described by path.
                internalDir.mkdirs();
                // Key "" ties this entry to the empty default of torrent_cache_root, so an unset
                // preference selects internal memory.
                locations.add(new CacheLocation("", "Внутренняя память", internalDir));
                Context context2 = AppPrefs.appContext;
                if (context2 == null) {
                    UiUtils.throwUninitialized("context");
                    throw null;
                }
                // Entries for volumes that are currently unavailable can be null. They are
                // filtered out below.
                File[] externalFilesDirs = context2.getExternalFilesDirs(null);
                // the first entry is the primary storage; the rest are removable volumes
                Iterable secondaryDirs = Arrays2.drop(1, externalFilesDirs);
                ArrayList mountedDirs = new ArrayList<>();
                for (Object dir : secondaryDirs) {
                    if (dir != null) {
                        mountedDirs.add(dir);
                    }
                }
                for (File externalDir : (ArrayList<File>) mountedDirs) {
                    String path = externalDir.getAbsolutePath();
                    // Calling getClass throws NullPointerException if the path is null, before it
                    // is stored as a location key.
                    path.getClass();
                    File externalCache = new File(externalDir, "torrents");
                    // The key is the external files directory itself, not its torrents subfolder.
                    // torrent_cache_root is matched against this path.
                    locations.add(new CacheLocation(path, "Внешний носитель", externalCache));
                }
                locationsSlot = CollectionUtils2.build(locations);
                composer.updateRememberedValue(locationsSlot);
            }
            List locationList = (List) locationsSlot;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier padded = ModifierExtensions.padding(modifier, 48.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(UiKit.ARRANGE_TOP, LayoutConstants.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierExtensions.materialize(composer, padded);
            LayoutNodeInfo.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setPolicy, composer, columnPolicy);
            ComposeRuntime.set(setLocalMap, composer, localMap);
            Formats.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeRuntime.set(setModifier, composer, materialized);
            UiKit.sectionTitle(0.0F, 54, composer, "Настройки");
            Widgets.spacer(composer, Sizes.height(modifier, 10.0F));
            String liteLabel = LiteMode.isEnabled() ? "Облегчённый режим: вкл" : "Облегчённый режим: выкл";
            Object liteToggle = composer.rememberedValue();
            if (liteToggle == empty) {
                liteToggle = new Builder((byte) 28);
                composer.updateRememberedValue(liteToggle);
            }
            SettingsItem(384, 2, (Action0) liteToggle, composer, liteLabel, false);
            Widgets.spacer(composer, Sizes.height(modifier, 6.0F));
            long hintSize = Widgets.sp(11);
            long hintColor = Palette.SECONDARY;
            TextKit.text("Без анимаций и размытия — интерфейс быстрее отзывается на слабых телевизорах.", null, hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            Widgets.spacer(composer, Sizes.height(modifier, 14.0F));
            String skipLabel = ((Boolean) autoSkipIntro.getValue()).booleanValue() ? "Пропускать заставку: всегда" : "Пропускать заставку: по кнопке";
            Object skipToggle = composer.rememberedValue();
            if (skipToggle == empty) {
                skipToggle = new StateToggle(autoSkipIntro, (byte) 25);
                composer.updateRememberedValue(skipToggle);
            }
            SettingsItem(384, 2, (Action0) skipToggle, composer, skipLabel, false);
            Widgets.spacer(composer, Sizes.height(modifier, 6.0F));
            TextKit.text("«Всегда» — плеер сразу перескакивает заставку; вернуться к ней можно стрелкой ←.", null, hintColor, Widgets.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            Widgets.spacer(composer, Sizes.height(modifier, 14.0F));
            RefreshRateSection(0, composer);
            Widgets.spacer(composer, Sizes.height(modifier, 14.0F));
            VideoOutputSection(0, composer);
            Widgets.spacer(composer, Sizes.height(modifier, 14.0F));
            Check bufferAlign = new Check((byte) 5);
            RowPolicy bufferRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, bufferAlign), alignTop, composer, 6);
            int bufferKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap bufferLocalMap = composer.currentLocalMap();
            UiModifier bufferModifier = ModifierExtensions.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setPolicy, composer, bufferRowPolicy);
            ComposeRuntime.set(setLocalMap, composer, bufferLocalMap);
            Formats.setKeyHash(bufferKeyHash, composer, setKeyHash, composer);
            ComposeRuntime.set(setModifier, composer, bufferModifier);
            String bufferModeLabel = ((Boolean) adaptiveBuffer.getValue()).booleanValue() ? "Буфер: авто" : "Буфер: вручную";
            Object bufferModeToggle = composer.rememberedValue();
            if (bufferModeToggle == empty) {
                bufferModeToggle = new StateToggle(adaptiveBuffer, (byte) 26);
                composer.updateRememberedValue(bufferModeToggle);
            }
            SettingsItem(384, 2, (Action0) bufferModeToggle, composer, bufferModeLabel, false);
            // Adaptive mode shows the value as a ceiling ("Не больше 256 МБ"); manual mode shows
            // it as read-ahead ("256 МБ вперёд").
            String bufferSizeLabel = ((Boolean) adaptiveBuffer.getValue()).booleanValue() ? Formats.concatInt("Не больше ", bufferMb.getIntValue(), " МБ") : Formats.intWithSuffix(bufferMb.getIntValue(), " МБ вперёд");
            Object bufferStep = composer.rememberedValue();
            if (bufferStep == empty) {
                bufferStep = new IntStepAction(bufferMb, (byte) 1);
                composer.updateRememberedValue(bufferStep);
            }
            SettingsItem(384, 2, (Action0) bufferStep, composer, bufferSizeLabel, false);
            composer.endGroup(true);
            Widgets.spacer(composer, Sizes.height(modifier, 10.0F));
            Check uploadAlign = new Check((byte) 5);
            RowPolicy uploadRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, uploadAlign), alignTop, composer, 6);
            int uploadKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap uploadLocalMap = composer.currentLocalMap();
            UiModifier uploadModifier = ModifierExtensions.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setPolicy, composer, uploadRowPolicy);
            ComposeRuntime.set(setLocalMap, composer, uploadLocalMap);
            Formats.setKeyHash(uploadKeyHash, composer, setKeyHash, composer);
            ComposeRuntime.set(setModifier, composer, uploadModifier);
            String uploadLabel = uploadLimit.getIntValue() > 0 ? Formats.concatInt("Отдача: до ", uploadLimit.getIntValue(), " КБ/с") : "Отдача: без ограничения";
            Object uploadStep = composer.rememberedValue();
            if (uploadStep == empty) {
                uploadStep = new IntStepAction(uploadLimit, (byte) 2);
                composer.updateRememberedValue(uploadStep);
            }
            SettingsItem(384, 2, (Action0) uploadStep, composer, uploadLabel, false);
            composer.endGroup(true);
            Widgets.spacer(composer, Sizes.height(modifier, 10.0F));
            Check keepAlign = new Check((byte) 5);
            RowPolicy keepRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, keepAlign), alignTop, composer, 6);
            int keepKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap keepLocalMap = composer.currentLocalMap();
            UiModifier keepModifier = ModifierExtensions.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setPolicy, composer, keepRowPolicy);
            ComposeRuntime.set(setLocalMap, composer, keepLocalMap);
            Formats.setKeyHash(keepKeyHash, composer, setKeyHash, composer);
            ComposeRuntime.set(setModifier, composer, keepModifier);
            String keepLabel = ((Boolean) keepCache.getValue()).booleanValue() ? "Кэш раздач: хранить" : "Кэш раздач: удалять";
            Object keepToggle = composer.rememberedValue();
            if (keepToggle == empty) {
                keepToggle = new StateToggle(keepCache, (byte) 27);
                composer.updateRememberedValue(keepToggle);
            }
            SettingsItem(384, 2, (Action0) keepToggle, composer, keepLabel, false);
            CacheWidgets.clearButton(0, composer);
            composer.endGroup(true);
            // The size slider appears only while the cache is kept. Turning keep off removes it
            // without changing cacheGb.
            if ((Boolean) keepCache.getValue()) {
                composer.startReplaceGroup(-311854734);
                Widgets.spacer(composer, Sizes.height(modifier, 12.0F));
                int currentGb = cacheGb.getIntValue();
                Object gbFormatterSlot = composer.rememberedValue();
                if (gbFormatterSlot == empty) {
                    gbFormatterSlot = new ValueFormatter((byte) 1);
                    composer.updateRememberedValue(gbFormatterSlot);
                }
                Action1 gbFormatter = (Action1) gbFormatterSlot;
                Object gbSetterSlot = composer.rememberedValue();
                if (gbSetterSlot == empty) {
                    gbSetterSlot = new CloseCallback(cacheGb, (byte) 29);
                    composer.updateRememberedValue(gbSetterSlot);
                }
                Action1 gbSetter = (Action1) gbSetterSlot;
                // 224262 pre-fills the slider's label and callback slots. The formatter and setter
                // come from slots filled once, so their instances never change.
                CacheSizeSlider(currentGb, SettingsScreensKt.cacheGbRange, gbFormatter, gbSetter, composer, 224262);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-311477061);
                composer.endGroup(false);
            }
            // The selector appears only when at least one external volume exists next to internal
            // memory.
            if (locationList.size() > 1) {
                composer.startReplaceGroup(-311265548);
                Widgets.spacer(composer, Sizes.height(modifier, 10.0F));
                Iterator iterator = locationList.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!((CacheLocation) match).key.equals((String) cacheRoot.getValue()));
                CacheLocation selected = (CacheLocation) match;
                // When the saved root matches no listed location, for example because its volume
                // is gone, the selection falls back to cy.a0(locationList) instead of staying
                // null.
                if (selected == null) {
                    selected = (CacheLocation) cy.a0(locationList);
                }
                Check locationAlign = new Check((byte) 5);
                RowPolicy locationRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, locationAlign), alignTop, composer, 6);
                int locationKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locationLocalMap = composer.currentLocalMap();
                UiModifier locationModifier = ModifierExtensions.materialize(composer, modifier);
                LayoutNodeInfo.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(setPolicy, composer, locationRowPolicy);
                ComposeRuntime.set(setLocalMap, composer, locationLocalMap);
                Formats.setKeyHash(locationKeyHash, composer, setKeyHash, composer);
                ComposeRuntime.set(setModifier, composer, locationModifier);
                String locationLabel = selected.label;
                Object freeSpace;
                // Any failure, including a SecurityException, becomes a ResultFailure and is shown
                // as 0 bytes.
                try {
                    freeSpace = selected.dir.getFreeSpace();
                } catch (Throwable error) {
                    freeSpace = new ResultFailure(error);
                }
                Long fallback = 0L;
                // 0 also comes back from getFreeSpace for a path that does not exist. Both cases
                // end in "место неизвестно".
                long freeBytes = ((Number) (freeSpace instanceof ResultFailure ? fallback : freeSpace)).longValue();
                // 1073741824 is 2^30. From that size up, the amount is shown in GB rounded to
                // whole units, so 1.6 GiB shows "2 ГБ". Below it, any positive amount is shown in
                // MB (2^20 bytes), so 500 MiB shows "500 МБ".
                String locationText = Formats.concat4("Кэш на: ", locationLabel, " · ",
                        freeBytes >= 1073741824L
                        ? String.format("%.0f ГБ свободно",
                        Arrays.copyOf(new Object[]{Double.valueOf(freeBytes / 1.073741824E09)}, 1))
                        : freeBytes > 0L
                        ? String.format("%.0f МБ свободно",
                        Arrays.copyOf(new Object[]{Double.valueOf(freeBytes / 1.048576E06)}, 1))
                        : "место неизвестно");
                // The cycling action captures both the list and the current selection, so it is
                // rebuilt whenever either instance changes.
                boolean selectionChanged = composer.changedInstance(locationList) | composer.changedInstance(selected);
                Object nextLocation = composer.rememberedValue();
                if (selectionChanged || nextLocation == empty) {
                    nextLocation = new StateTask(locationList, selected, cacheRoot, (byte) 8);
                    composer.updateRememberedValue(nextLocation);
                }
                SettingsItem(0, 2, (Action0) nextLocation, composer, locationText, false);
                composer.endGroup(true);
                TorrentEngine engine = TorrentEngine.INSTANCE;
                // Read on every pass rather than remembered, so the note reflects the engine at
                // the time of this composition.
                if (TorrentEngine.hasActiveTorrents()) {
                    composer.startReplaceGroup(-310415373);
                    Widgets.spacer(composer, Sizes.height(modifier, 6.0F));
                    long noteSize = Widgets.sp(11);
                    TextKit.text("Носитель сменится после выхода из плеера",
                            null, Palette.SECONDARY, noteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-310253925);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-310244005);
                composer.endGroup(false);
            }
            Widgets.spacer(composer, Sizes.height(modifier, 14.0F));
            String serverLabel = Joiner.concat("Сервер: ", (String) serverAddress.getValue());
            Object openServerDialog = composer.rememberedValue();
            if (openServerDialog == empty) {
                openServerDialog = new StateToggle(serverDialogVisible, (byte) 28);
                composer.updateRememberedValue(openServerDialog);
            }
            SettingsItem(384, 2, (Action0) openServerDialog, composer, serverLabel, false);
            Widgets.spacer(composer, Sizes.height(modifier, 6.0F));
            long serverHintSize = Widgets.sp(11);
            TextKit.text("Адрес применяется к новым запросам; после смены зайдите в раздел заново.",
                    null, Palette.SECONDARY, serverHintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // Closes the section column before the server dialog is emitted, so the dialog is not
            // laid out as one of the column's children.
            composer.endGroup(true);
            if ((Boolean) serverDialogVisible.getValue()) {
                composer.startReplaceGroup(-1663515105);
                Object saveServerSlot = composer.rememberedValue();
                if (saveServerSlot == empty) {
                    saveServerSlot = new WatchlistSelectionHandler(serverAddress, serverDialogVisible, (byte) 0);
                    composer.updateRememberedValue(saveServerSlot);
                }
                Action1 onSave = (Action1) saveServerSlot;
                Object closeDialog = composer.rememberedValue();
                if (closeDialog == empty) {
                    closeDialog = new StateToggle(serverDialogVisible, (byte) 24);
                    composer.updateRememberedValue(closeDialog);
                }
                CommonUtils.renderHelpDialog(onSave, (Action0) closeDialog, composer, 54);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1663313295);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IntRestarter(changed, (byte) 22);
        }
    }

    /**
     * Shows plan status, a pay or renew button and an optional QR code. Emits nothing when there
     * is no status or when it is not marked visible. Every path reaches endRestartGroup exactly
     * once.
     */
    public static final void SubscriptionSection(int changed, UiComposer composer) {
        composer.startRestartGroup(2073517806);
        RestartScope scope;
        IntRestarter restarter;
        section: {
            if (composer.shouldExecute(changed & 1, changed != 0)) {
                String sessionTag = Session.TAG;
                SubscriptionStatus value = (SubscriptionStatus) Session.subscription.getValue();
                if (value != null) {
                    // An invisible status is handled exactly like a missing one.
                    if (!value.visible) {
                        value = null;
                    }
                    if (value != null) {
                        boolean active = value.active;
                        Integer freeQualityLimit = value.freeQualityLimit;
                        Number expiresAt = value.expiresAt;
                        String string;
                        if (expiresAt != null) {
                            long expiresMillis = expiresAt.longValue();
                            // Formats with the default time zone and a Russian locale, as
                            // day.month.year.
                            string = new SimpleDateFormat("dd.MM.yyyy", Locale.forLanguageTag("ru"))
                                    .format(new Date(expiresMillis));
                            string.getClass();
                        } else {
                            string = null;
                        }
                        String str;
                        // The free-tier limit takes priority over the active and trial flags. For
                        // example, a limit of 720 shows "Бесплатно — до 720p. Full HD и 4K — по
                        // подписке" even for an active account.
                        if (freeQualityLimit != null) {
                            str = "Бесплатно — до " + freeQualityLimit + "p. Full HD и 4K — по подписке";
                        } else if (!active) {
                            str = "Подписка не активна";
                        } else if (value.trial) {
                            str = string != null ? "Пробный период до ".concat(string) : "Пробный период";
                        } else {
                            str = string != null ? "Подписка до ".concat(string) : "Подписка активна";
                        }
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        Widgets.spacer(composer, Sizes.height(modifier, 10.0F));
                        boolean needsPayment;
                        // Payment is needed when the subscription is inactive or the account is on
                        // the free tier. The same condition picks the button text and highlights
                        // the button.
                        if (active && freeQualityLimit == null) {
                            needsPayment = false;
                        } else {
                            needsPayment = true;
                        }
                        long statusSize = Widgets.sp(15);
                        TextKit.text(str, null, needsPayment ? Palette.ACCENT : Palette.PRIMARY, statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                3072, 0, 131058);
                        Widgets.spacer(composer, Sizes.height(modifier, 10.0F));
                        String actionLabel = active && freeQualityLimit == null ? "Продлить подписку" : "Оплатить подписку";
                        Billing billing = Billing.INSTANCE;
                        Object remembered = composer.rememberedValue();
                        if (remembered == Remembered.EMPTY) {
                            MethodRef showRenewal = new MethodRef(0, billing, Billing.class, "showRenewal", "showRenewal()V", 0, (byte) 27);
                            composer.updateRememberedValue(showRenewal);
                            remembered = showRenewal;
                        }
                        SettingsItem(0, 0, (Action0) (CallableRef) remembered, composer, actionLabel, needsPayment);
                        String str2 = (String) Session.cabinetUrl.getValue();
                        // Without a cabinet URL there is no note or QR code. Both branches still
                        // open and close their own group before leaving through break section.
                        if (str2 == null) {
                            composer.startReplaceGroup(1950560712);
                            composer.endGroup(false);
                            break section;
                        }
                        composer.startReplaceGroup(1950560713);
                        Widgets.spacer(composer, Sizes.height(modifier, 8.0F));
                        long noteSize = Widgets.sp(13);
                        TextKit.text("Личный кабинет — оплата и устройства",
                                null, Palette.SECONDARY, noteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                                131058);
                        Widgets.spacer(composer, Sizes.height(modifier, 6.0F));
                        UiUtils.qrCode(str2, null, composer, 0);
                        composer.endGroup(false);
                        break section;
                    }
                }
                // Reached only when nothing was shown. This path registers its restarter and
                // returns directly instead of breaking to the shared tail.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new IntRestarter(changed, (byte) 26);
                    scope.updateBlock = restarter;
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
        restarter = new IntRestarter(changed, (byte) 27);
        scope.updateBlock = restarter;
    }

    public static final void VideoOutputSection(int changed, UiComposer composer) {
        composer.startRestartGroup(-1919917831);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (remembered == empty) {
                AppPrefs prefsOwner = AppPrefs.INSTANCE;
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    UiUtils.throwUninitialized("sp");
                    throw null;
                }
                // Tunneling defaults to on when the preference has never been written.
                remembered = ComposeRuntime.mutableStateOf(prefs.getBoolean("tunneling_enabled", true));
                composer.updateRememberedValue(remembered);
            }
            MutableValue tunneling = (MutableValue) remembered;
            String str = ((Boolean) tunneling.getValue()).booleanValue() ? "Аппаратный вывод видео: вкл" : "Аппаратный вывод видео: выкл";
            Object toggle = composer.rememberedValue();
            if (toggle == empty) {
                toggle = new StateToggle(tunneling, (byte) 29);
                composer.updateRememberedValue(toggle);
            }
            SettingsItem(384, 2, (Action0) toggle, composer, str, false);
            Widgets.spacer(composer, Sizes.height(EmptyModifier.INSTANCE, 6.0F));
            long hintSize = Widgets.sp(11);
            TextKit.text("Видео идёт плавнее. Выключите, если в плеере чёрный экран, звук отстаёт или пропадают субтитры.",
                    null, Palette.SECONDARY, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IntRestarter(changed, (byte) 24);
        }
    }
}

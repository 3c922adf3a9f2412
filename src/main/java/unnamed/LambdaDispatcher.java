package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.tv.kimix.data.model.FilmixCandidate;
import app.tv.kimix.data.model.OnlineSummary;

import java.util.ArrayList;

/**
 * Общий класс для нескольких лямбд компоновки; нужное тело выбирается по полю kind,
 * захваченное значение лежит в captured.
 */
public final class LambdaDispatcher implements ComposeFunction {

    /** Номер тела лямбды. */
    public final byte kind;

    /** Захваченный объект. */
    public final Object captured;

    /**
     * The captured object must have the type that the body chosen by kind casts it to. A mismatch
     * only shows up as a ClassCastException when invoke runs.
     */
    public LambdaDispatcher(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The meaning of the three arguments depends on kind. The composable bodies take a scope, a
     * Composer and the changed-flags Integer. Kinds 11 and 12 instead return a Modifier built
     * inside their own replace group.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte kind = this.kind;
        Marker empty = ComposerDefaults.EMPTY;
        NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        boolean alwaysFalse = false;
        Object captured = this.captured;
        // Kinds 0 to 12 have their own bodies. Any other value falls through to default, which
        // expects a SectionContent.
        switch (kind) {
            case 0:
                {
                    FailureHandler handler = (FailureHandler) captured;
                    // The second argument and the call context are not read; only the error
                    // reaches the handler.
                    Throwable error = (Throwable) arg0;
                    CallContext context = (CallContext) arg2;
                    handler.invoke(error);
                    return unit;
                }
            case 1:
                {
                    TextLabel label = (TextLabel) captured;
                    RowScope scope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    // When the 0x11 bits of flags equal exactly 16, the second argument is false
                    // and the composer may skip. When it skips, the text is not emitted and
                    // skipToGroupEnd keeps the slot table in step.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : alwaysFalse)) {
                        TextComposables.text(label.text, null, 0L, Units.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0,
                                null, null, composer, 3072, 3072, 122870);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    SelectionHandler handler = (SelectionHandler) captured;
                    int start = (Integer) arg0;
                    int end = (Integer) arg1;
                    boolean flag = (Boolean) arg2;
                    // When flag is true, neither index is recorded, and the change always goes to
                    // the branch that hides the toolbar.
                    if (!flag) {
                        handler.tracker.record(start);
                    }
                    if (!flag) {
                        handler.tracker.record(end);
                    }
                    if (handler.enabled) {
                        // Выделение хранится упакованным в long: начало в старших 32 битах, конец в младших
                        long selection = handler.value.selection;
                        int marker = TextRangeHolder.marker;
                        // Unpacked example: a selection of 0x0000000300000007 gives start 3 and
                        // end 7. If the request equals the current range, nothing is changed and
                        // false is returned.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            HandleState none = HandleState.None;
                            // Both ends must lie within 0 and the text length, inclusive.
                            // Out-of-range input hides the toolbar, sets the handle to None and
                            // returns false without changing the value.
                            if (min >= 0 && Math.max(start, end) <= handler.value.annotatedString.text.length()) {
                                // Selection mode is entered only for a non-empty range that did
                                // not come with the flag set. A collapsed range, or one with the
                                // flag set, hides the toolbar instead.
                                if (!flag && start != end) {
                                    handler.manager.enterSelectionMode(true);
                                } else {
                                    SelectionManager manager = handler.manager;
                                    manager.setToolbarVisible(false);
                                    manager.setHandleState(none);
                                }
                                // The new value keeps the same annotated string and replaces only
                                // the selection.
                                handler.state.onValueChange.invoke(new TextValue(handler.value.annotatedString,
                                        TextRanges.create(start, end), null));
                            } else {
                                SelectionManager manager = handler.manager;
                                manager.setToolbarVisible(false);
                                manager.setHandleState(none);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    // The result is true only when selection is enabled, the range differs from
                    // the current one and both ends are within bounds.
                    return handled;
                }
            case 3:
                {
                    PointerTracker tracker = (PointerTracker) captured;
                    PointerChange previous = (PointerChange) arg0;
                    PointerChange current = (PointerChange) arg1;
                    PointerPosition position = (PointerPosition) arg2;
                    // Only the current change's position goes into the velocity tracker, with the
                    // default strategy.
                    long currentPosition = current.position;
                    tracker.velocityTracker.addPosition(currentPosition, TrackingStrategy.DEFAULT);
                    return unit;
                }
            case 4:
                {
                    FilmixCandidate candidate = (FilmixCandidate) captured;
                    RowScope scope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    // This builds a row with a poster on the left and a weighted title and info
                    // column on the right, spaced 14 apart.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifier rowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                        VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(14.0F, true, new Check((byte) 5)),
                                centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Surfaces.materializeModifier(composer, rowModifier);
                        NodeCompanion.INSTANCE.getClass();
                        // Each startReusableNode creates a node while inserting and otherwise
                        // reuses the existing one. It is matched by one of the composer.end(true)
                        // calls below.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
                        Updater.set(setLocalMap, composer, localMap);
                        Integer hash = keyHash;
                        NodeSetter setKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH;
                        Updater.set(setKeyHash, composer, hash);
                        Updater.finishUpdate(composer);
                        NodeSetter setModifier = UiConstants.SET_MODIFIER;
                        Updater.set(setModifier, composer, materialized);
                        String posterUrl = candidate.posterUrl;
                        // A null poster URL is passed on as null rather than being resolved.
                        String imageUrl = posterUrl != null ? ImageUrls.INSTANCE.resolve(posterUrl) : null;
                        String title = candidate.title;
                        VectorIcon placeholder = (VectorIcon) AppIcons.posterPlaceholder.getValue();
                        // The poster box is 46 by 69 with corners rounded by 8, on the surface
                        // colour.
                        LayoutDefaults.asyncImage(imageUrl, title,
                                Surfaces.background(
                                        ModifierExt.clip(Sizes.height(Sizes.width(modifier, 46.0F), 69.0F),
                                                Dimensions.roundedCorners(8.0F)),
                                        Palette.SURFACE, Graphics.RECTANGLE),
                                placeholder, null, null, composer, 0, 48);
                        // The weight with fill set to true makes the text column take the width
                        // left over beside the poster.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.TOP, UiConstants.START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = Surfaces.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        Updater.set(setLocalMap, composer, columnLocalMap);
                        ComposeUtils.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, columnModifier);
                        TextComposables.text(candidate.title, null, 0L, Units.sp(14), null, null, 0L, null, 0L, 2, false, 1,
                                0, null, null, composer, 3072, 3120, 120822);
                        String info = candidate.info;
                        int year = candidate.year;
                        Integer yearValue = year;
                        // A year of zero or less counts as unknown and is left out of the info
                        // line.
                        if (year <= 0) {
                            yearValue = null;
                        }
                        Iterable parts = Builders.listOf(new String[]{info,
                                yearValue != null ? String.valueOf(yearValue.intValue()) : null});
                        ArrayList list = new ArrayList<>();
                        // Null and blank parts are dropped before joining. For example, info
                        // "Drama" with year 2010 gives "Drama · 2010". With year 0 it gives
                        // "Drama", and with both missing it gives an empty string.
                        for (Object part : parts) {
                            String text = (String) part;
                            if (text != null && !Strings.isBlank(text)) {
                                list.add(part);
                            }
                        }
                        TextComposables.text(Iterables.joinToString(list, " \u00b7 ", null, null, null, 62), null, 0L,
                                Units.sp(11), null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                                120822);
                        // The first end closes the text column and the second closes the row. They
                        // must stay in this order and number.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    OnlineSummary summary = (OnlineSummary) captured;
                    RowScope scope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ColumnPolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.TOP, UiConstants.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // The column uses the plain modifier without extra sizing.
                        Modifier materialized = Surfaces.materializeModifier(composer, modifier);
                        NodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        Updater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer hash = keyHash;
                        Updater.set(UiConstants.SET_COMPOSITE_KEY_HASH, composer, hash);
                        Updater.finishUpdate(composer);
                        Updater.set(UiConstants.SET_MODIFIER, composer, materialized);
                        // The title is bold at 15 sp and the details line is 12 sp. Each is
                        // limited to two lines.
                        TextComposables.text(summary.title, null, 0L, Units.sp(15), null, FontWeights.BOLD, 0L, null, 0L, 2,
                                false, 1, 0, null, null, composer, 199680, 3120, 120790);
                        TextComposables.text(summary.details(), null, 0L, Units.sp(12), null, null, 0L, null, 0L, 2, false,
                                1, 0, null, null, composer, 3072, 3120, 120822);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    RowContent content = (RowContent) captured;
                    RowScope scope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The row fills the height it is given, and its children are centred
                        // vertically. Its content comes entirely from content.render.
                        Modifier rowModifier = Sizes.fillMaxHeight(modifier, 1.0F);
                        VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = Rows.measurePolicy(LayoutDefaults.START, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Surfaces.materializeModifier(composer, rowModifier);
                        NodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(UiConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                        Updater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer hash = keyHash;
                        Updater.set(UiConstants.SET_COMPOSITE_KEY_HASH, composer, hash);
                        Updater.finishUpdate(composer);
                        Updater.set(UiConstants.SET_MODIFIER, composer, materialized);
                        content.render(composer, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    OverlayState state = (OverlayState) captured;
                    BoxScope scope = (BoxScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // This is a 112-size circle in black at 45% alpha, with a 48-size icon
                        // centred inside.
                        Modifier boxModifier = Surfaces.background(Sizes.size(modifier, 112.0F),
                                ColorUtils.withAlpha(ColorUtils.BLACK, 0.45F), Dimensions.CIRCLE);
                        BoxPolicy boxPolicy = Boxes.measurePolicy(UiConstants.CENTER, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Surfaces.materializeModifier(composer, boxModifier);
                        NodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(UiConstants.SET_MEASURE_POLICY, composer, boxPolicy);
                        Updater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer hash = keyHash;
                        Updater.set(UiConstants.SET_COMPOSITE_KEY_HASH, composer, hash);
                        Updater.finishUpdate(composer);
                        Updater.set(UiConstants.SET_MODIFIER, composer, materialized);
                        // A null state is shown with the inactive icon, the same as an inactive
                        // one.
                        VectorIcon icon = state != null && state.active
                                ? (VectorIcon) AppIcons.activeIcon.getValue()
                                : (VectorIcon) AppIcons.inactiveIcon.getValue();
                        long tint = Palette.ICON_TINT;
                        IconComposables.icon(icon, null, Sizes.size(modifier, 48.0F), tint, composer, 432, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    SectionState section = (SectionState) captured;
                    BoxScope scope = (BoxScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : alwaysFalse)) {
                        // Drawing is handed to ContentViews.section with the captured state.
                        ContentViews.section(section, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Bitmap bitmap = (Bitmap) captured;
                    BoxScope scope = (BoxScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Both branches open a replace group with a different key. A missing
                        // bitmap therefore still leaves a balanced, empty group, and switching
                        // between the two cases replaces the group instead of shifting slots.
                        if (bitmap == null) {
                            composer.startReplaceGroup(-1046117973);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1046117972);
                            HorizontalAlignment centerHorizontally = UiConstants.CENTER_HORIZONTALLY;
                            ColumnPolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.TOP, centerHorizontally,
                                    composer, 48);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = Surfaces.materializeModifier(composer, modifier);
                            NodeCompanion.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                            Updater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
                            Integer hash = keyHash;
                            Updater.set(UiConstants.SET_COMPOSITE_KEY_HASH, composer, hash);
                            Updater.finishUpdate(composer);
                            Updater.set(UiConstants.SET_MODIFIER, composer, materialized);
                            // The poster is clipped to POSTER_WIDTH by POSTER_HEIGHT with corners
                            // rounded by 14, and a 14-high spacer follows it.
                            Graphics.image(new BitmapImage(bitmap),
                                    ModifierExt.clip(
                                            Sizes.height(Sizes.width(modifier, Dimens.POSTER_WIDTH), Dimens.POSTER_HEIGHT),
                                            Dimensions.roundedCorners(14.0F)),
                                    composer, 24624);
                            Units.spacer(composer, Sizes.height(modifier, 14.0F));
                            // end(true) closes the column node and end(false) closes the replace
                            // group opened above.
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    SettingsItem item = (SettingsItem) captured;
                    RowScope scope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The row fills both width and height. A weighted text column is followed
                        // by a trailing element chosen by item type.
                        Modifier rowModifier = Sizes.fillMaxHeight(Sizes.fillMaxWidth(modifier, 1.0F), 1.0F);
                        VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = Rows.measurePolicy(LayoutDefaults.START, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Surfaces.materializeModifier(composer, rowModifier);
                        NodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
                        Updater.set(setLocalMap, composer, localMap);
                        Integer hash = keyHash;
                        NodeSetter setKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH;
                        Updater.set(setKeyHash, composer, hash);
                        Updater.finishUpdate(composer);
                        NodeSetter setModifier = UiConstants.SET_MODIFIER;
                        Updater.set(setModifier, composer, materialized);
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = Columns.measurePolicy(LayoutDefaults.TOP, UiConstants.START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = Surfaces.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        Updater.set(setLocalMap, composer, columnLocalMap);
                        ComposeUtils.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, columnModifier);
                        String title = item.title;
                        TextStyleSpec body = Typography.BODY;
                        TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, body,
                                composer, 0, 3072, 57342);
                        String subtitle = item.subtitle;
                        // The subtitle and the progress bar each sit in their own replace group,
                        // and each group is closed even when empty. A missing subtitle or progress
                        // value thus leaves the later slots where they were.
                        if (subtitle == null) {
                            composer.startReplaceGroup(-129578431);
                        } else {
                            composer.startReplaceGroup(-129578430);
                            TextStyleSpec caption = Typography.CAPTION;
                            TextComposables.text(subtitle, null, Palette.SECONDARY_TEXT, 0L, null, null, 0L, null, 0L, 0,
                                    false, 1, 0, null, caption, composer, 0, 3072, 57338);
                        }
                        composer.end(false);
                        Number progress = item.progress;
                        if (progress == null) {
                            composer.startReplaceGroup(-129466924);
                        } else {
                            composer.startReplaceGroup(-129466923);
                            ContentViews.progressBar(progress.floatValue(), 0.0F, composer, 0, 2);
                        }
                        composer.end(false);
                        // This closes the text column. The final end(true) below closes the row.
                        composer.end(true);
                        // A selector shows its value between arrows, and a null value becomes an
                        // empty string, giving "◀    ▶". An item with an icon shows the checked or
                        // idle icon. Any other item gets an empty group.
                        if (item.isSelector) {
                            composer.startReplaceGroup(-2077781749);
                            String value = item.value;
                            TextComposables.text(ComposeUtils.concat("\u25c0  ", value == null ? "" : value, "  \u25b6"),
                                    null, Palette.PRIMARY_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, body,
                                    composer, 0, 3072, 57338);
                            composer.end(false);
                        } else if (item.hasIcon) {
                            composer.startReplaceGroup(-2077552380);
                            VectorIcon icon = item.checked
                                    ? (VectorIcon) AppIcons.activeIcon.getValue()
                                    : (VectorIcon) AppIcons.idleIcon.getValue();
                            long tint = Palette.PRIMARY_TEXT;
                            IconComposables.icon(icon, null, Sizes.size(modifier, 20.0F), tint, composer, 432, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2077318423);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    GestureHandler handler = (GestureHandler) captured;
                    Modifier receiver = (Modifier) arg0;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // The remembered slots are read in a fixed order: coroutine scope, state,
                    // disposable-effect callback, then pointer handler. Reordering or skipping one
                    // of these reads would hand each later read another slot's value.
                    composer.startReplaceGroup(-102778667);
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        scopeValue = Effects.rememberCoroutineScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                    Object stateValue = composer.rememberedValue();
                    if (stateValue == empty) {
                        stateValue = Updater.mutableStateOf(null);
                        composer.updateRememberedValue(stateValue);
                    }
                    MutableState state = (MutableState) stateValue;
                    // Passing the handler through rememberUpdatedState lets the remembered pointer
                    // handler reach the latest handler without being rebuilt when only the handler
                    // changes.
                    MutableState currentHandler = Updater.rememberUpdatedState(handler, composer);
                    boolean keyChanged = composer.changed(null);
                    Object effect = composer.rememberedValue();
                    if (keyChanged || effect == empty) {
                        effect = new StateCallback(state, (byte) 26);
                        composer.updateRememberedValue(effect);
                    }
                    Effects.disposableEffect(null, (Callback) effect, composer);
                    // The pointer handler is rebuilt only when the coroutine scope instance or the
                    // updated-state holder changes, or when the slot is still empty.
                    boolean inputsChanged = composer.changedInstance(coroutineScope) | composer.changed(null)
                            | composer.changed(currentHandler);
                    Object pointerHandler = composer.rememberedValue();
                    if (inputsChanged || pointerHandler == empty) {
                        pointerHandler = new PointerHandler(coroutineScope, state, currentHandler);
                        composer.updateRememberedValue(pointerHandler);
                    }
                    Modifier result = PointerInput.pointerInput(modifier, null, (PointerInputEventHandler) pointerHandler);
                    composer.end(false);
                    return result;
                }
            case 12:
                {
                    SelectionManager manager = (SelectionManager) captured;
                    Modifier receiver = (Modifier) arg0;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    composer.startReplaceGroup(1980580247);
                    Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
                    Object sizeValue = composer.rememberedValue();
                    if (sizeValue == empty) {
                        // The size state starts at a packed size of 0, and the density callback
                        // below updates it.
                        sizeValue = Updater.mutableStateOf(new PackedSize(0L));
                        composer.updateRememberedValue(sizeValue);
                    }
                    MutableState sizeState = (MutableState) sizeValue;
                    // The handle callback is recreated when a different manager instance is
                    // captured. The size callback is recreated when the density changes.
                    boolean managerChanged = composer.changedInstance(manager);
                    Object handleValue = composer.rememberedValue();
                    if (managerChanged || handleValue == empty) {
                        handleValue = new HandleCallback(manager, sizeState, (byte) 24);
                        composer.updateRememberedValue(handleValue);
                    }
                    Action handleAction = (Action) handleValue;
                    boolean densityChanged = composer.changed(density);
                    Object sizeCallback = composer.rememberedValue();
                    if (densityChanged || sizeCallback == empty) {
                        sizeCallback = new DensityCallback(density, sizeState, (byte) 0);
                        composer.updateRememberedValue(sizeCallback);
                    }
                    Callback onSize = (Callback) sizeCallback;
                    PropertyKey key = Semantics.KEY;
                    // The result is chained onto the receiver, so modifiers already on it are
                    // kept.
                    Modifier result = Surfaces.then(receiver, new ComposedModifier(handleAction, onSize, (byte) 6));
                    composer.end(false);
                    return result;
                }
            default:
                {
                    SectionContent content = (SectionContent) captured;
                    ItemScope scope = (ItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The section body is rendered with no extra layout around it.
                        Updater.render(content.body, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

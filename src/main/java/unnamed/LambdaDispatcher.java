/*
 * Packs several Compose lambda bodies into one Function3 class. invoke switches on kind, casts
 * captured and the three arguments to the types that body needs, and returns Unit. Kind 0 forwards
 * a Throwable to a captured Function1. The other bodies are composable content that first ask the
 * Composer whether to run and otherwise skip to the group end. Those that emit layout nodes follow
 * one order: read key hash and locals, materialize the modifier, start a reusable node, create or
 * reuse it, set four properties, emit children, end the node.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.tv.kimix.data.model.FilmixCandidate;
import app.tv.kimix.data.model.OnlineSummary;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Общий класс для нескольких лямбд компоновки; нужное тело выбирается по полю kind,
 * захваченное значение лежит в captured.
 */
public final class LambdaDispatcher implements Function3 {

    /** Номер тела лямбды. */
    public final byte kind;

    /** Захваченный объект. */
    public final Object captured;

    /**
     * captured must have the type that the chosen kind casts it to; a wrong pairing shows up only
     * as a ClassCastException when invoke runs.
     */
    public LambdaDispatcher(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The meaning of the three arguments depends on kind. The composable bodies take a scope, a
     * Composer and the changed-flags Integer.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte kind = this.kind;
        Object empty = Composer.Companion.getEmpty();
        // One factory is shared by every createNode call in the branches below.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Every modifier chain in the branches starts from this empty companion modifier.
        Modifier.Companion modifier = Modifier.Companion;
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        boolean alwaysFalse = false;
        Object captured = this.captured;
        // Kinds 0, 1 and 4 to 10 but 8 have their own bodies (2, 3, 8, 11 and 12 were Compose
        // internals, or a composable this program does not have). Any other value falls through
        // to default, which expects a SectionContent.
        switch (kind) {
            case 0:
                {
                    // Passes the Throwable from arg0 to the captured handler and returns Unit.
                    Function1 handler = (Function1) captured;
                    Throwable error = (Throwable) arg0;
                    CoroutineContext context = (CoroutineContext) arg2;
                    handler.invoke(error);
                    return unit;
                }
            case 1:
                {
                    TextLabel label = (TextLabel) captured;
                    RowScope scope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    // getClass() only forces a NullPointerException when the scope is null; this
                    // body uses the scope for nothing else.
                    scope.getClass();
                    // The first argument is false only when flags & 0x11 equals 16, leaving the
                    // skip choice to the composer. For example, flags 16 gives 16 and may skip,
                    // while flags 17 gives 17 and forces the body to run.
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : alwaysFalse, flags & 1)) {
                        // Draws label.text at 15 sp.
                        ComposeInterop.text(label.text, null, 0L, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                null, null, composer, 3072, 3072, 122870);
                    } else {
                        // When the body does not run, skipToGroupEnd keeps the composer's slot
                        // position in step with the previous composition.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Draws one candidate row: a poster thumbnail on the left and a weighted
                    // column holding the title and a details line.
                    FilmixCandidate candidate = (FilmixCandidate) captured;
                    RowScope scope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    // Uses the same skip rule as kind 1: the body runs when flags & 0x11 differs
                    // from 16, and otherwise the composer decides.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // Children are spaced 14 dp apart and centred vertically inside a row that
                        // fills the full width.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedByDp(14.0F),
                                centerVertically, composer, 54);
                        // The key hash, the locals and the materialized modifier are all read
                        // before the row node is started.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        // getInserting is true when this position has no node yet, so a new node
                        // is built; otherwise the existing node is reused and only its properties
                        // are updated.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The four setters must run after createNode or useNode, because they
                        // apply to the node the composer currently points at.
                        ComposeInterop.updaterSet(setMeasurePolicy, composer, rowPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeInterop.updaterSet(setLocalMap, composer, localMap);
                        Integer hash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeInterop.updaterSet(setKeyHash, composer, hash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeInterop.updaterSet(setModifier, composer, materialized);
                        String posterUrl = candidate.poster;
                        // A missing poster gives a null URL instead of passing null to
                        // ImageUrls.resolve.
                        String imageUrl = posterUrl != null ? ImageUrls.INSTANCE.resolve(posterUrl) : null;
                        String title = candidate.title;
                        ImageVector placeholder = (ImageVector) AppIcons.posterPlaceholder.getValue();
                        // The thumbnail is 46 × 69 dp, clipped to 8 dp rounded corners and cropped
                        // to fill. The background comes after clip in the chain, so
                        // posterBackground is rounded as well.
                        ScreenParts.remoteImage(imageUrl, title,
                                ComposeInterop.backgroundColor(
                                        ClipKt.clip(ComposeInterop.heightDp(ComposeInterop.widthDp(modifier, 46.0F), 69.0F),
                                                ComposeInterop.roundedCornerShapeDp(8.0F)),
                                        Palette.posterBackground, RectangleShapeKt.getRectangleShape()),
                                ContentScale.Companion.getCrop(), 1.0F, composer, 0, 16);
                        // weight(1, fill = true) gives the text column all the width left after
                        // the thumbnail and the 14 dp gap.
                        Modifier weight = scope.weight(modifier, 1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                        // The column node is opened inside the still open row; its endNode is the
                        // first of the two at the end of this branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.updaterSet(setMeasurePolicy, composer, columnPolicy);
                        ComposeInterop.updaterSet(setLocalMap, composer, columnLocalMap);
                        ComposeInterop.updaterSet(setKeyHash, composer, columnKeyHash);
                        ComposeInterop.updaterSet(setModifier, composer, columnModifier);
                        // Draws the title at 14 sp.
                        ComposeInterop.text(candidate.title, null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 2, false, 1,
                                0, null, null, composer, 3072, 3120, 120822);
                        String info = candidate.originalTitle;
                        int year = candidate.year;
                        Integer yearValue = year;
                        // A year of zero or less counts as unknown and becomes null, so it is
                        // dropped before joining.
                        if (year <= 0) {
                            yearValue = null;
                        }
                        // Null and blank parts are filtered out and the rest are joined with a
                        // middle dot, with limit -1 meaning no limit. For example, original title
                        // "Heat" and year 1995 give "Heat · 1995", a blank title with year 2001
                        // gives "2001", and neither gives an empty string.
                        Iterable parts = CollectionsKt.listOf(new String[]{info,
                                yearValue != null ? String.valueOf(yearValue.intValue()) : null});
                        ArrayList list = new ArrayList<>();
                        for (Object part : parts) {
                            String text = (String) part;
                            if (text != null && !StringsKt.isBlank(text)) {
                                list.add(part);
                            }
                        }
                        // Draws the details line at 11 sp.
                        ComposeInterop.text(CollectionsKt.joinToString(list, " \u00b7 ", "", "", -1, "...", null), null, 0L,
                                TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                                120822);
                        // The first endNode closes the column and the second closes the row;
                        // dropping either would leave the composer's node stack unbalanced.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Draws a column with the summary title in bold at 15 sp above its description
                    // at 12 sp.
                    OnlineSummary summary = (OnlineSummary) captured;
                    RowScope scope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // The column gets only the empty modifier, so it takes just the space its
                        // two texts need.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer hash = keyHash;
                        ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                        ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        ComposeInterop.text(summary.title, null, 0L, TextUnitKt.getSp(15), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 2,
                                false, 1, 0, null, null, composer, 199680, 3120, 120790);
                        ComposeInterop.text(summary.getDescription(), null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 2, false,
                                1, 0, null, null, composer, 3072, 3120, 120822);
                        // Only one node was started in this branch, so a single endNode closes it.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Puts content.render inside a row that fills the available height, packs
                    // children from the start and centres them vertically.
                    RowContent content = (RowContent) captured;
                    RowScope scope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Modifier rowModifier = SizeKt.fillMaxHeight(modifier, 1.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer hash = keyHash;
                        ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                        ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // render runs while the row node is open, so whatever it emits becomes the
                        // row's children.
                        content.render(composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Draws a 112 dp circular badge filled with the given colour at 45 % alpha,
                    // with a 48 dp icon in its centre.
                    OverlayState state = (OverlayState) captured;
                    BoxScope scope = (BoxScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Modifier boxModifier = ComposeInterop.backgroundColor(ComposeInterop.sizeDp(modifier, 112.0F),
                                ComposeInterop.colorWithAlpha(0xFF00000000000000L, 0.45F), RoundedCornerShapeKt.getCircleShape());
                        // Centre alignment and false for min-constraint propagation let boxes with
                        // the same settings share one cached policy.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer hash = keyHash;
                        ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                        ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // A null state is treated as inactive; only a non-null state with active
                        // set picks activeIcon.
                        ImageVector icon = state != null && state.active
                                ? (ImageVector) AppIcons.activeIcon.getValue()
                                : (ImageVector) AppIcons.inactiveIcon.getValue();
                        long tint = Palette.textPrimary;
                        // The icon is 48 dp and tinted textPrimary.
                        ComposeInterop.icon(icon, null, ComposeInterop.sizeDp(modifier, 48.0F), tint, composer, 432, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Shows the captured bitmap as a poster with a 14 dp gap below it, or emits
                    // nothing when the bitmap is null.
                    Bitmap bitmap = (Bitmap) captured;
                    BoxScope scope = (BoxScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Each branch opens its own replace group with a distinct key. Switching
                        // between null and a bitmap therefore replaces the group's content instead
                        // of matching slots across branches.
                        if (bitmap == null) {
                            composer.startReplaceGroup(-1046117973);
                            // The null branch still opens and closes an empty group, so both
                            // outcomes leave a group in the slot table.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1046117972);
                            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                            // The column centres its children horizontally, so the spacer sits
                            // under the middle of the poster.
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally,
                                    composer, 48);
                            int keyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                            Integer hash = keyHash;
                            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                            // Converts the Android bitmap to a Compose ImageBitmap, sizes it to
                            // Dimens.POSTER_WIDTH × POSTER_HEIGHT and clips it to 14 dp corners.
                            ComposeInterop.bitmapImage(AndroidImageBitmap_androidKt.asImageBitmap(bitmap),
                                    ClipKt.clip(
                                            ComposeInterop.heightDp(ComposeInterop.widthDp(modifier, Dimens.POSTER_WIDTH), Dimens.POSTER_HEIGHT),
                                            ComposeInterop.roundedCornerShapeDp(14.0F)),
                                    composer, 0);
                            SpacerKt.Spacer(ComposeInterop.heightDp(modifier, 14.0F), composer, 0);
                            // endNode closes the column before endReplaceGroup closes the group
                            // around it, matching the reverse of the order they were opened.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Draws one settings row: a weighted text column with the title, an optional
                    // subtitle and an optional progress bar, followed by a trailing selector
                    // value, a check icon or nothing.
                    SettingsItem item = (SettingsItem) captured;
                    RowScope scope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The outer row fills both the width and the height it is given, and
                        // centres its two parts vertically.
                        Modifier rowModifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeInterop.updaterSet(setMeasurePolicy, composer, rowPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeInterop.updaterSet(setLocalMap, composer, localMap);
                        Integer hash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeInterop.updaterSet(setKeyHash, composer, hash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeInterop.updaterSet(setModifier, composer, materialized);
                        // The text column takes weight 1, so the trailing part keeps only the
                        // width it needs.
                        Modifier weight = scope.weight(modifier, 1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.updaterSet(setMeasurePolicy, composer, columnPolicy);
                        ComposeInterop.updaterSet(setLocalMap, composer, columnLocalMap);
                        ComposeInterop.updaterSet(setKeyHash, composer, columnKeyHash);
                        ComposeInterop.updaterSet(setModifier, composer, columnModifier);
                        String title = item.title;
                        TextStyle body = TextStyles.body;
                        // Draws the title in the body style.
                        ComposeInterop.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, body,
                                composer, 0, 3072, 57342);
                        String subtitle = item.subtitle;
                        // Subtitle and progress each sit in a replace group whose key differs
                        // between the absent and present branch. The endReplaceGroup after each if
                        // closes whichever group was opened.
                        if (subtitle == null) {
                            composer.startReplaceGroup(-129578431);
                        } else {
                            composer.startReplaceGroup(-129578430);
                            TextStyle caption = TextStyles.caption;
                            // Draws the subtitle in the caption style, coloured textSecondary.
                            ComposeInterop.text(subtitle, null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 1, 0, null, caption, composer, 0, 3072, 57338);
                        }
                        composer.endReplaceGroup();
                        Number progress = item.progress;
                        if (progress == null) {
                            composer.startReplaceGroup(-129466924);
                        } else {
                            composer.startReplaceGroup(-129466923);
                            // progress is read through floatValue, so any Number subtype is
                            // accepted.
                            ComposeInterop.linearProgressIndicator(progress.floatValue(), null, composer, 0, 2);
                        }
                        composer.endReplaceGroup();
                        // This endNode closes the text column, so the trailing part below becomes
                        // the row's next child.
                        composer.endNode();
                        // isSelector is tested first, so a selector row never shows an icon even
                        // when hasIcon is set.
                        if (item.isSelector) {
                            composer.startReplaceGroup(-2077781749);
                            String value = item.value;
                            // A null value becomes an empty string, so the two marker characters
                            // are then separated by four spaces.
                            ComposeInterop.text("\u25c0  " + (value == null ? "" : value) + "  \u25b6",
                                    null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, body,
                                    composer, 0, 3072, 57338);
                            composer.endReplaceGroup();
                        } else if (item.hasIcon) {
                            composer.startReplaceGroup(-2077552380);
                            // checked picks activeIcon and unchecked picks idleIcon, drawn at 20
                            // dp and tinted textPrimary.
                            ImageVector icon = item.checked
                                    ? (ImageVector) AppIcons.activeIcon.getValue()
                                    : (ImageVector) AppIcons.idleIcon.getValue();
                            long tint = Palette.textPrimary;
                            ComposeInterop.icon(icon, null, ComposeInterop.sizeDp(modifier, 20.0F), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                        } else {
                            // Rows with neither option still open and close an empty group, so
                            // each of the three trailing outcomes has its own key.
                            composer.startReplaceGroup(-2077318423);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer row.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    SectionContent content = (SectionContent) captured;
                    // Runs for a LazyItemScope item: the scope is only null-checked, and the
                    // section body is invoked with the same composer and 0 as its changed value.
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        content.body.invoke(composer, 0);
                    } else {
                        // Skips the section body and keeps the slot table in step when the
                        // composer chooses not to run it.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

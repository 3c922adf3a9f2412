/*
 * Composes a card for a review link: a 640 dp column with a translucent panel background, an
 * outline border and rounded corners, holding a title, a row and action buttons. The row pairs a
 * 240 dp box with a text column. The box shows the QR image when the link is ready, "!" on failure
 * and "…" otherwise. The text column shows either the failure message or instructions, the link
 * without its scheme and how many hours it stays valid. The buttons are Retry and Close on
 * failure, and Close alone in any other state. Nodes open and close in nested order: card, row,
 * box, text column.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.tv.kimix.data.model.ReviewLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Composable body taking the Composer and the change mask; the comment count, title, link state,
 * callbacks and padding are captured at construction and read only during composition.
 */
public final class ReviewLinkContent implements Function2 {
    public final int $commentCount;
    public final String $title;
    public final LinkState $linkState;
    public final Function0 $onRetry;
    public final PaddingValues $padding;
    public final Function0 $onClose;

    public ReviewLinkContent(int commentCount, String title, LinkState linkState, Function0 onRetry, PaddingValues padding, Function0 onClose) {
        this.$commentCount = commentCount;
        this.$title = title;
        this.$linkState = linkState;
        this.$onRetry = onRetry;
        this.$padding = padding;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low two change bits equal 2 and bit 0 is clear, the composer skips the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            // Modifiers apply in order: width, background at 0.96 alpha in a 22 dp rounded shape,
            // border in the same shape, then padding of 24 and 22 dp, so background and border
            // cover the padded area.
            Modifier cardModifier = ComposeInterop.paddingHVDp(ComposeInterop.borderColor(ComposeInterop.backgroundColor(ComposeInterop.widthDp(emptyModifier, 640.0f), ComposeInterop.colorWithAlpha(Palette.panel, 0.96f), ComposeInterop.roundedCornerShapeDp(22.0f)), Palette.outline, ComposeInterop.roundedCornerShapeDp(22.0f)), 24.0f, 22.0f);
            // Children of the card are stacked with 14 dp between them and aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeInterop.spacedByDp(14.0f), Alignment.Companion.getStart(), composer, 6);
            int iGetCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer numValueOf = Integer.valueOf(iGetCompositeKeyHash);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, numValueOf);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            int i = this.$commentCount;
            String str = this.$title;
            // For example, a count of 3 and a title X yield the quoted title followed by " · 3"; a
            // count of zero or less leaves the count out.
            String titleText = i > 0 ? "Комментарии «" + str + "» · " + i : "Комментарии «" + str + "»";
            long j = Palette.textPrimary;
            TextStyle titleStyle = TextStyles.title;
            ComposeInterop.text(titleText, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, titleStyle, composer, 0, 3072, 57338);
            // The row spaces its two children 22 dp apart and aligns them to the bottom.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedByDp(22.0f), Alignment.Companion.getBottom(), composer, 54);
            int iGetCompositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals2);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(iGetCompositeKeyHash2));
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized2);
            // Square 240 dp box with a background in an 18 dp rounded shape and 12 dp inner
            // padding; the box policy below centers its content.
            Modifier qrModifier = ComposeInterop.paddingAllDp(ComposeInterop.backgroundColor(ComposeInterop.sizeDp(emptyModifier, 240.0f), 0xFFFFFFFF00000000L, ComposeInterop.roundedCornerShapeDp(18.0f)), 12.0f);
            // Start alignment is taken here and used later for the text column's measure policy.
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iGetCompositeKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, qrModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals3);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(iGetCompositeKeyHash3));
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized3);
            String validityText = null;
            LinkState linkState = this.$linkState;
            // Each state branch has its own replace-group key, so a change of state replaces the
            // box content instead of reusing the old slots.
            if (linkState instanceof LinkReady) {
                composer.startReplaceGroup(560176403);
                ReviewLink link = ((LinkReady) linkState).link();
                // The image is loaded from the link's qrUrl and fills the padded box.
                UiHelpers.renderTextItem(link.qrUrl, "QR-код страницы комментариев", SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, 0.0f, composer, 432, 2040);
                composer.endReplaceGroup();
            } else if (linkState instanceof LinkFailed) {
                composer.startReplaceGroup(560185932);
                // The font size packs the sp unit-type flag with the raw bits of 40f, giving a 40
                // sp TextUnit; the loading branch does the same with 28f.
                ComposeInterop.text("!", null, Palette.textPrimary, (0x100000000L | Float.floatToRawIntBits(40.0f)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(560188556);
                ComposeInterop.text("…", null, Palette.textPrimary, (0x100000000L | Float.floatToRawIntBits(28.0f)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.endReplaceGroup();
            }
            // Closes the QR box; the next node is its sibling in the row.
            composer.endNode();
            // The row's second child is a column with 10 dp spacing for the explanatory texts.
            MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(ComposeInterop.spacedByDp(10.0f), columnAlignment, composer, 6);
            int iGetCompositeKeyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy2);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals4);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(iGetCompositeKeyHash4));
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized4);
            // On failure the column shows a fixed heading and the failure's own message. In every
            // other state it shows the instructions, then the URL and validity when ready, or only
            // the fallback validity text.
            if (linkState instanceof LinkFailed) {
                composer.startReplaceGroup(-51063943);
                ComposeInterop.text("Не удалось получить ссылку", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body, composer, 6, 0, 65530);
                ComposeInterop.text(((LinkFailed) linkState).message(), null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.label, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-50811572);
                ComposeInterop.text("Наведите камеру телефона: оцените фильм, напишите комментарий и читайте другие", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body, composer, 6, 0, 65530);
                LinkReady readyState = linkState instanceof LinkReady ? (LinkReady) linkState : null;
                if (readyState == null) {
                    composer.startReplaceGroup(-50506564);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-50506563);
                    ComposeInterop.text(StringsKt.removePrefix(StringsKt.removePrefix(readyState.link().url, (CharSequence) "https://"), (CharSequence) "http://"), null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.label, composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                }
                LinkReady readyState2 = linkState instanceof LinkReady ? (LinkReady) linkState : null;
                if (readyState2 != null) {
                    ReviewLink readyLink = readyState2.link();
                    // Remaining hours, rounded up and at least one
                    long expiresAt = (long) Math.ceil((readyLink.expiresAt - System.currentTimeMillis()) / 3600000.0d);
                    if (expiresAt < 1) {
                        expiresAt = 1;
                    }
                    String strValueOf = String.valueOf(expiresAt);
                    // Russian plural rule for hours: a remainder mod 100 of 11 to 14 takes the
                    // genitive plural. Otherwise a remainder mod 10 of 1 takes the singular, and 2
                    // to 4 takes the paucal form. So 1 and 21 give "час", 3 gives "часа", and 5
                    // and 12 give "часов".
                    long j2 = expiresAt % 100;
                    long j3 = expiresAt % 10;
                    validityText = "Ссылка действует ещё " + strValueOf + " " + ((11 > j2 || j2 >= 15) ? j3 == 1 ? "час" : (2 > j3 || j3 >= 5) ? "часов" : "часа" : "часов");
                }
                // The text is still null here only when the state is neither ready nor failed, so
                // a pending link shows a fixed 24-hour notice.
                if (validityText == null) {
                    validityText = "Ссылка действует 24 часа";
                }
                ComposeInterop.text(validityText, null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
            // Closes the text column and then the row, returning to the card column for the
            // buttons.
            composer.endNode();
            composer.endNode();
            PaddingValues padding = this.$padding;
            Function0 action = this.$onClose;
            if (linkState instanceof LinkFailed) {
                composer.startReplaceGroup(-794741484);
                // Only the first button gets the padding; in the failure case the Close button
                // follows it unpadded.
                UiHelpers.renderActionButton("Повторить", this.$onRetry, PaddingKt.padding(emptyModifier, padding), composer, 6);
                UiHelpers.renderActionButton("Закрыть", action, emptyModifier, composer, 390);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-794520113);
                UiHelpers.renderActionButton("Закрыть", action, PaddingKt.padding(emptyModifier, padding), composer, 6);
                composer.endReplaceGroup();
            }
            // Closes the card column opened first.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

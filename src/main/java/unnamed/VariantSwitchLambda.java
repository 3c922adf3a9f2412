/*
 * One composable callback whose stored variant byte picks one of many small UI fragments: status
 * texts, progress and indicator widgets, an icon, labels, gaps, a colored bar and translucent
 * black overlays. Most branches cast the three arguments to a layout scope, a Composer and an Int
 * change mask, null-check the scope with getClass, and ask composer.shouldExecute whether to emit;
 * otherwise they call skipToGroupEnd. Every path returns Unit. Variant 0 leaves the switch and
 * runs the overlay code after it.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class VariantSwitchLambda
implements Function3 {
    public final byte variant;

    public VariantSwitchLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Modifier emptyModifier = Modifier.Companion;
        // Always false, so every "cond ? true : fallback" below reduces to cond itself.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        // Cases run from 18 down to 0 and every byte outside that range takes default; each branch
        // returns on its own except 0.
        switch (variant) {
            // Runs for any variant outside 0 to 18 and shows a fixed status text through
            // StatusWidgets.statusText.
            default: {
                ColumnScope reactionScope = (ColumnScope)scopeArg;
                Composer composer = (Composer)composerArg;
                // Unboxing throws if changedArg is null or not an Integer, before any UI is
                // produced.
                int changed = (Integer)changedArg;
                reactionScope.getClass();
                // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear: 16 or
                // 48 give false, while 0, 1 and 17 give true; shouldExecute combines this with bit
                // 0.
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    StatusWidgets.statusText("Войдите в профиль, чтобы смотреть онлайн", composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Shows a different fixed status text and uses the same change test as the default
            // branch.
            case 18: {
                ColumnScope reactionScope = (ColumnScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                reactionScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    StatusWidgets.statusText("Опрашиваем источники…", composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Shows StatusWidgets.progress instead of text.
            case 17: {
                ColumnScope reactionScope = (ColumnScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                reactionScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    StatusWidgets.progress(composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Draws StatusWidgets.indicator with 48.0f as its third argument; variant 15 below
            // does exactly the same.
            case 16: {
                ColumnScope reactionScope = (ColumnScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                reactionScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    StatusWidgets.indicator(0.0f, 0.0f, 48.0f, composer, 384, 3);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 15: {
                ColumnScope reactionScope = (ColumnScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                reactionScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    StatusWidgets.indicator(0.0f, 0.0f, 48.0f, composer, 384, 3);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Row content: IconBuilder.voiceSearchIcon sized 18 through ComposeInterop.sizeDp on
            // an empty modifier, with a fixed content description.
            case 14: {
                RowScope rowScope = (RowScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                rowScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    ComposeInterop.icon((ImageVector)IconBuilder.voiceSearchIcon.getValue(), "Поиск голосом", ComposeInterop.sizeDp(emptyModifier, 18.0f), 0L, composer, 432, 8);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Lazy list item that only places a StatusWidgets.gap with zero arguments; variants 5
            // and 6 are identical.
            case 13: {
                LazyItemScope itemScope = (LazyItemScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                itemScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    StatusWidgets.gap(0.0f, 0.0f, composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Box content that delegates to ComposeUtilsKt.ControlsSection.
            case 12: {
                BoxScope boxScope = (BoxScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boxScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ComposeUtilsKt.ControlsSection(0, composer);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Box content that shows a fixed label through SharedUtils.ShowLabel, with both
            // optional arguments null.
            case 11: {
                BoxScope boxScope = (BoxScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boxScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    SharedUtils.ShowLabel("Заставка пропущена  ·  ← вернуться", null, null, composer, 6, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Box content that shows ProfileUtils.SleepChip with a null first argument.
            case 10: {
                BoxScope boxScope = (BoxScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boxScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ProfileUtils.SleepChip(null, composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Row content: fixed button text at 15 sp and medium weight, with the other text
            // parameters passed as null or zero.
            case 9: {
                RowScope rowScope = (RowScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                rowScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    ComposeInterop.text("\u25b6  Смотреть", null, 0L, TextUnitKt.getSp(15), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Column content that shows a fixed message through StatusWidgets.message.
            case 8: {
                ColumnScope reactionScope = (ColumnScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                reactionScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    StatusWidgets.message("Ничего не нашли", composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Same as variant 8 except for the message text.
            case 7: {
                ColumnScope reactionScope = (ColumnScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                reactionScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    StatusWidgets.message("Все значения", composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 6: {
                LazyItemScope itemScope = (LazyItemScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                itemScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    StatusWidgets.gap(0.0f, 0.0f, composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 5: {
                LazyItemScope itemScope = (LazyItemScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                itemScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    StatusWidgets.gap(0.0f, 0.0f, composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Draws nothing. Unboxing changedArg throws only if it is null or not an Integer, and
            // Unit is then returned without touching the composer.
            case 4: {
                Object holder = scopeArg;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                return unit;
            }
            // Item content built from a PlaceholderItem, and the only branch that tests its
            // argument for changes instead of null-checking a scope.
            case 3: {
                PlaceholderItem item = (PlaceholderItem)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // When bits 1 and 2 are both clear, composer.changed(item) fills them in: 4 if it
                // reports a change, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(item) ? 4 : 2;
                }
                // Worked values: a changed of 16 with an unchanged item becomes 18, and 18 & 0x13
                // is 18, giving false. An item reported as changed makes 20, whose masked value 16
                // gives true, as does any mask with bit 0 set, such as 19.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // A full-width bar 56 tall, padded through paddingHVDp with 0 and 4 before the
                    // width and height are set, and filled with item.color on a rectangle shape.
                    BoxKt.Box(ComposeInterop.backgroundColor(ComposeInterop.heightDp(SizeKt.fillMaxWidth(ComposeInterop.paddingHVDp(emptyModifier, 0.0f, 4.0f), 1.0f), 56.0f), item.color, RectangleShapeKt.getRectangleShape()), composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Row content: fixed button text at 14 sp and medium weight, with the same call shape
            // as variant 9.
            case 2: {
                RowScope rowScope = (RowScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                rowScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    ComposeInterop.text("Повторить", null, 0L, TextUnitKt.getSp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Full-size box filled with black at 0.35 alpha through colorWithAlpha; variant 0
            // draws the same overlay at 0.3.
            case 1: {
                BoxScope boxScope = (BoxScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boxScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    BoxKt.Box(ComposeInterop.backgroundColor(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ComposeInterop.colorWithAlpha(ColorKt.Color(0xFF000000L), 0.35f), RectangleShapeKt.getRectangleShape()), composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Case 0 has no body, so control leaves the switch and runs the overlay code that
            // follows.
            case 0: 
        }
        BoxScope boxScope = (BoxScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        boxScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Full-size black overlay at 0.3 alpha, reached only for variant 0 because every other
            // branch returns inside the switch.
            BoxKt.Box(ComposeInterop.backgroundColor(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ComposeInterop.colorWithAlpha(ColorKt.Color(0xFF000000L), 0.3f), RectangleShapeKt.getRectangleShape()), composer, 6);
            return unit;
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}

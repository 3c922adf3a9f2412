package unnamed;

/**
 * One function class serves many UI fragments, and the variant set at construction picks the one
 * invoke draws. Each branch casts scopeArg to the scope type its fragment expects, so pairing a
 * variant with the wrong scope throws ClassCastException.
 */
public final class VariantSwitchLambda
implements ComposeFunction {
    public final byte variant;

    public VariantSwitchLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        UiModifier emptyModifier = UiModifier.EMPTY;
        // fallback is never reassigned, so "cond ? true : fallback" behaves the same as the plain
        // cond used in other branches.
        boolean fallback = false;
        UnitResult unit = UnitResult.VALUE;
        switch (variant) {
            // Handles every variant without its own case, including negative values and values
            // above 18.
            default: {
                ReactionScope reactionScope = (ReactionScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                reactionScope.getClass();
                // Every branch follows the same rule: shouldExecute gets bit 1 and whether the
                // 0x11 bits differ from 0x10 alone, and a false result skips to the group end
                // without drawing.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Counter.statusText("Войдите в профиль, чтобы смотреть онлайн", composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 18: {
                ReactionScope reactionScope = (ReactionScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                reactionScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Counter.statusText("Опрашиваем источники…", composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 17: {
                ReactionScope reactionScope = (ReactionScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                reactionScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Counter.progress(6, composer);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 16: {
                ReactionScope reactionScope = (ReactionScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                reactionScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // Variants 15 and 16 draw the same indicator, so keep them in step when either
                    // one changes.
                    AutofillUtils.indicator(0.0f, 0.0f, 48.0f, composer, 384, 3);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 15: {
                ReactionScope reactionScope = (ReactionScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                reactionScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    AutofillUtils.indicator(0.0f, 0.0f, 48.0f, composer, 384, 3);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 14: {
                RowLayoutScope rowScope = (RowLayoutScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                rowScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    IconView.show((IconImage)IconBuilder.voiceSearchIcon.getValue(), "Поиск голосом", AnimationUtils.size(emptyModifier, 18.0f), 0L, composer, 432, 8);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 13: {
                ItemScope itemScope = (ItemScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Variants 5, 6 and 13 all draw the same gap.
                    AutofillUtils.gap(0.0f, 0.0f, composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 12: {
                BoxLayoutScope boxScope = (BoxLayoutScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                boxScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposeUtilsKt.ControlsSection(0, composer);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 11: {
                BoxLayoutScope boxScope = (BoxLayoutScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                boxScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // The label and the two 6 arguments stay as they are, since the callee's
                    // handling of them is not visible here.
                    SharedUtils.ShowLabel("Заставка пропущена  ·  ← вернуться", null, null, composer, 6, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 10: {
                BoxLayoutScope boxScope = (BoxLayoutScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                boxScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ProfileUtils.content(null, composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 9: {
                RowLayoutScope rowScope = (RowLayoutScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                rowScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    TextComponents.label("\u25b6  Смотреть", null, 0L, ComposeUtils.fontSize(15), null, FontWeights.buttonWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 8: {
                ReactionScope reactionScope = (ReactionScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                reactionScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    TextFieldUtils.message("Ничего не нашли", composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 7: {
                ReactionScope reactionScope = (ReactionScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                reactionScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    TextFieldUtils.message("Все значения", composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 6: {
                ItemScope itemScope = (ItemScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    AutofillUtils.gap(0.0f, 0.0f, composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 5: {
                ItemScope itemScope = (ItemScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    AutofillUtils.gap(0.0f, 0.0f, composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 4: {
                BundleHolder holder = (BundleHolder)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                ((Integer)changedArg).getClass();
                return unit;
            }
            case 3: {
                PlaceholderItem item = (PlaceholderItem)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                // When neither bit 2 nor bit 4 is set, the caller gave no change state for item,
                // so the composer is asked: 4 if it changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(item) ? 4 : 2;
                }
                // This mask also covers the item bits. For example, changed 16 with an unchanged
                // item gives 18, which matches and may skip; with a changed item it gives 20,
                // which draws.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    BoxView.render(Coroutines.background(AnimationUtils.height(AnimationUtils.fillWidth(Coroutines.padding(emptyModifier, 0.0f, Dimensions.itemPadding, 1), 1.0f), Dimensions.itemHeight), item.color, PlayerScreens.shape), composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 2: {
                RowLayoutScope rowScope = (RowLayoutScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                rowScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    TextComponents.label("Повторить", null, 0L, ComposeUtils.fontSize(14), null, FontWeights.buttonWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                BoxLayoutScope boxScope = (BoxLayoutScope)scopeArg;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                boxScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Same overlay as variant 0, but with 0.35 alpha instead of 0.3.
                    BoxView.render(Coroutines.background(AnimationUtils.fillMax, ColorUtils.withAlpha(ColorUtils.baseColor, 0.35f), PlayerScreens.shape), composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variant 0 falls through to the code after the switch, which draws the 0.3-alpha
            // overlay.
            case 0: 
        }
        BoxLayoutScope boxScope = (BoxLayoutScope)scopeArg;
        UiComposer composer = (UiComposer)composerArg;
        int changed = (Integer)changedArg;
        boxScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            BoxView.render(Coroutines.background(AnimationUtils.fillMax, ColorUtils.withAlpha(ColorUtils.baseColor, 0.3f), PlayerScreens.shape), composer, 6);
            return unit;
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}

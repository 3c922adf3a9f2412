package unnamed;

/**
 * Composable body for the main screen: one box that fills the available space, an optional loading
 * overlay, then the screen for the selected tab. It is invoked with the composer and its change
 * flags.
 */
public final class CatalogTabContent implements Lambda2 {
    public final PaddingSpec $padding;
    public final StateValue $onRefresh;
    public final StateValue $onSelect;
    public final StateValue $onFilter;
    public final PaddingSpec $contentPadding;
    public final MainTab $tab;
    public final Callback $modifier;
    public final Lambda2 $content;
    public final ComposeFunction $listener;
    public final Callback $headerModifier;
    public final Action $action;
    public final StateValue $isLoading;

    public CatalogTabContent(PaddingSpec padding, StateValue onRefresh, StateValue onSelect, StateValue onFilter, PaddingSpec contentPadding, MainTab tab, Callback modifier, Lambda2 content, ComposeFunction listener, Callback headerModifier, Action action, StateValue isLoading) {
        this.$padding = padding;
        this.$onRefresh = onRefresh;
        this.$onSelect = onSelect;
        this.$onFilter = onFilter;
        this.$contentPadding = contentPadding;
        this.$tab = tab;
        this.$modifier = modifier;
        this.$content = content;
        this.$listener = listener;
        this.$headerModifier = headerModifier;
        this.$action = action;
        this.$isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        // The low bits of changed feed the skip decision. When rendering is declined,
        // skipToGroupEnd keeps the previous output unchanged.
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            UiModifier paddedModifier = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, this.$padding);
            // Remembered slots are read in call order, so these reads must keep their sequence.
            // EMPTY marks a first composition: the callback is built once and stored, and later
            // passes reuse the same instance.
            Object nextSlot = composer.rememberedValue();
            ComposeHelpers composeHelpers = ComposeSlots.EMPTY;
            if (nextSlot == composeHelpers) {
                nextSlot = new SwitchCallback(this.$onRefresh, this.$onSelect, (byte) 15);
                composer.updateRememberedValue(nextSlot);
            }
            UiModifier modifierPlus = ModifierActions.onEvent(paddedModifier, (Callback) nextSlot);
            Object nextSlot2 = composer.rememberedValue();
            StateValue filterState = this.$onFilter;
            if (nextSlot2 == composeHelpers) {
                nextSlot2 = new StateCallback(filterState, (byte) 8);
                composer.updateRememberedValue(nextSlot2);
            }
            UiModifier focusModifier = Coroutines.focusGroup(IndexOverflow.withHandler(modifierPlus, (Callback) nextSlot2));
            BoxPolicy boxPolicy = Boxes.policy(CrashReporter.DEFAULT_ALIGNMENT, false);
            // Node setup order: gather the key hash, locals and materialized modifier, start the
            // node, create it when inserting or reuse it otherwise, then apply the setters. The
            // node is closed by end(true) after the tab switch.
            int iGetCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentLocals();
            UiModifier materialized = Coroutines.materialize(composer, focusModifier);
            UiNodeSupport.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(CrashReporter.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(CrashReporter.SET_LOCALS, composer, locals);
            Integer numValueOf = Integer.valueOf(iGetCompositeKeyHash);
            NodeUpdater.set(CrashReporter.SET_COMPOSITE_KEY, composer, numValueOf);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(CrashReporter.SET_MODIFIER, composer, materialized);
            // The overlay is placed inside the box before the tab screen. Both branches open and
            // close a group, so slot positions match whether or not loading is shown.
            if (((Boolean) this.$isLoading.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1530125274);
                UiModifier loadingModifier = PaddingModifiers.padding(SizeModifiers.size(EmptyModifier.INSTANCE, 1.0f), this.$contentPadding);
                Object nextSlot4 = composer.rememberedValue();
                if (nextSlot4 == composeHelpers) {
                    nextSlot4 = new StateCallback(filterState, (byte) 9);
                    composer.updateRememberedValue(nextSlot4);
                }
                Boxes.box(Coroutines.focusable(ModifierActions.onEvent(loadingModifier, (Callback) nextSlot4), false, null, 3), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1529820637);
                composer.end(false);
            }
            int ordinal = this.$tab.ordinal();
            Callback callback = this.$modifier;
            Lambda2 content = this.$content;
            ComposeFunction composeFunction = this.$listener;
            // Ordinals 0–9 each map to one screen inside its own replace group, so changing tab
            // replaces the previous screen's subtree. Ordinals 1–3 share CatalogScreen and differ
            // only in the category string.
            switch (ordinal) {
                case 0:
                    composer.startReplaceGroup(-187893900);
                    PlayerScreens.render(callback, content, composeFunction, null, composer, 0);
                    composer.end(false);
                    break;
                case 1:
                    composer.startReplaceGroup(-187885033);
                    CatalogScreenKt.CatalogScreen("films", callback, composeFunction, composer, 6);
                    composer.end(false);
                    break;
                case 2:
                    composer.startReplaceGroup(-187880839);
                    CatalogScreenKt.CatalogScreen("serials", callback, composeFunction, composer, 6);
                    composer.end(false);
                    break;
                case 3:
                    composer.startReplaceGroup(-187876649);
                    CatalogScreenKt.CatalogScreen("anime", callback, composeFunction, composer, 6);
                    composer.end(false);
                    break;
                case 4:
                    composer.startReplaceGroup(-187872575);
                    CatalogComposables.catalogScreen(callback, composeFunction, null, composer, 0);
                    composer.end(false);
                    break;
                case 5:
                    composer.startReplaceGroup(-187868999);
                    ProfileVersions.screen(callback, composeFunction, this.$headerModifier, null, composer, 0);
                    composer.end(false);
                    break;
                case 6:
                    composer.startReplaceGroup(-187861674);
                    ProfileUtils.HistoryScreen(callback, content, composeFunction, null, composer, 0);
                    composer.end(false);
                    break;
                case 7:
                    composer.startReplaceGroup(-187854490);
                    ProfileVersions.compactScreen(callback, composeFunction, null, composer, 0);
                    composer.end(false);
                    break;
                case 8:
                    composer.startReplaceGroup(-187850868);
                    ComposeScreens.RecommendationsScreen(callback, composeFunction, null, composer, 0);
                    composer.end(false);
                    break;
                case 9:
                    composer.startReplaceGroup(-187847071);
                    SettingsScreensKt.SettingsScreen(this.$action, null, composer, 0);
                    composer.end(false);
                    break;
                default:
                    // The group is closed before noBranchMatched, so the group stack is balanced
                    // on this path too.
                    composer.startReplaceGroup(-187894235);
                    composer.end(false);
                    Check.noBranchMatched();
                    return null;
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

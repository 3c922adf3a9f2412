package unnamed;

/**
 * ComposeStateHolder holds an index state and builds the composable effect and the
 * modifiers that depend on it.
 */
public final class ComposeStateHolder {
    /**
     * The remembered coroutine below is keyed on scope only through this holder; scope is never
     * read inside Content.
     */
    public final ControllerHolder scope;
    public final MutableState indexState;
    public final MutableState valueState;

    public ComposeStateHolder(ControllerHolder scope, MutableState index, MutableState value) {
        this.scope = scope;
        this.indexState = index;
        this.valueState = value;
    }

    /**
     * Compose helper that launches an effect keyed on {@code trigger}.
     */
    public final void Content(boolean trigger, Composer composer, int changed) {
        composer.W(-1533025540);
        // 4/2 and 32/16 record whether trigger and this holder changed
        int dirty = (composer.g(trigger) ? 4 : 2) | changed | (composer.f(this) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 0x12)) {
            Boolean key = trigger;
            // The coroutine is rebuilt only when trigger or this holder changed, or when nothing
            // was remembered yet. Otherwise the instance from the previous composition is reused.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object remembered = composer.K();
            if (invalid || remembered == RememberMarker.a) {
                remembered = new RetryPollCoroutine(trigger, this, null);
                composer.e0(remembered);
            }
            CoroutineUtils.G((Function2) remembered, composer, key);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            // The restart keeps this holder, trigger and changed, so a later recomposition gets
            // the same arguments.
            scope.d = new ScopeUpdater(this, trigger, changed);
        }
    }

    /** Returns the current index (null if none). */
    public final Integer getSelectedIndex() {
        return (Integer) this.indexState.getValue();
    }

    /** Returns a Modifier built around the given value. */
    public final Modifier flowFor(final ItemProvider value) {
        DataFlow flow = new DataFlow(value, this, (byte) 0);
        return ModifierOps.r(ModifierCompanion.b, flow);
    }

    /** Returns a Modifier for the item at {@code index}, extended with the scope when the index matches. */
    public final Modifier observeIndex(final int index) {
        Integer local = getSelectedIndex();
        Modifier modifier = ModifierCompanion.b;
        // Only the item whose index equals the selected index gets scope appended. A null
        // selection leaves every item with the plain modifier, and IndexMapper is applied in both
        // cases.
        return AutofillUtils.V((local != null && index == local.intValue()) ? ListUtils.s(modifier, this.scope) : modifier, new IndexMapper(this, index, (byte) 1));
    }
}

/*
 * Composable body for a loader state. It optionally emits the primary action slot and then lays
 * out a lazy list with fixed spacing and padding. The list's item content is a ListContent that
 * captures the stored callbacks, the items, the label, the angles and the secondary action. That
 * ListContent is kept in the composer's remembered slot and rebuilt only when one of these inputs
 * changes. When the composer reports that nothing needs rendering, the whole group is skipped.
 */
package unnamed;

import java.util.List;

public final class ArcProgressContent implements ComposeFunction {
    public final Action primaryAction;
    public final float trackWidth;
    public final ListState progress;
    public final Callback onStart;
    public final Callback onEnd;
    public final List items;
    public final Callback onSelect;
    public final String label;
    public final Callback onFocus;
    public final float startAngle;
    public final float sweepAngle;
    public final Action secondaryAction;

    public ArcProgressContent(Action action, float f, ListState listState, Callback callback, Callback callback2, List list, Callback callback3, String str, Callback callback4, float f2, float f3, Action secondary) {
        this.primaryAction = action;
        this.trackWidth = f;
        this.progress = listState;
        this.onStart = callback;
        this.onEnd = callback2;
        this.items = list;
        this.onSelect = callback3;
        this.label = str;
        this.onFocus = callback4;
        this.startAngle = f2;
        this.sweepAngle = f3;
        this.secondaryAction = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LoaderState loaderState = (LoaderState) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        loaderState.getClass();
        if ((intValue & 6) == 0) {
            // The change state of loaderState is computed here only when the caller did not
            // already supply it in the flag bits.
            intValue |= composer.changed(loaderState) ? 4 : 2;
        }
        if (composer.shouldRender(intValue & 1, (intValue & 19) != 18)) {
            Action action = this.primaryAction;
            if (action == null) {
                // The null and non-null cases use different group keys, so the composer tracks the
                // presence of the primary action as separate groups.
                composer.startGroup(-904317463);
            } else {
                composer.startGroup(-904317462);
                AutofillUtils.actionSlot(loaderState, 0, action, composer, intValue & 14);
            }
            composer.endGroup(false);
            Spacing spacing = new Spacing(18.0f, true, new Check((byte) 5));
            // Only the first padding value depends on trackWidth. The other three are constants.
            Padding padding = new Padding(this.trackWidth, 6.0f, 40.0f, 6.0f);
            ListState listState = this.progress;
            listState.getClass();
            // The modifier chain is EMPTY followed by a StateModifier bound to both loaderState
            // and the progress list state.
            StateModifier stateModifier = new StateModifier(loaderState, listState, (byte) 0);
            UiModifier modifier = CollectionUtils2.then(Modifiers.EMPTY, stateModifier);
            List list = this.items;
            // Every input captured by ListContent is checked here. If even one input changed but
            // were left out of this check, the list would keep stale callbacks or values.
            boolean changed = composer.changedInstance(list);
            Callback onSelect = this.onSelect;
            boolean changed1 = changed | composer.changed(onSelect);
            Callback onStart = this.onStart;
            boolean changed2 = changed1 | composer.changed(onStart) | composer.changed(listState);
            String label = this.label;
            boolean changed3 = changed2 | composer.changed(label);
            Callback onFocus = this.onFocus;
            boolean changed4 = changed3 | composer.changed(onFocus);
            float startAngle = this.startAngle;
            boolean changed5 = changed4 | composer.changedFloat(startAngle);
            float sweepAngle = this.sweepAngle;
            boolean changed6 = changed5 | composer.changedFloat(sweepAngle);
            Callback onEnd = this.onEnd;
            boolean changed7 = changed6 | composer.changed(onEnd);
            Action secondaryAction = this.secondaryAction;
            boolean changed8 = changed7 | composer.changed(secondaryAction);
            Object remembered = composer.rememberedValue();
            // The sentinel marks an empty slot, so the first composition always builds a
            // ListContent even when no input has changed.
            if (changed8 || remembered == SentinelConstants.sentinelByte) {
                ListContent content = new ListContent(list, secondaryAction, onSelect, onStart, listState, label, onFocus, startAngle, sweepAngle, onEnd);
                composer.updateRememberedValue(content);
                remembered = content;
            }
            Counter.lazyList(modifier, loaderState, padding, spacing, null, null, false, null, (Callback) remembered, composer, (intValue << 3) & 112 | 24576, 488);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

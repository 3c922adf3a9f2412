/*
 * Effect callbacks share one class, and the tag picks the body. Tag 0 takes a boolean request: it
 * starts an input session when the request is true and the editor has focus, and ends the session
 * otherwise. Every other tag treats the value as an interaction event. It keeps separate press,
 * hover and focus counters in the captured Counter objects and mirrors them into the holder's
 * three flags. Drawing is invalidated when any of those flags flips.
 */
package unnamed;

public final class EffectLambda implements EffectCallback {
    public final byte tag;
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    public EffectLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b4) {
        this.tag = b4;
        this.capture0 = obj;
        this.capture1 = obj2;
        this.capture2 = obj3;
        this.capture3 = obj4;
    }

    @Override
    public final Object invoke(Object obj, Continuation2 continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        Object capture3 = this.capture3;
        Object capture0 = this.capture0;
        Object capture1 = this.capture1;
        Object capture2 = this.capture2;
        switch (this.tag) {
            case 0:
                boolean requested = (Boolean) obj;
                EditorProcessor processor = (EditorProcessor) capture2;
                EditorState state = (EditorState) capture0;
                // Both conditions must hold, so a request that arrives while the editor lacks
                // focus ends any session instead of starting one.
                if (requested && state.hasFocus()) {
                    CoroutineScopes.startInputSession((InputService) capture1, state, processor.currentValue(), (SessionHandler) capture3, processor.options);
                } else {
                    CoroutineScopes.endInputSession(state);
                }
                return unit;
            default:
                break;
        }
        InteractionEvent event = (InteractionEvent) obj;
        Counter focusCount = (Counter) capture2;
        Counter hoverCount = (Counter) capture1;
        Counter pressCount = (Counter) capture0;
        // invalidate starts at 1 and falls back to changed only when focus did not flip, so
        // drawing is invalidated exactly when at least one of the three flags changed.
        int invalidate = 1;
        // Event types not listed here leave every counter untouched, but the flag comparison below
        // still runs.
        if (event instanceof PressStarted) {
            pressCount.value++;
        } else if (event instanceof PressReleased) {
            pressCount.value--;
        } else if (event instanceof PressCancelled) {
            pressCount.value--;
        } else if (event instanceof HoverEntered) {
            hoverCount.value++;
        } else if (event instanceof HoverExited) {
            hoverCount.value--;
        } else if (event instanceof FocusGained) {
            focusCount.value++;
        } else if (event instanceof FocusLost) {
            focusCount.value--;
        }

        int changed = 0;
        // A flag is true only while its counter is above zero; two press starts and one release
        // leave the count at 1, so the holder still counts as pressed.
        boolean pressed = pressCount.value > 0;
        boolean hovered = hoverCount.value > 0;
        boolean focused = focusCount.value > 0;

        StoreHolder holder = (StoreHolder) capture3;
        if (holder.pressed != pressed) {
            holder.pressed = pressed;
            changed = 1;
        }

        if (holder.hovered != hovered) {
            holder.hovered = hovered;
            changed = 1;
        }

        if (holder.focused != focused) {
            holder.focused = focused;
        } else {
            invalidate = changed;
        }

        if (invalidate != 0) {
            ListUtils.invalidateDraw(holder);
        }
        return unit;
    }
}

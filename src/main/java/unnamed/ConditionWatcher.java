/*
 * Evaluates a boolean condition on a LayoutStyle, chosen by kind.
 */
package unnamed;

public final class ConditionWatcher implements Action {
    public final byte kind;
    public final LayoutStyle state;

    public ConditionWatcher(LayoutStyle style, byte kind) {
        this.kind = kind;
        this.state = style;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        LayoutStyle state = this.state;
        switch (kind) {
            case 0:
                // True when nf1.p on the selected and current values is false, when
                // timer.elapsed() is not Long.MIN_VALUE, or when dismissed holds; evaluation stops
                // at the first true.
                return !nf1.p(state.selected.getValue(), state.provider.current()) || state.timer.elapsed() != Long.MIN_VALUE || (Boolean) state.dismissed.getValue();
            // Every kind other than 0 defers to isComplete.
            default:
                return state.isComplete();
        }
    }
}

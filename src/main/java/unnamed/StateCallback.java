package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A focus callback that keeps a state cell up to date. Kind 0 (the update dialog's first button):
 * the cell holds whether the button has focus, which ends the dialog's focus-request effect.
 */
public final class StateCallback implements Function1<FocusState, Unit> {
    public final Object state;
    public final byte kind;

    public StateCallback(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(FocusState focusState) {
        switch (this.kind) {
            case 0:
                ((MutableState) this.state).setValue(focusState.isFocused());
                break;
            default:
                throw new IllegalStateException("StateCallback kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A focus or key callback that keeps a state cell up to date. Kind 0 (the update dialog's first
 * button): the cell holds whether the button has focus, which ends the dialog's focus-request
 * effect. Kinds 8 and 9 (the main screen's tab host, CatalogTabContent): 9 keeps in the cell whether
 * the loading overlay holds the focus, and 8 swallows the keys (the D-pad) while it does.
 */
public final class StateCallback implements Function1<Object, Object> {
    public final Object state;
    public final byte kind;

    public StateCallback(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                ((MutableState) this.state).setValue(((FocusState) arg).isFocused());
                break;
            case 8:
                return Boolean.TRUE.equals(((MutableState) this.state).getValue());
            case 9:
                ((MutableState) this.state).setValue(((FocusState) arg).isFocused());
                break;
            default:
                throw new IllegalStateException("StateCallback kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}

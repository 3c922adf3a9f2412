package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes a dialog by clearing the state that opens it (the selected card, or the open filter key; a flag goes back
 * to false).
 */
public final class DismissAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public DismissAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(state.getValue() instanceof Boolean ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}

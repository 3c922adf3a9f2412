package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Sets a screen's state cell: kind 10 to true (open the clear-history dialog), kind 14 to false (close it), every other
 * kind (0, 9, 11, 12, 13, 15: close a menu, picker, sheet or dialog) to null. The settings' sign-out dialog: kind 1
 * opens it, kind 2 closes it and signs out (ResumableSubscriptionCheck variant 0), kind 3 closes it.
 */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 10:
                state.setValue(Boolean.TRUE);
                break;
            case 2:
                state.setValue(Boolean.FALSE);
                BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableSubscriptionCheck(2, null, (byte) 0));
                break;
            case 3:
            case 14:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Key handler of the search field in Strings.drawSearchField (kind 3): Enter or the D-pad centre, on release, runs
 * the action and consumes the key; other keys go on to the field.
 */
public final class ActionLambda implements Function1 {
    public final Object captured;
    public final byte kind;

    public ActionLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        int code = nativeEvent.getKeyCode();
        boolean enter = code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER || code == KeyEvent.KEYCODE_DPAD_CENTER;
        if (enter && nativeEvent.getAction() == KeyEvent.ACTION_UP) {
            ((Function0) captured).invoke();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}

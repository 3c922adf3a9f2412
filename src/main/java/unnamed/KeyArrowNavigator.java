package unnamed;

import android.view.KeyEvent;

public final class KeyArrowNavigator implements wy0 {
    public final int currentIndex;
    public final wy0 onIndexChanged;
    public final ne1 range;

    public KeyArrowNavigator(int currentIndex, ne1 range, wy0 onIndexChanged) {
        this.currentIndex = currentIndex;
        this.range = range;
        this.onIndexChanged = onIndexChanged;
    }

    @Override
    public final Object invoke(Object event) {
        ej1 it = (ej1) event;
        KeyEvent keyEvent = it.a;
        int i = -2;
        // Only events for which pb1.v returns 2 are handled; everything else returns false.
        if (pb1.v(keyEvent) != 2) {
            return Boolean.FALSE;
        }
        // Key g steps the index by -2 and key h by +2. Any other key returns false.
        if (!ri1.a(nc1.b(keyEvent.getKeyCode()), ri1.g)) {
            if (ri1.a(nc1.b(keyEvent.getKeyCode()), ri1.h)) {
                i = 2;
            } else {
                return Boolean.FALSE;
            }
        }
        int target = this.currentIndex + i;
        le1 range = this.range;
        // The target is bounded by range.a and range.b through t91.o. For example, 1 - 2 = -1
        // gives 0 when range.a is 0.
        int newIndex = t91.o(target, range.a, range.b);
        // When the bounded index equals the current one, the callback is skipped and false is
        // returned.
        if (newIndex == this.currentIndex) {
            return Boolean.FALSE;
        }
        this.onIndexChanged.invoke(newIndex);
        return Boolean.TRUE;
    }
}

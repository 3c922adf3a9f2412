package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class KeyArrowNavigator implements Function1 {
    public final int currentIndex;
    public final Function1 onIndexChanged;
    public final IntRange range;

    public KeyArrowNavigator(int currentIndex, IntRange range, Function1 onIndexChanged) {
        this.currentIndex = currentIndex;
        this.range = range;
        this.onIndexChanged = onIndexChanged;
    }

    @Override
    public final Object invoke(Object event) {
        androidx.compose.ui.input.key.KeyEvent it = (androidx.compose.ui.input.key.KeyEvent) event;
        KeyEvent keyEvent = it.getNativeKeyEvent();
        int i = -2;
        // Only events whose Compose type is 2 (KeyDown) are handled; everything else returns false.
        if (ComposeInterop.keyEventType(keyEvent) != 2) {
            return Boolean.FALSE;
        }
        // Left steps the index by -2 and right by +2. Any other key returns false.
        if (ComposeInterop.keyOf(keyEvent.getKeyCode()) != ComposeInterop.keyDirectionLeft()) {
            if (ComposeInterop.keyOf(keyEvent.getKeyCode()) == ComposeInterop.keyDirectionRight()) {
                i = 2;
            } else {
                return Boolean.FALSE;
            }
        }
        int target = this.currentIndex + i;
        IntRange range = this.range;
        // The target is bounded by the range's first and last. For example, 1 - 2 = -1
        // gives 0 when the range starts at 0.
        int newIndex = RangesKt.coerceIn(target, range.getFirst(), range.getLast());
        // When the bounded index equals the current one, the callback is skipped and false is
        // returned.
        if (newIndex == this.currentIndex) {
            return Boolean.FALSE;
        }
        this.onIndexChanged.invoke(Integer.valueOf(newIndex));
        return Boolean.TRUE;
    }
}

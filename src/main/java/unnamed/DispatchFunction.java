/*
 * Two-argument Compose callback that re-invokes a stored composable with its captured arguments.
 * Kind 7, set only by the second constructor, calls CacheSizeSlider, and any other kind calls
 * HistoryList. The first argument is the Composer and the second is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DispatchFunction implements Function2 {
    public final byte kind;
    public final Object param0;
    public final Object param1;
    public final Object param2;
    /**
     * For kind 7 this is the slider's first argument; otherwise it holds changed-flag bits that
     * invoke ORs with 1 before passing them on.
     */
    public final int flags;

    public DispatchFunction(Object param0, Object param1, Object param2, int flags, byte kind) {
        this.kind = kind;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.flags = flags;
    }

    public DispatchFunction(int i, IntRange intRange, Function1 callback, Function1 secondCallback, int extra) {
        this.kind = (byte) 7;
        this.flags = i;
        this.param0 = intRange;
        this.param1 = callback;
        this.param2 = secondCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 to 6 wait in internals/DispatchFunction.java.
            case 7:
                SettingsScreensKt.CacheSizeSlider(this.flags, (IntRange) this.param0, (Function1) this.param1, (Function1) this.param2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(224263));
                return Unit.INSTANCE;
            default:
                ComposeScreens.HistoryList((List) this.param0, (Function1) this.param1, (Function1) this.param2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}

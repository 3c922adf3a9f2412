package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/** The DisposableEffect of a ViewHolderState (kind 3): disposes the holder when it leaves the composition. */
public final class ViewDisposer implements Function1 {
    public final ViewHolderState holder;
    public final byte kind;

    public ViewDisposer(ViewHolderState holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) holder::dispose;
    }
}

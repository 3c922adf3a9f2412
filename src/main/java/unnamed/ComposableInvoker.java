/*
 * Captures the arguments of one Card call so that call can be replayed with whatever Composer is
 * passed in. Each replay forwards the nine stored values in order, then the Composer, recomputed
 * change flags and the stored default mask, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.tv.material3.CardBorder;
import androidx.tv.material3.CardColors;
import androidx.tv.material3.CardGlow;
import androidx.tv.material3.CardKt;
import androidx.tv.material3.CardScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * tv-material Card's restart lambda (stubs/tv-material's Card): it calls Card again with the captured arguments. The integer
 * argument is only null-checked.
 */
public final class ComposableInvoker implements Function2 {
    public final Function0 colors;
    public final Modifier state;
    public final Function0 colorsAlt;
    public final CardShapes handler;
    public final CardColors scope;
    public final CardScale style;
    public final CardBorder shape;
    public final CardGlow texts;
    public final Function3 modifier;
    public final int flags;
    /**
     * Narrowed to short at construction, so only the low 16 bits of the given int are kept, e.g.
     * 0x1FF is kept whole.
     */
    public final short defaultFlags;

    public ComposableInvoker(Function0 colors, Modifier state, Function0 colorsAlt, CardShapes handler, CardColors scope, CardScale style, CardBorder shape, CardGlow texts, Function3 modifier, int flags, int defaultFlags) {
        this.colors = colors;
        this.state = state;
        this.colorsAlt = colorsAlt;
        this.handler = handler;
        this.scope = scope;
        this.style = style;
        this.shape = shape;
        this.texts = texts;
        this.modifier = modifier;
        this.flags = flags;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object anchor) {
        Composer composer2 = (Composer) composer;
        ((Integer) anchor).getClass();
        // The lowest bit is forced on in the stored flags before updateChangedFlags recomputes
        // them for this call.
        int updateScope = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CardKt.Card(this.colors, this.state, this.colorsAlt, this.handler, this.scope, this.style, this.shape, this.texts, this.modifier, composer2, updateScope, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

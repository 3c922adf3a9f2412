package unnamed;

/**
 * Restart lambda that calls ProgressSection again with the captured arguments. The integer
 * argument is only null-checked.
 */
public final class ComposableInvoker implements BinaryFunction {
    public final Action colors;
    public final UiModifier state;
    public final Action colorsAlt;
    public final CardShapes handler;
    public final Scope2 scope;
    public final CardScale style;
    public final ShapeSpec shape;
    public final Texts texts;
    public final ContentLambda modifier;
    public final int flags;
    public final short defaultFlags;

    public ComposableInvoker(Action colors, UiModifier state, Action colorsAlt, CardShapes handler, Scope2 scope, CardScale style, ShapeSpec shape, Texts texts, ContentLambda modifier, int flags, int defaultFlags) {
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
        ComposerHandle composer2 = (ComposerHandle) composer;
        ((Integer) anchor).getClass();
        // Bit 1 is set on the captured changed flags before they are remapped for the
        // re-invocation.
        int updateScope = ComposeUtils.updateChangedFlags(this.flags | 1);
        UiHelpersKt.ProgressSection(this.colors, this.state, this.colorsAlt, this.handler, this.scope, this.style, this.shape, this.texts, this.modifier, composer2, updateScope, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}

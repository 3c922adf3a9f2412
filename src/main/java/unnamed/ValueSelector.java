/*
 * One callback class serves three jobs chosen by kind. Kind 0 yields a scale and kind 1 a margin
 * for an exit state, taken from the source, a fixed 1.0, or the secondary source with a fallback
 * default. Any other kind builds a ListPredicate from its three fields, so the real field types
 * depend on kind.
 */
package unnamed;

public final class ValueSelector extends Lambda implements Callback {
    public final Object fallback;
    public final Object secondarySource;
    public final Object source;
    public final byte kind;

    public ValueSelector(Object source, Object secondarySource, Object fallback, byte kind) {
        super(1);
        this.kind = kind;
        this.source = source;
        this.secondarySource = secondarySource;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Float f = null;
        switch (this.kind) {
            case 0:
                // Ordinal 0 uses the measurer's scale or 1.0, ordinal 1 always gives 1.0, and
                // ordinal 2 uses the insets scale or the overlay mode's default scale.
                switch (((ExitState) obj).ordinal()) {
                    case 0:
                        Scale scale = ((TextMeasurer) this.source).spacing.scale;
                        return Float.valueOf(scale != null ? scale.value : 1.0f);
                    case 1:
                        return Float.valueOf(1.0f);
                    case 2:
                        Scale scale2 = ((InsetsSpec) this.secondarySource).spacing.scale;
                        return Float.valueOf(scale2 != null ? scale2.value : ((OverlayMode) this.fallback).defaultScale);
                    default:
                        Check.noWhenBranchMatched();
                        return f;
                }
            case 1:
                // The same three cases as kind 0, reading margins and the overlay mode's default
                // offset instead.
                switch (((ExitState) obj).ordinal()) {
                    case 0:
                        Margin margin = ((TextMeasurer) this.source).spacing.margin;
                        return Float.valueOf(margin != null ? margin.value : 1.0f);
                    case 1:
                        return Float.valueOf(1.0f);
                    case 2:
                        Margin margin2 = ((InsetsSpec) this.secondarySource).spacing.margin;
                        return Float.valueOf(margin2 != null ? margin2.value : ((OverlayMode) this.fallback).defaultOffset);
                    default:
                        Check.noWhenBranchMatched();
                        return f;
                }
            default:
                // The exit state argument is ignored here; the predicate gets the source,
                // secondary source and fallback, with kind 0.
                return new ListPredicate((ItemList) this.source, this.secondarySource, (Transformer) this.fallback, (byte) 0);
        }
    }
}

/*
 * Layout wrapper that forwards measuring and every intrinsic-size query to outer's policy, passing
 * itself and outer.wrapped's delegate. measure records the constraints before asking the policy,
 * then stores the policy's result and returns itself as the placeable. calculateAlignmentLine
 * caches each position it looks up.
 */
package unnamed;

public final class MeasurableWrapper extends ReaderData {
    public final ModifierCoordinator outer;

    public MeasurableWrapper(ModifierCoordinator layoutNode) {
        super(layoutNode);
        this.outer = layoutNode;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        return this.outer.policy.maxIntrinsicWidth(this, this.outer.wrapped.getDelegate(), i);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLineKey line) {
        int position = ComposeUtilsKt.queryAlignmentLine(this, line);
        // The position is stored in cachedAlignmentLines under its line before being returned.
        cachedAlignmentLines.store(position, line);
        return position;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        return this.outer.policy.maxIntrinsicHeight(this, this.outer.wrapped.getDelegate(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        return this.outer.policy.minIntrinsicHeight(this, this.outer.wrapped.getDelegate(), i);
    }

    @Override
    public final PlaceableNode measure(long constraints) {
        setMeasurementConstraints(constraints);
        new SizeInfo(constraints);
        // The constraints are set before the policy runs, so the policy sees this wrapper already
        // carrying them.
        setMeasureResult(this.outer.policy.measure(this, this.outer.wrapped.getDelegate(), constraints));
        return this;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        return this.outer.policy.minIntrinsicWidth(this, this.outer.wrapped.getDelegate(), i);
    }
}

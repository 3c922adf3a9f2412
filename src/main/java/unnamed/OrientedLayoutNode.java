/*
 * Measures a single child with one side of its bounds opened to Integer.MAX_VALUE, reports a size
 * clamped to the incoming constraints, and records the overflow in the shared layoutState.
 * vertical selects which side is opened, which intrinsic queries lose their size argument, and
 * which semantics key receives the range. c writes several layoutState fields before it returns a
 * PlacementBlock built from this node, the overflow and the measured child.
 */
package unnamed;

public final class OrientedLayoutNode extends BaseFragment implements LayoutAware, SemanticsAware {
  public ModifierHolder layoutState;
  public boolean vertical;

  @Override
  public final MeasureOutcome c(MeasureReceiver measureScope, MeasurableChild measurable, long constraints) {
    Coroutines.o((long) constraints, vertical ? LayoutOrientation.Vertical : LayoutOrientation.Horizontal);

    // One bound passed to SizeInfo.a becomes Integer.MAX_VALUE: the fifth argument when vertical,
    // the third when not; the other keeps the constraint value.
    int cWidth = vertical ? Integer.MAX_VALUE : SizeInfo.g(constraints);
    MeasuredChild placeable =
        measurable.x(
            SizeInfo.a(
                constraints,
                0,
                vertical ? SizeInfo.h(constraints) : Integer.MAX_VALUE,
                0,
                cWidth,
                5));
    // Neither reported size can exceed the constraints: rWidth is placeable.a capped by
    // SizeInfo.h, and rHeight is placeable.b capped by SizeInfo.g.
    int rWidth = Math.min(placeable.a, SizeInfo.h(constraints));
    int rHeight = Math.min(placeable.b, SizeInfo.g(constraints));

    // overflow of the child beyond the constraints along the main axis
    int maxOffset = vertical ? placeable.b - rHeight : placeable.a - rWidth;

    // Example: vertical, placeable.b 500 and SizeInfo.g 300 give rHeight 300 and maxOffset 200; a
    // child that fits gives 0, and the value is never negative because of the caps.
    ModifierHolder state = layoutState;
    state.f.i(maxOffset);
    // clamp the current value to the new maximum
    SnapshotFrame snapshot = SnapshotUtils.z();
    ReadObserver observer;
    if (snapshot != null) {
      observer = snapshot.e();
    } else {
      observer = null;
    }
    SnapshotFrame previous = SnapshotUtils.L(snapshot);
    // The check and the clamp run between SnapshotUtils.L and SnapshotUtils.S; S sits in finally
    // so it runs even if reading or writing state.a throws.
    try {
      // Example: state.a holding 250 with maxOffset 200 is lowered to 200, while 150 is left
      // unchanged.
      if (state.a.h() > maxOffset) {
        state.a.i(maxOffset);
      }
    } finally {
      SnapshotUtils.S(snapshot, previous, observer);
    }
    // state.b gets the clamped size and state.c the child's full size along the axis, so state.c
    // minus state.b equals maxOffset.
    state.b.i(vertical ? rHeight : rWidth);
    state.c.i(vertical ? placeable.b : placeable.a);
    layoutState.d.setValue(Boolean.FALSE);

    PlacementBlock placement = new PlacementBlock(this, maxOffset, placeable);

    return measureScope.F(rWidth, rHeight, EmptyMapHolder.a, placement);
  }

  @Override
  public final int f(IntrinsicReceiver intrinsicScope, MeasurableChild measurable, int height) {
    // Each intrinsic query forwards to the child, passing Integer.MAX_VALUE instead of the given
    // size for f and k0 when vertical, and for c0 and V when not vertical.
    return measurable.r(vertical ? Integer.MAX_VALUE : height);
  }

  @Override
  public final int k0(IntrinsicReceiver intrinsicScope, MeasurableChild measurable, int height) {
    return measurable.l(vertical ? Integer.MAX_VALUE : height);
  }

  @Override
  public final int c0(IntrinsicReceiver intrinsicScope, MeasurableChild measurable, int width) {
    return measurable.S(!vertical ? Integer.MAX_VALUE : width);
  }

  @Override
  public final int V(IntrinsicReceiver intrinsicScope, MeasurableChild measurable, int width) {
    return measurable.b(!vertical ? Integer.MAX_VALUE : width);
  }

  @Override
  public final void u0(SemanticsReceiver receiver) {
    // Sets SemanticsKeys.m to true, then stores an AxisRange of two ScrollValueReaders on this
    // node, tagged 0 and 1, under v when vertical and under u otherwise.
    receiver.a(SemanticsKeys.m, Boolean.TRUE);
    AxisRange element =
        new AxisRange(
            new ScrollValueReader(this, (byte) 0),
            new ScrollValueReader(this, (byte) 1));
    if (vertical) {
      receiver.a(SemanticsKeys.v, element);
    } else {
      receiver.a(SemanticsKeys.u, element);
    }
  }
}

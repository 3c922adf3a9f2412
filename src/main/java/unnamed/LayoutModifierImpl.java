/*
 * Delegates measuring to a replaceable function: measure wraps the packed long in SizeInfo, passes
 * it with the direction and constraints to measureBlock, and casts the result to MeasureOutcome.
 */
package unnamed;

public final class LayoutModifierImpl extends BaseFragment implements MeasuringNode {

  public ComposeFunction measureBlock;

  @Override
  public final MeasureOutcome measure(final LayoutDirection layoutDirection, final MeasurableElement constraints, final long packedValue) {
    return (MeasureOutcome) measureBlock.invoke(layoutDirection, constraints, new SizeInfo(packedValue));
  }

  @Override
  public final String toString() {
    return "LayoutModifierImpl(measureBlock=" + measureBlock + ')';
  }
}

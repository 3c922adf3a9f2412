/*
 * Layout modifier that measures its child with unchanged constraints and reports exactly the
 * child's size with an empty map. It hands the placeable and itself to the placement block.
 */
package unnamed;

public final class ZIndexModifier extends BaseNodeElement implements MeasureNode {
    /**
     * Mutable; toString reports whatever value it holds at that moment.
     */
    public float zIndex;

    @Override
    public final LayoutResult measure(LayoutScope scope, MeasurableItem measurable, long constraints) {
        PlaceableItem placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        return scope.layout(width, height, EmptyMaps.EMPTY, new PlacementLambda(placeable, this, (byte) 3));
    }

    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ')';
    }
}

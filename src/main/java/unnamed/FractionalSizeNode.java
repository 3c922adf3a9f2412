/*
 * Narrows a child's bounds to a fraction of the available maximum, along the axes its orientation
 * allows. It then reports the size of the placeable returned by measurable.x.
 */
package unnamed;

public final class FractionalSizeNode extends BaseFragment implements yk1 {
    public float fraction;
    public Axis orientation;

    @Override
    public final ty1 c(uy1 scope, oy1 measurable, long constraints) {
        int minW;
        int maxW;

        // Scaling applies only when SizeInfo.hasFixedWidth holds and orientation is not Vertical.
        // The width becomes round(maxWidth × fraction), clamped into [minWidth, maxWidth] and used
        // as both bounds. For example, maxWidth 400, fraction 0.5 and minWidth 0 give exactly 200,
        // while fraction 1.5 is capped at 400.
        if (SizeInfo.hasFixedWidth(constraints) && orientation != Axis.Vertical) {
            int scaled = Math.round(SizeInfo.maxWidth(constraints) * fraction);
            int lowerW = SizeInfo.minWidth(constraints);
            minW = SizeInfo.maxWidth(constraints);
            if (scaled < lowerW) {
                scaled = lowerW;
            }
            if (scaled <= minW) {
                minW = scaled;
            }
            maxW = minW;
        } else {
            minW = SizeInfo.minWidth(constraints);
            maxW = SizeInfo.maxWidth(constraints);
        }

        int minH;
        int maxH;

        // Same rule for height, skipped when orientation is Horizontal.
        if (SizeInfo.hasFixedHeight(constraints) && orientation != Axis.Horizontal) {
            int scaled = Math.round(SizeInfo.maxHeight(constraints) * fraction);
            int lowerH = SizeInfo.minHeight(constraints);
            minH = SizeInfo.maxHeight(constraints);
            if (scaled < lowerH) {
                scaled = lowerH;
            }
            if (scaled <= minH) {
                minH = scaled;
            }
            maxH = minH;
        } else {
            minH = SizeInfo.minHeight(constraints);
            maxH = SizeInfo.maxHeight(constraints);
        }

        // The placeable's a and b become this node's reported width and height, handed to scope.F
        // with a PlacementBlock of kind 3.
        pk2 placeable = measurable.x(m50.a(minW, maxW, minH, maxH));
        int placeableWidth = placeable.a;
        int placeableHeight = placeable.b;
        PlacementBlock block = new PlacementBlock(placeable, (byte) 3);
        return scope.F(placeableWidth, placeableHeight, Alignments.INSTANCE, block);
    }
}

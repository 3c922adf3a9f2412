/*
 * Placement callback for one of a TransitionNode's two items. Closure 0 places primaryItem within
 * primarySize, and any other value places secondaryItem within secondarySize. Each item is offset
 * by the node's alignment for left-to-right layout.
 */
package unnamed;

public final class OffsetLambda extends LambdaBase implements Callback {
    public final byte closure;
    public final TransitionNode node;

    public OffsetLambda(TransitionNode node, byte closure) {
        super(1);
        this.closure = closure;
        this.node = node;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.closure) {
            default: {
                PlacementHelper scope = (PlacementHelper)object;
                PlacedItem item = this.node.secondaryItem;
                // Throws a NullPointerException if the item is not set.
                item.getClass();
                long space = this.node.secondarySize;
                long width = item.width;
                // The width goes in the high 32 bits and the height in the low 32 bits of one
                // long, so width 100 and height 50 give 0x0000006400000032.
                PlacementHelper.place(scope, item, this.node.layoutConfig.alignment.align(width << 32 | item.height & 4294967295L, space, LayoutDir.Ltr));
                return Unit.INSTANCE;
            }
            case 0: {
                break;
            }
        }
        PlacementHelper scope = (PlacementHelper)object;
        PlacedItem item = this.node.primaryItem;
        item.getClass();
        long space = this.node.primarySize;
        long width = item.width;
        PlacementHelper.place(scope, item, this.node.layoutConfig.alignment.align(width << 32 | item.height & 4294967295L, space, LayoutDir.Ltr));
        return Unit.INSTANCE;
    }
}

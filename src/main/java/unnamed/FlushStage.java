/*
 * Buffered operation whose execution only flushes the node output. EMPTY is a shared instance
 * built with zero int and zero object counts.
 */
package unnamed;

public final class FlushStage
extends SlotBase {
    public static final FlushStage EMPTY = new FlushStage(0, 0, 3);

    public FlushStage(int intCount, int objectCount, int mask) {
        super(intCount, objectCount, mask);
    }

    @Override
    public final void execute(NodeInputs nodeInputs, ChannelWriter channelWriter, NodeOutput nodeOutput, NodeCallback nodeCallback, ItemSource itemSource) {
        nodeOutput.flush();
    }
}

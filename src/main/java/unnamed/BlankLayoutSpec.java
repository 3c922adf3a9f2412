/*
 * A SlotBase whose execute writes a ContentLambda wrapping the given callback at nodeOutput's
 * current position, then calls finish on that same output. DEFAULT_INSTANCE is one shared
 * instance.
 */
package unnamed;

public final class BlankLayoutSpec extends SlotBase {
    public static final BlankLayoutSpec DEFAULT_INSTANCE = new BlankLayoutSpec(0, 0, 3);

    public BlankLayoutSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(NodeInputs nodeInputs, ChannelWriter channelWriter, NodeOutput nodeOutput, NodeCallback nodeCallback, NodeListener nodeListener) {
        nodeOutput.writeAt(nodeOutput.position, new ContentLambda(nodeCallback, (byte) 4));
        nodeOutput.finish();
    }
}

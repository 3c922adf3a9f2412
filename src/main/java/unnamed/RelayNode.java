/*
 * A shared node that writes its first input straight to the output and ignores the context,
 * callback and listener.
 */
package unnamed;

public final class RelayNode extends SlotBase {
    public static final RelayNode INSTANCE = new RelayNode(0, 1, 1);

    @Override
    public final void process(NodeInputs nodeInputs, NodeContext nodeContext, NodeOutput nodeOutput, NodeCallback nodeCallback, NodeListener nodeListener) {
        nodeOutput.write(nodeInputs.get(0));
    }

    public RelayNode(int first, int second, int third) {
        super(first, second, third);
    }
}

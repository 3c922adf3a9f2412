/*
 * A shared node that passes processing on to the Sink in input slot 0.
 */
package unnamed;

public final class ProcessorCallNode extends SlotBase {
    public static final ProcessorCallNode INSTANCE = new ProcessorCallNode(0, 2, 1);

    @Override
    public final void process(NodeInputs input, NodeContext nodeContext, NodeOutput output, NodeCallback nodeCallback, NodeListener listener) {
        // A missing slot 1 gives offset 0; only a positive offset wraps the context in a
        // PositionedContext. A non-null listener is wrapped in a ForwardingListener tied to the
        // output, and a null listener stays null.
        IntValue intValue = (IntValue) input.get(1);
        int offset = intValue != null ? intValue.value : 0;
        ((Sink) input.get(0)).accept(offset > 0 ? new PositionedContext(nodeContext, offset) : nodeContext, output, nodeCallback, listener != null ? new ForwardingListener(listener, output, (byte) 14) : null);
    }

    public ProcessorCallNode(int first, int second, int third) {
        super(first, second, third);
    }
}

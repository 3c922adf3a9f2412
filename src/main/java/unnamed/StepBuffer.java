/*
 * Queues operations with their int and object arguments in three parallel growable arrays. add
 * appends an operation and reserves its argument slots. execute runs the queue in insertion order
 * through a NodeInputs cursor and then clears it, so the buffer can be filled and run again.
 */
package unnamed;

import java.util.Arrays;

public final class StepBuffer
extends ProgressUtils {
    /**
     * These are the used lengths of the three arrays below; only the first slots up to each count
     * belong to the queued operations.
     */
    public int opCount;
    public int intArgCount;
    public int objectArgCount;
    public SlotBase[] ops = new SlotBase[16];
    public int[] intArgs = new int[16];
    public Object[] objectArgs = new Object[16];

    public final void clear() {
        this.opCount = 0;
        this.intArgCount = 0;
        // Only object slots are nulled, so argument objects can be garbage collected; stale ops
        // and ints stay until they are overwritten.
        Arrays.fill(this.objectArgs, 0, this.objectArgCount, null);
        this.objectArgCount = 0;
    }

    public final void execute(ChannelWriter channelWriter, NodeOutput nodeOutput, NodeCallback nodeCallback, ItemSource itemSource) {
        if (this.opCount != 0) {
            NodeInputs nodeInputs = new NodeInputs(this);
            do {
                StepBuffer buffer = nodeInputs.buffer;
                SlotBase op = buffer.ops[nodeInputs.opIndex];
                // The error context is taken before the op runs, so it describes the op even if
                // execution throws, and the error is rethrown after ErrorReporting.attachContext.
                // A throw skips clear and leaves the queue in place.
                DiagnosticInfo info = op.errorContext(nodeInputs);
                try {
                    op.execute(nodeInputs, channelWriter, nodeOutput, nodeCallback, itemSource);
                }
                catch (Throwable error) {
                    ErrorReporting.attachContext(error, itemSource, nodeOutput, info);
                    throw error;
                }
                int index = nodeInputs.opIndex;
                int count = buffer.opCount;
                if (index >= count) {
                    break;
                }
                // Move the argument offsets past the current operation's arguments
                SlotBase current = buffer.ops[index];
                nodeInputs.intOffset += current.intCount;
                nodeInputs.objectOffset += current.objectCount;
                // For example, with op A taking 2 ints and then op B taking 1 int, A reads ints
                // from offset 0 and B from offset 2.
                index = nodeInputs.opIndex + 1;
                nodeInputs.opIndex = index;
                if (index < count) continue;
                break;
            } while (true);
        }
        this.clear();
    }

    public final boolean isEmpty() {
        return this.opCount == 0;
    }

    public final void add(SlotBase op) {
        // Each array grows by its own size, at most by 1024 slots at a time
        int count = this.opCount;
        SlotBase[] oldOps = this.ops;
        int capacity = oldOps.length;
        if (count == capacity) {
            // The ops array grows only when it is full: 16 slots become 32, and 2048 become 3072.
            SlotBase[] newOps = new SlotBase[count + (count > 1024 ? 1024 : count)];
            System.arraycopy(oldOps, 0, newOps, 0, count);
            this.ops = newOps;
        }
        int requiredInts = this.intArgCount + op.intCount;
        int objectCount = op.objectCount;
        int[] oldInts = this.intArgs;
        int intCapacity = oldInts.length;
        // When one op needs more than the grown size, the array is sized exactly to the need. For
        // example, capacity 16 with 20 required grows to 32, and with 40 required grows to 40.
        if (requiredInts > intCapacity) {
            int grown = intCapacity + (intCapacity > 1024 ? 1024 : intCapacity);
            if (grown >= requiredInts) {
                requiredInts = grown;
            }
            int[] newInts = new int[requiredInts];
            Arrays2.copyRange(0, 0, intCapacity, oldInts, newInts);
            this.intArgs = newInts;
        }
        int requiredObjects = this.objectArgCount + objectCount;
        Object[] oldObjects = this.objectArgs;
        int objectCapacity = oldObjects.length;
        if (requiredObjects > objectCapacity) {
            int grown = objectCapacity + (objectCapacity > 1024 ? 1024 : objectCapacity);
            if (grown >= requiredObjects) {
                requiredObjects = grown;
            }
            Object[] newObjects = new Object[requiredObjects];
            System.arraycopy(oldObjects, 0, newObjects, 0, objectCapacity);
            this.objectArgs = newObjects;
        }
        SlotBase[] ops = this.ops;
        int position = this.opCount;
        this.opCount = position + 1;
        ops[position] = op;
        this.intArgCount += op.intCount;
        this.objectArgCount += objectCount;
    }
}

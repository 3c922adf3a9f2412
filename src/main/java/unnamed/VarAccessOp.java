/*
 * Provides four shared operations on a node tree and slot table, chosen by kind. Each declares the
 * int and object inputs it reads. Kind 0 creates a node, records it at its anchor, inserts it
 * top-down and descends into it. Kind 1 climbs back up and inserts the recorded node bottom-up.
 * Kinds 2 and 3 write a value into a slot and settle the remembered value or releasable scope it
 * displaces. resolveTarget reports which input anchor an operation targets.
 */
package unnamed;

public final class VarAccessOp extends SlotBase {
   /**
    * Each op reads one int input. Kinds 0 and 2 read two objects and kinds 1 and 3 read one,
    * matching the inputs used in apply.
    */
   public static final VarAccessOp STORE_REF = new VarAccessOp((byte)0, 1, 2);
   public static final VarAccessOp LOAD_REF = new VarAccessOp((byte)1, 1, 1);
   public static final VarAccessOp STORE_CHECKED = new VarAccessOp((byte)2, 1, 2);
   public static final VarAccessOp LOAD_DIRECT = new VarAccessOp((byte)3, 1, 1);
   public final byte kind;

   public VarAccessOp(byte kind, int intCount, int objectCount) {
      super(intCount, objectCount);
      this.kind = kind;
   }

   @Override
   public final void apply(NodeInputs inputs, ChannelWriter writer, NodeOutput output, NodeCallback callback, ItemSource source) {
      switch (this.kind) {
         case 0: {
            Object node = ((Action)inputs.objectAt(0)).invoke();
            SlotAnchor anchor = (SlotAnchor)inputs.objectAt(1);
            int index = inputs.intAt(0);
            anchor.getClass();
            // The new node is stored at the anchor's group, so the matching kind 1 op can read it
            // back through the same anchor.
            output.updateNode(output.anchorIndex(anchor), node);
            writer.insertTopDown(index, node);
            // Descending makes the new node the parent for the operations that follow.
            writer.down(node);
            return;
         }
         case 1: {
            SlotAnchor anchor = (SlotAnchor)inputs.objectAt(0);
            int index = inputs.intAt(0);
            // Moving up first means the node is inserted into its parent only after its own
            // children were built.
            writer.up();
            anchor.getClass();
            writer.insertBottomUp(index, output.nodeAt(output.anchorIndex(anchor)));
            return;
         }
         case 2: {
            Object value = inputs.objectAt(0);
            SlotAnchor anchor = (SlotAnchor)inputs.objectAt(1);
            int index = inputs.intAt(0);
            // A newly stored remembered value is taken off the abandoning set and added to
            // remembering, so it is not treated as abandoned.
            if (value instanceof RememberedValue) {
               RememberedValue remembered = (RememberedValue)value;
               callback.abandoning.remove(remembered);
               callback.remembering.add(remembered);
            }
            Object previous = output.setSlot(output.anchorIndex(anchor), index, value);
            // A displaced remembered value gets the forgetting callback, and a displaced
            // releasable scope is released. Any other displaced value is dropped.
            if (previous instanceof RememberedValue) {
               callback.forgetting((RememberedValue)previous);
            } else if (previous instanceof ReleasableScope) {
               ((ReleasableScope)previous).release();
            }
            return;
         }
         default: {
            Object value = inputs.objectAt(0);
            int index = inputs.intAt(0);
            if (value instanceof RememberedValue) {
               RememberedValue remembered = (RememberedValue)value;
               callback.abandoning.remove(remembered);
               callback.remembering.add(remembered);
            }
            // This kind writes into the current group instead of an anchored one, which is why it
            // needs only one object input.
            Object previous = output.setSlot(output.currentGroup, index, value);
            if (previous instanceof RememberedValue) {
               callback.forgetting((RememberedValue)previous);
            } else if (previous instanceof ReleasableScope) {
               ((ReleasableScope)previous).release();
            }
            return;
         }
      }
   }

   @Override
   public SlotAnchor resolveTarget(NodeInputs inputs) {
      byte kind = this.kind;
      // Kind 0 keeps its anchor in object 1 and kind 1 keeps it in object 0. Every other kind
      // defers to the base class.
      if (kind != 0) {
         return kind != 1 ? super.resolveTarget(inputs) : (SlotAnchor)inputs.objectAt(0);
      } else {
         return (SlotAnchor)inputs.objectAt(1);
      }
   }
}

/*
 * Node step that takes the Action at input slot 0 and appends it to the callback's sideEffects
 * list, leaving context, output and listener untouched.
 */
package unnamed;

public final class SlotUpdater extends SlotBase {
   public static final SlotUpdater INSTANCE = new SlotUpdater(0, 1, 1);

   public SlotUpdater(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void execute(NodeInputs inputs, NodeContext context, NodeOutput output, NodeCallback callback, NodeListener listener) {
      Action action = (Action) inputs.getObject(0);
      callback.sideEffects.add(action);
   }
}

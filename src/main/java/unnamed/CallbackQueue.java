/*
 * Fixed-capacity stack of callbacks, each paired with Unit.INSTANCE as its value; push adds an
 * entry at size, and invokeAll runs the entries.
 */
package unnamed;

public final class CallbackQueue {
   public final Scope owner;
   public final Object[] values;
   public final Handler2[] callbacks;
   public int size;

   public CallbackQueue(int capacity, Scope owner) {
      this.owner = owner;
      this.values = new Object[capacity];
      this.callbacks = new Handler2[capacity];
   }

   /**
    * There is no bounds check, so pushing past the capacity given to the constructor throws
    * ArrayIndexOutOfBoundsException.
    */
   public final void push(Handler2 callback) {
      int position = this.size;
      this.values[position] = Unit.INSTANCE;
      this.size = position + 1;
      this.callbacks[position] = callback;
   }

   public final void invokeAll(Scope scope) {
      int count = this.size;

      // Runs the newest entry first and casts each callback to Executor2; size is not reset, so a
      // second call runs the same entries again.
      for (int index = count - 1; index >= 0; index--) {
         Handler2 callback = this.callbacks[index];
         Object value = this.values[index];
         ((Executor2)callback).execute(value);
      }
   }
}

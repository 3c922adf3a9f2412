/*
 * Action that captures the arguments of one DataStore.write call, performs that call only when
 * execute runs, and then returns Unit.INSTANCE.
 */
package unnamed;

public final class StoreTask implements Action {
   public final Action task;
   public final DataStore store;
   public final WindowFlags options;
   public final String key;
   public final ResultCallback callback;

   public StoreTask(DataStore store, Action task, WindowFlags options, String key, ResultCallback callback) {
      this.store = store;
      this.task = task;
      this.options = options;
      this.key = key;
      this.callback = callback;
   }

   @Override
   public final Object execute() {
      this.store.write(this.task, this.options, this.key, this.callback);
      return Unit.INSTANCE;
   }
}

/*
 * Pooled holder of a size and head and tail positions. obtain reuses an instance from the shared
 * pool when one is available, else allocates; it does not reset any fields.
 */
package unnamed;

public final class ObjectPool {
   public static final SimplePool pool = new SimplePool(20);
   public int size;
   public LayoutPosition head;
   public LayoutPosition tail;

   public static ObjectPool obtain() {
      ObjectPool pooled = (ObjectPool)pool.acquire();
      return pooled == null ? new ObjectPool() : pooled;
   }
}

/*
 * Implements gi0's a() by calling c with item on the value holder.b() returns, then removing item
 * from items.
 */
package unnamed;

public final class DisposableItemRemover implements gi0 {
   public final og0 holder;
   public final o42 item;
   public final ob3 items;

   public DisposableItemRemover(og0 holder, o42 item, ob3 items) {
      this.holder = holder;
      this.item = item;
      this.items = items;
   }

   @Override
   public final void a() {
      this.holder.b().c(this.item);
      this.items.remove(this.item);
   }
}

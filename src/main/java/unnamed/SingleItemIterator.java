/*
 * Iterator over exactly one value: hasNext is true until next has returned the value once, after
 * which next calls pp0.k() and returns null.
 */
package unnamed;

public final class SingleItemIterator extends cx3 {
   public boolean consumed;
   public final Object value;

   public SingleItemIterator(Object value) {
      this.value = value;
   }

   @Override
   public final boolean hasNext() {
      return !this.consumed;
   }

   @Override
   public final Object next() {
      if (!this.consumed) {
         this.consumed = true;
         return this.value;
      }

      // No element left
      pp0.k();
      return null;
   }
}

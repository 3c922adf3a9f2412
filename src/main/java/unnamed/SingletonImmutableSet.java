/*
 * Immutable set holding exactly one non-null element, with equality, hashing and copying based on
 * that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends ObjectSet {
   public final transient Object element;

   public SingletonImmutableSet(Object element) {
      // Dereferences element, so a null argument fails here with NullPointerException.
      element.getClass();
      this.element = element;
   }

   @Override
   public ImmutableList asList() {
      return ImmutableList.of(this.element);
   }

   @Override
   public int copyIntoArray(int offset, Object[] destination) {
      destination[offset] = this.element;
      // Returns the next free slot: copying at offset 4 writes index 4 and returns 5.
      return offset + 1;
   }

   @Override
   public boolean contains(Object other) {
      return this.element.equals(other);
   }

   @Override
   public boolean isPartialView() {
      return false;
   }

   @Override
   public BaseIterator valuesIterator() {
      return new SingleItemIterator(this.element);
   }

   @Override
   public int hashCode() {
      // Equals the element's own hash, which matches the Set rule that a set's hash is the sum of
      // its elements' hashes.
      return this.element.hashCode();
   }

   @Override
   public Iterator iterator() {
      return valuesIterator();
   }

   @Override
   public int size() {
      return 1;
   }

   @Override
   public String toString() {
      return "[" + this.element.toString() + "]";
   }
}

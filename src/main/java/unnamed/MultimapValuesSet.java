/*
 * Read-only set view over every value of an ImmutableMultimap, handing membership, size and
 * iteration to the multimap.
 */
package unnamed;

import java.util.Iterator;

public final class MultimapValuesSet extends ImmutableSet2 {
   public final transient ImmutableMultimap multimap;

   public MultimapValuesSet(ImmutableMultimap multimap) {
      this.multimap = multimap;
   }

   @Override
   public int copyIntoArray(int offset, Object[] destination) {
      Iterator iterator = this.multimap.map.values().valuesIterator();

      while (iterator.hasNext()) {
         offset = ((ImmutableSet2)iterator.next()).copyIntoArray(offset, destination);
      }

      return offset;
   }

   @Override
   public boolean contains(Object value) {
      return this.multimap.containsValue(value);
   }

   @Override
   public BaseIterator valuesIterator() {
      return new MultimapValuesIterator(this.multimap);
   }

   @Override
   public Iterator iterator() {
      return valuesIterator();
   }

   @Override
   public int size() {
      return this.multimap.size;
   }
}

/*
 * Base for immutable lists whose changing operations return a new PersistentList and leave this
 * one alone. plusAll adds the collection to a mutable builder and builds the result. Membership,
 * iteration and sub-lists come from indexOf, listIterator(index) and size, inherited from
 * ReadOnlyList or overridden.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentList extends ReadOnlyList {

   public abstract PersistentList insertAt(int index, Object element);

   public abstract PersistentList plusElement(Object element);

   public PersistentList plusAll(Collection collection) {

      ListBuilder builder = this.builder();
      builder.addAll(collection);

      return builder.build();
   }

   public abstract ListBuilder builder();

   public abstract PersistentList removeAllMatching(ElementPredicate predicate);

   public abstract PersistentList removeAt(int index);

   public abstract PersistentList replaceAt(int index, Object element);

   @Override
   public final boolean contains(Object element) {

      // Relies on indexOf, so it uses CommonUtils.isEqual and costs a linear scan unless a
      // subclass overrides indexOf.
      return indexOf(element) != -1;
   }

   @Override
   public final boolean containsAll(Collection collection) {

      Iterable iterable = (Iterable)collection;
      // An empty collection is always contained; otherwise each element is checked, stopping at
      // the first one that is missing.
      if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
         return true;
      } else {
         for (Object element : iterable) {
            if (!this.contains(element)) {
               return false;
            }
         }
         return true;
      }
   }

   @Override
   public final Iterator iterator() {

      return this.listIterator(0);
   }

   @Override
   public final ListIterator listIterator() {

      return this.listIterator(0);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {

      // The view is backed by this list; the indices are not checked in this method.
      return new SubListView(this, fromIndex, toIndex);
   }

   public PersistentList() {
      // Calls the ReadOnlyList constructor whose int argument is ignored.
      super(0);
   }
}

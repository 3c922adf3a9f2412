/*
 * Read-only List base: every index-based mutator throws UnsupportedOperationException. Equality,
 * hashing and both searches are built on iterator() and listIterator(index), so a subclass only
 * needs size and element access behind those iterators.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
   @Override
   public ListIterator listIterator(int index) {
      return new ReadOnlyListIterator(this, index);
   }

   public ReadOnlyList() {
   }

   @Override
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof List)) {
         return false;
      } else {
         Collection collection = (Collection)other;
         // Equal to any List of the same size whose elements match pairwise in order under
         // CommonUtils.isEqual. Sizes are checked first, so the lockstep loop never moves the
         // other iterator past its end.
         if (this.size() == collection.size()) {
            Iterator iterator = collection.iterator();
            Iterator thisIterator = this.iterator();

            do {
               if (!thisIterator.hasNext()) {
                  return true;
               }
            } while (CommonUtils.isEqual(thisIterator.next(), iterator.next()));

            return false;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.iterator();

      // Same formula as java.util.List.hashCode, so equal lists hash alike across List types; e.g.
      // [1, 2] gives (1*31 + 1)*31 + 2 = 994.
      int hash = 1;
      while(iterator.hasNext()) {
         Object element = iterator.next();
         hash = hash * 31 + (element != null ? element.hashCode() : 0);
      }

      return hash;
   }

   @Override
   public int indexOf(Object element) {

      // Scans from the front and returns the first matching index, or -1 if none matches.
      Iterator iterator = this.iterator();

      int index = 0;
      while(iterator.hasNext()) {
         if(CommonUtils.isEqual(iterator.next(), element)) {
            return index;
         }

         ++index;
      }

      return -1;
   }

   @Override
   public Iterator iterator() {
      return new ReadOnlyIterator(this, (byte)0);
   }

   @Override
   public int lastIndexOf(Object element) {
      // Walks backwards from the end; after previous() returns the match, nextIndex() is its
      // index, e.g. [a, b, a] searching a gives 2.
      ListIterator iterator = this.listIterator(this.size());

      do {
         if(!iterator.hasPrevious()) {
            return -1;
         }
      } while(!CommonUtils.isEqual(iterator.previous(), element));

      return iterator.nextIndex();
   }

   @Override
   public ListIterator listIterator() {
      return new ReadOnlyListIterator(this, 0);
   }

   @Override
   public final Object remove(int index) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public List subList(int fromIndex, int toIndex) {
      return new ReadOnlySubList(this, fromIndex, toIndex);
   }

   /**
    * The int argument is ignored; PersistentList calls this overload.
    */
   public ReadOnlyList(int unused) {
   }
}

/*
 * Lazily yields only those elements of an iterator that pass a test, looking ahead one element at
 * a time. Mode 0 keeps the elements an ElementPredicate accepts. Mode 1 walks view.first and keeps
 * the elements that view.second contains, so it yields their intersection in first's order.
 * hasNext does the search and caches the match in nextValue; next calls hasNext, hands out the
 * cached value and resets state so the following hasNext searches again.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator extends BaseIterator {
   public Object nextValue;
   public byte mode;
   public Object predicate;
   /**
    * The raw values assigned here are: 2 when a new search is needed, 4 while a search runs, 3
    * once the source is exhausted, and 1 when a match is cached in nextValue.
    */
   public int state;
   public Iterator source;

   public FilteringIterator(Iterator unfiltered, ElementPredicate predicate) {
      this();
      this.state = 2;
      this.mode = 0;
      this.source = unfiltered;
      this.predicate = predicate;
   }

   public FilteringIterator() {
      this.state = 2;
   }

   public FilteringIterator(SetUnionView view) {
      this();
      this.state = 2;
      this.mode = 1;
      this.predicate = view;
      this.source = (Iterator) view.first.iterator();
   }

   @Override
   public final boolean hasNext() {
      // state is 4 only while a search runs, so this check fails if hasNext is re-entered
      // mid-search, for example from inside the predicate.
      CommonUtils.requireTrue(this.state != 4);
      switch (IterState.ordinalOf(this.state)) {
         case 0:
            return true;
         case 2:
            return false;
         default:
            this.state = 4;
            Object found = null;
            Iterator unfiltered = this.source;

            switch (this.mode) {
               case 0: {
                  ElementPredicate filter = (ElementPredicate) this.predicate;
                  while (true) {
                     if (!unfiltered.hasNext()) {
                        this.state = 3;
                        break;
                     }
                     Object candidate = unfiltered.next();

                     if (filter.apply(candidate)) {
                        found = candidate;
                        break;
                     }
                  }
                  break;
               }
               default: {
                  SetUnionView view = (SetUnionView) this.predicate;
                  while (true) {
                     if (!unfiltered.hasNext()) {
                        this.state = 3;
                        break;
                     }
                     Object candidate = unfiltered.next();

                     if (view.second.contains(candidate)) {
                        found = candidate;
                        break;
                     }
                  }
                  break;
               }
            }

            this.nextValue = found;
            // When the source ran out, state stays 3 and nextValue is null.
            if (this.state == 3) {
               return false;
            } else {
               this.state = 1;
               return true;
            }
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Resetting state to 2 makes the next hasNext fetch a fresh element, and clearing
         // nextValue drops the reference to the element handed out.
         this.state = 2;
         Object result = this.nextValue;
         this.nextValue = null;
         return result;
      } else {
         Check.unreachable();
         return null;
      }
   }
}

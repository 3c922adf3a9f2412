/*
 * Evaluates a :has(...) selector: an element matches when some other node reached from it
 * satisfies the wrapped evaluator. When the wrapped matcher is composite and holds a
 * NodeWithWeight or StructuralMatcher, the element's siblings are tested first. After that, an
 * iterator borrowed from a shared pool walks from the element and tests each node it yields. The
 * finally block returns the iterator to the pool on every exit from that walk.
 */
package unnamed;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class HasEvaluator extends TreeNode {
   /**
    * Matches reuse iterators from this pool instead of allocating a new one, so every borrow must
    * be paired with a release.
    */
   public static final ForwardingListener ITERATOR_POOL = new ForwardingListener(new PoolFactory((byte)8));
   public final boolean hasInnerMatchers;

   public HasEvaluator(SelectorMatcher matcher) {
      super(matcher);
      // A matcher that is not composite leaves this false, so only the iterator walk runs.
      boolean found = false;
      if (matcher instanceof CompositeMatcher) {
         for (SelectorMatcher inner : (ArrayList<SelectorMatcher>)((CompositeMatcher)matcher).matchers) {
            if (inner instanceof NodeWithWeight || inner instanceof StructuralMatcher) {
               found = true;
               break;
            }
         }
      }

      this.hasInnerMatchers = found;
   }

   @Override
   public int getCost() {
      // The wrapped cost is scaled by ten, so an inner cost of 3 reports 30.
      return this.evaluator.getCost() * 10;
   }

   @Override
   public boolean matches(TreeItem root, TreeItem element) {
      if (this.hasInnerMatchers) {
         // Check the siblings of the element first.
         TreeItem parent = element.parent;
         TreeItem sibling;
         if (parent != null) {
            sibling = parent.firstChild();
         } else {
            // Without a parent the loop starts at the element itself, which is skipped, so only
            // its following siblings are tried.
            sibling = element;
         }

         while (sibling != null) {
            if (sibling != element && this.evaluator.matches(element, sibling)) {
               return true;
            }

            sibling = sibling.nextSibling();
         }
      }

      ForwardingListener pool = ITERATOR_POOL;
      TreeTypeIterator iterator = (TreeTypeIterator)pool.borrow();
      // Restart the pooled iterator at the element.
      if (iterator.type.isInstance(element)) {
         iterator.nextMatch = element;
      }
      iterator.cursor = element;
      iterator.lastCursor = element;
      iterator.root = element;
      iterator.following = element.parentNode();

      try {
         while (iterator.hasNext()) {
            iterator.advance();
            TreeNodeBase next = iterator.nextMatch;
            // Reaching this point with no match after hasNext was true ends the walk with
            // NoSuchElementException. The finally block still releases the iterator.
            if (next == null) {
               throw new NoSuchElementException();
            }

            iterator.lastCursor = iterator.cursor;
            iterator.cursor = next;
            iterator.following = next.parentNode();
            iterator.nextMatch = null;
            // The element itself is excluded, so it never satisfies :has on its own.
            if (next != element && this.evaluator.matchesNode(element, next)) {
               return true;
            }
         }

         return false;
      } finally {
         pool.release(iterator);
      }
   }

   public String toString() {
      // An inner evaluator that prints as p gives ":has(p)".
      String text = String.format(":has(%s)", this.evaluator);
      return text;
   }
}

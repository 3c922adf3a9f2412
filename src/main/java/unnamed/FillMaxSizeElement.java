/*
 * Stateless element whose d() builds a new lf1 node with t set to if1.Max and u set to true, and
 * whose e(...) resets an existing node to the same two values.
 */
package unnamed;

final class FillMaxSizeElement extends p02 {
   @Override
   public final j02 d() {
      lf1 node = new lf1();
      node.t = if1.Max;
      node.u = true;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      // Any other FillMaxSizeElement counts as equal because the class has no fields, and hashCode
      // folds in only the same constants, so it stays consistent with equals.
      FillMaxSizeElement element = other instanceof FillMaxSizeElement ? (FillMaxSizeElement) other : null;
      return element != null;
   }

   @Override
   public final int hashCode() {
      if1 size = if1.Max;
      return Boolean.hashCode(true) + size.hashCode() * 31;
   }

   @Override
   public final void e(j02 node) {
      lf1 intrinsicNode = (lf1) node;
      intrinsicNode.t = if1.Max;
      intrinsicNode.u = true;
   }

   public FillMaxSizeElement() {}
}

/*
 * Describes a slice of a SliceSource as a start index and a size. The constructor reports a
 * negative start or a non-positive size through ArgChecks.fail.
 */
package unnamed;

public final class SliceRange {
   public final int startIndex;
   public final int size;
   public final SliceSource source;

   public SliceRange(int startIndex, int size, SliceSource source) {
      this.startIndex = startIndex;
      this.size = size;
      this.source = source;
      if (startIndex < 0) {
         ArgChecks.fail("startIndex should be >= 0");
      }

      if (size <= 0) {
         ArgChecks.fail("size should be > 0");
      }

   }

}

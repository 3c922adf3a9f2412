/*
 * Offset calculator that ignores stop and fraction and shifts start down by a fixed amount, e.g.
 * start 10 with offset 4 gives 6.
 */
package unnamed;

public final class FloatOffset implements OffsetCalculator {

   public final float offset;

   public FloatOffset(float offset) {

      this.offset = offset;
   }

   @Override
   public final float offset(float start, float stop, float fraction) {

      return start - this.offset;
   }
}

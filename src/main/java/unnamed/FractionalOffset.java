/*
 * Wraps a float supplier: adds a fixed offset and keeps the fractional part with % 1, e.g. 0.8 +
 * 0.5 gives 0.3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FractionalOffset implements Function0 {

   public final Function0 source;
   public final float offset;

   public FractionalOffset(Function0 source, float offset) {

      this.source = source;
      this.offset = offset;
   }

   @Override
   public final Object invoke() {
      // Java's % keeps the sign of the sum, so a negative sum such as -0.2 stays -0.2 rather than
      // wrapping to 0.8.
      return (((Number)this.source.invoke()).floatValue() + this.offset) % 1.0F;
   }
}

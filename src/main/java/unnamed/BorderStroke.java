/*
 * Immutable value that pairs a stroke width with a Brush; equality, hashing and the text form all
 * use both fields together.
 */
package unnamed;

public final class BorderStroke {
   public final float width;
   public final Brush brush;

   public BorderStroke(float width, Brush brush) {
      this.width = width;
      this.brush = brush;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BorderStroke)) {
         return false;
      } else {
         BorderStroke stroke = (BorderStroke)other;
         // Widths are compared through FloatUtils.areEqual rather than ==, and brushes through
         // equals, so brush must not be null.
         if (!FloatUtils.areEqual(this.width, stroke.width)) {
            return false;
         } else {
            return !this.brush.equals(stroke.brush) ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the brush hash plus 31 times the width hash; keep it in step with equals
      // whenever fields change.
      return this.brush.hashCode() + Float.hashCode(this.width) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BorderStroke(width=");
      builder.append(FloatUtils.format(this.width));
      builder.append(", brush=");
      builder.append(this.brush);
      builder.append(')');
      return builder.toString();
   }
}

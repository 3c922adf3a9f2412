/*
 * Value holding path data text, a fill-rule flag and a stroke width; equality, hashing and the
 * text form use all three.
 */
package unnamed;

public final class PathData {
   public final String pathData;
   public final boolean evenOdd;
   public final float strokeWidth;

   /**
    * A set 2 bit in defaults forces evenOdd to false, and a set 4 bit forces strokeWidth to 0,
    * ignoring the values passed in; defaults 6 resets both, and 0 keeps both.
    */
   public PathData(String pathData, boolean evenOdd, float strokeWidth, int defaults) {
      boolean resolvedEvenOdd = (defaults & 2) != 0 ? false : evenOdd;
      float resolvedStrokeWidth = (defaults & 4) != 0 ? 0.0F : strokeWidth;
      this.pathData = pathData;
      this.evenOdd = resolvedEvenOdd;
      this.strokeWidth = resolvedStrokeWidth;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PathData)) {
         return false;
      } else {
         PathData path = (PathData)other;
         if (!this.pathData.equals(path.pathData)) {
            return false;
         } else if (this.evenOdd != path.evenOdd) {
            return false;
         } else {
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode below.
            return Float.compare(this.strokeWidth, path.strokeWidth) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is (pathData × 31 + evenOdd) × 31 + strokeWidth, each taken as its hash value.
      int hash = (this.pathData.hashCode() * 31 + Boolean.hashCode(this.evenOdd)) * 31;
      return Float.hashCode(this.strokeWidth) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("P(d=");
      builder.append(this.pathData);
      builder.append(", evenOdd=");
      builder.append(this.evenOdd);
      builder.append(", strokeWidth=");
      builder.append(this.strokeWidth);
      builder.append(')');
      return builder.toString();
   }
}

/*
 * Value pairing two packed color longs, a selection handle color and a selection background color,
 * which are compared, hashed and printed together.
 */
package unnamed;

public final class SelectionColors {
   public final long handleColor;
   public final long backgroundColor;

   public SelectionColors(long handleColor, long backgroundColor) {
      this.handleColor = handleColor;
      this.backgroundColor = backgroundColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectionColors)) {
         return false;
      } else {
         SelectionColors colors = (SelectionColors)other;
         int stability = ColorUtils.STABILITY;
         // Each color is compared with PackedValues.areEqual rather than ==.
         if (!PackedValues.areEqual(this.handleColor, colors.handleColor)) {
            return false;
         } else {
            return !PackedValues.areEqual(this.backgroundColor, colors.backgroundColor) ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int stability = ColorUtils.STABILITY;
      // The hash is the handle hash times 31 plus the background hash, both taken from the raw
      // longs.
      return Long.hashCode(this.backgroundColor) + Long.hashCode(this.handleColor) * 31;
   }

   @Override
   public final String toString() {
      // ColorUtils.format renders each packed color in the text form.
      return StringHelper.concat(
         "SelectionColors(selectionHandleColor=",
         ColorUtils.format(this.handleColor),
         ", selectionBackgroundColor=",
         ColorUtils.format(this.backgroundColor),
         ")"
      );
   }
}

package unnamed;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.Intrinsics;

/**
 * tv-material's CardShape (the first commit's copy; stubs/tv-material's CardShape is this class): shapes for the
 * normal, focused and pressed card states. Two instances are equal only when all
 * three match and both are exactly CardShapes.
 */
public final class CardShapes {
   public final Shape shape;
   public final Shape focusedShape;
   public final Shape pressedShape;

   public CardShapes(final Shape shape, final Shape focusedShape, final Shape pressedShape) {
      super();
      this.shape = shape;
      this.focusedShape = focusedShape;
      this.pressedShape = pressedShape;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (other != null && CardShapes.class == other.getClass()) {
         final CardShapes shapes = (CardShapes)other;
         if (!Intrinsics.areEqual(shape, shapes.shape)) {
            return false;
         } else if (!Intrinsics.areEqual(focusedShape, shapes.focusedShape)) {
            return false;
         } else {
            return Intrinsics.areEqual(pressedShape, shapes.pressedShape);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The three hashes are combined in field order with 31. For hashes 1, 2 and 3 that is
      // (1*31+2)*31+3 = 1026. All three fields must be non-null here.
      int result = shape.hashCode() * 31 + focusedShape.hashCode();
      return result * 31 + pressedShape.hashCode();
   }

   @Override
   public final String toString() {
      return "CardShape(shape=" + shape + ", focusedShape=" + focusedShape + ", pressedShape=" + pressedShape + ')';
   }
}

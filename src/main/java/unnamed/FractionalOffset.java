package unnamed;

public final class FractionalOffset implements Action {

   public final Action source;
   public final float offset;

   public FractionalOffset(Action source, float offset) {

      this.source = source;
      this.offset = offset;
   }

   @Override
   public final Object fraction() {
      // Wraps the shifted fraction into [0, 1) for non-negative sums: 0.7 plus 0.5 gives 0.2; a
      // negative sum keeps its sign.
      return (((Number)this.source.fraction()).floatValue() + this.offset) % 1.0F;
   }
}

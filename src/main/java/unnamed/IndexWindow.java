/*
 * Holds an observable range of indices around the step-aligned block that contains index, and
 * recomputes it only when setIndex gets a different index.
 */
package unnamed;

public final class IndexWindow implements ValueHolder2 {
   public final byte step;
   public final short radius;
   public final MutableState state;
   public int index;

   public IndexWindow(int index, int step, int radius) {
      // Narrowed to byte and short, so larger step or radius values wrap, and a step of 0 makes
      // the division throw.
      this.step = (byte)step;
      this.radius = (short)radius;
      // Rounds down to a multiple of step: index 23, step 10 and radius 5 give start 20 and bounds
      // 15 and 35, and the lower bound never goes below 0.
      int start = index / step * step;
      IntRange range = UiHelpers.rangeUntil(Math.max(start - radius, 0), start + step + radius);
      ComposeHelpers policy = ComposeHelpers.STRUCTURAL_EQUALITY;
      this.state = new MutableState(range, policy);
      this.index = index;
   }

   @Override
   public final Object getValue() {
      return (IntRange)this.state.getValue();
   }

   public final void setIndex(int index) {
      if (index != this.index) {
         this.index = index;
         byte step = this.step;
         int start = index / step * step;
         short radius = this.radius;
         IntRange range = UiHelpers.rangeUntil(Math.max(start - radius, 0), start + step + radius);
         this.state.setValue(range);
      }
   }
}

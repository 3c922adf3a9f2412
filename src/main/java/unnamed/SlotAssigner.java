/*
 * Given a SlotLayout, calls SlotLayout.assign with the target, row and column captured at
 * construction, then returns VoidResult.INSTANCE.
 */
package unnamed;

public final class SlotAssigner implements SingleArgCallback {
   public final SlotTarget target;
   public final int row;
   public final int col;

   public SlotAssigner(SlotTarget target, int row, int col) {
      this.target = target;
      this.row = row;
      this.col = col;
   }

   @Override
   public final Object invoke(Object value) {
      int col = this.col;
      SlotLayout.assign((SlotLayout) value, this.target, this.row, col);
      return VoidResult.INSTANCE;
   }
}

/*
 * One-argument callback routed by a kind byte against a shared LayerDrawState. Kind 0 draws the
 * primary layer into a draw area. Kind 1 stores the result of a line's toWindow(0L) in the state's
 * position value. Any other kind records both layers for a content draw area, then runs a producer
 * task. The secondary layer is recorded with a kind-0 callback, so drawing it draws the primary
 * layer.
 */
package unnamed;

public final class LayoutCallback implements Callback {

   public final byte kind;
   public final LayerDrawState state;

   public LayoutCallback(LayerDrawState state, byte kind) {

      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      LayerDrawState state = this.state;
      switch (kind) {
         case 0:
            {

               DrawArea scope = (DrawArea)value;
               scope.getClass();
               Coroutines.drawLayer(scope, state.primaryLayer);
               return unit;
            }
         case 1:
            {

               TextLayoutLine line = (TextLayoutLine)value;
               line.getClass();
               long size = line.toWindow(0L);
               state.position.setValue(new FloatUtils2(size));
               return unit;
            }
         default:
            {

               ContentDrawArea layoutScope = (ContentDrawArea)value;
               layoutScope.getClass();
               ProducerTask producer = new ProducerTask(layoutScope, (byte)8);
               state.getClass();
               DrawArea constraints = layoutScope.drawArea;

               // Packs the whole-pixel width and height of the draw size into one long.
               long packed = (long) (int) Float.intBitsToFloat((int) (constraints.size() >> 32)) << 32 | ((int) Float.intBitsToFloat((int) (constraints.size() & 0xffffffffL))) & 0xffffffffL;
               // Records only when both truncated dimensions are positive; a 0.6 by 100 size
               // truncates to 0 wide and skips recording. The producer runs in both branches.
               if ((int) (packed >> 32) > 0 && (int) (0xffffffffL & packed) > 0) {
                  // The primary layer draws through an ErrorCallback wrapping the producer; it is
                  // recorded before the secondary layer, which draws it.
                  state.primaryLayer.record(layoutScope, layoutScope.getLayoutDirection(), packed, new ErrorCallback(producer, (byte)10));
                  state.secondaryLayer.record(layoutScope, layoutScope.getLayoutDirection(), packed, new LayoutCallback(state, (byte)0));
                  // Set only after both layers have been recorded.
                  state.recorded.setValue(Boolean.TRUE);
                  producer.produce();
               } else {
                  producer.produce();
               }

               return unit;
            }
      }
   }
}

/*
 * Pairs a channel with a state holder that starts as null. a wraps the collector in a dm and runs
 * my1.Y over the channel with an mb block, passing p80.COROUTINE_SUSPENDED back unchanged and
 * returning ww3.a otherwise. Content draws through scope.k only once the state holds a dm.
 */
package unnamed;

public final class StateFlowCollector implements jk3 {
   public final e20 scope;
   public final r32 channel;
   public final rh2 state;

   public StateFlowCollector(e20 scope) {
      this.scope = scope;
      this.channel = new r32();
      this.state = ba1.N(null);
   }

   @Override
   public final Object a(bk3 collector, ei3 completion) {
      dm holder = new dm(collector);
      mb block = new mb(this, holder, null, (byte) 1);
      Object result = my1.Y(new p32(this.channel, block, null), completion);
      if (result == p80.COROUTINE_SUSPENDED) {
         return result;
      }
      return ww3.a;
   }

   public final void Content(uy0 action, f01 composer, int changed) {
      composer.W(723898654);
      int dirty = (composer.f(this) ? 32 : 16) | changed;
      if (composer.N(dirty & 1, (dirty & 19) != 18)) {
         dm holder = (dm) this.state.getValue();
         // With no dm yet, a cm with byte 0 is registered and the method returns early, skipping
         // the byte 1 registration below.
         if (holder == null) {
            et2 scopeUpdate = composer.r();
            if (scopeUpdate != null) {
               scopeUpdate.d = new cm(this, action, changed, (byte) 0);
               return;
            }
            return;
         }
         bk3 source = holder.a;
         Integer flags = 384;
         this.scope.k(holder, source, action, composer, flags);
      } else {
         composer.Q();
      }

      et2 scopeUpdate = composer.r();
      if (scopeUpdate != null) {
         scopeUpdate.d = new cm(this, action, changed, (byte) 1);
      }
   }
}

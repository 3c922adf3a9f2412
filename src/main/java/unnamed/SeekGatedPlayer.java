/*
 * Wraps a Player so that, while enabledSupplier returns true, commands 9 and 8 are always
 * advertised. While it returns false, state and seeks pass through unchanged.
 */
package unnamed;

import androidx.media3.common.ForwardingSimpleBasePlayer;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Supplier;

public final class SeekGatedPlayer extends ForwardingSimpleBasePlayer {
   public final Supplier enabledSupplier;
   public final ActionInvoker seekAction;

   public SeekGatedPlayer(Player delegate, Supplier enabledSupplier, ActionInvoker seekAction) {
      super(delegate);
      this.enabledSupplier = enabledSupplier;
      this.seekAction = seekAction;
   }

   @Override
   public final SimpleBasePlayer.State getState() {
      SimpleBasePlayer.State state = super.getState();
      // The supplier is read on every call, so switching it takes effect at the next state query;
      // a null result fails at unboxing.
      if (!(Boolean)this.enabledSupplier.get()) {
         return state;
      } else {
         // Adds both commands even when the wrapped player does not offer them.
         Player.Commands commands = state.availableCommands.buildUpon().addAll(9, 8).build();
         state = state.buildUpon().setAvailableCommands(commands).build();
         return state;
      }
   }

   // While enabled, seek commands 9 and 8 are handed to seekAction instead of the wrapped player.
   @Override
   public final ListenableFuture<?> handleSeek(int mediaItemIndex, long positionMs, int seekCommand) {
      if (seekCommand != 9 && seekCommand != 8 || !(Boolean)this.enabledSupplier.get()) {
         return super.handleSeek(mediaItemIndex, positionMs, seekCommand);
      }
      this.seekAction.invoke();
      // The wrapped player is not asked to seek, and the returned future is already complete.
      return Futures.immediateVoidFuture();
   }
}

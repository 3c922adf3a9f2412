/*
 * Creates its result from the stored TrackSelector on each get call: kind 0 uses
 * ExoPlayer.Builder.s, any other kind uses ExoPlayer.Builder.m, and the result is returned
 * unchanged.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class PlayerBuilderSupplier implements SerializableWrapperSource {
   public final byte kind;
   public final TrackSelector trackSelector;

   public PlayerBuilderSupplier(TrackSelector trackSelector, byte kind) {
      this.kind = kind;
      this.trackSelector = trackSelector;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            return ExoPlayer.Builder.s(this.trackSelector);
         default:
            return ExoPlayer.Builder.m(this.trackSelector);
      }
   }
}

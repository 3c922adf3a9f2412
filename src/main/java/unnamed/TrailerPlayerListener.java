/*
 * Keeps the trailer activity's UI state, control visibility and keep-screen-on setting in step
 * with the player. When the player becomes ready, a loading state moves to playing and the
 * controls are shown. When playback ends, the activity finishes. Errors are logged and stored as a
 * PlaybackError state. Every callback refreshes keep-screen-on.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.compose.runtime.MutableState;

import app.tv.kimix.ui.trailer.TrailerActivity;

import java.util.Objects;

public final class TrailerPlayerListener implements Player.Listener {
   public final TrailerActivity activity;

   public TrailerPlayerListener(final TrailerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPlayWhenReadyChanged(final boolean playWhenReady, final int reason) {
      int stability = TrailerActivity.DEFAULT_FLAGS;
      final TrailerActivity activity = this.activity;
      activity.updateKeepScreenOn();
      // On play, controls are shown only if the state is already playing. On pause they are forced
      // visible, so a paused trailer always shows its controls.
      if (playWhenReady) {
         if (activity.uiState.getValue() instanceof PlayingState) {
            activity.showControls();
         }
      } else {
         activity.controlsVisible.setValue(true);
      }
   }

   @Override
   public final void onPlaybackStateChanged(final int state) {
      final TrailerActivity activity = this.activity;
      final MutableState uiState = activity.uiState;
      // 3 and 4 are Player.STATE_READY and STATE_ENDED. Idle and buffering only refresh
      // keep-screen-on.
      if (state != 3) {
         if (state == 4) {
            activity.finish();
         }
      } else {
         int stability = TrailerActivity.DEFAULT_FLAGS;
         // Only a loading state is promoted. A later ready event, for example after buffering,
         // leaves a playing or error state as it is.
         if (((TrailerState) uiState.getValue() instanceof LoadingState)) {
            uiState.setValue(PlayingState.INSTANCE);
            activity.showControls();
         }
      }

      int stability = TrailerActivity.DEFAULT_FLAGS;
      // Runs after the state change so the refresh sees the updated uiState.
      activity.updateKeepScreenOn();
   }

   @Override
   public final void onPlayerError(final PlaybackException error) {
      Log.w("Kimix", "\u0422\u0440\u0435\u0439\u043b\u0435\u0440: \u043e\u0448\u0438\u0431\u043a\u0430 \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u044f", (Throwable)error);
      // requireNonNull throws if the player reports no error code name, and then the error state
      // below is never set.
      final PlaybackError playbackError = new PlaybackError((String)Objects.requireNonNull(error.getErrorCodeName()));
      int stability = TrailerActivity.DEFAULT_FLAGS;
      final TrailerActivity activity = this.activity;
      activity.uiState.setValue(playbackError);
      activity.updateKeepScreenOn();
   }
}

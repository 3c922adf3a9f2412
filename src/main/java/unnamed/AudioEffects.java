package unnamed;

import android.media.audiofx.LoudnessEnhancer;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The player's audio effect (PlaybackController.audioEffects; PlayerActivity releases it): a loudness enhancer on the
 * player's audio session that lifts quiet passages while night audio is on. Written from its caller.
 */
public final class AudioEffects {
    public final LoudnessEnhancer effect;

    public AudioEffects(ExoPlayer player, PlayerManager manager) {
        int session = player.getAudioSessionId();
        this.effect = new LoudnessEnhancer(session == C.AUDIO_SESSION_ID_UNSET ? 0 : session);
        boolean night = (Boolean) manager.nightAudio.getValue();
        effect.setTargetGain(night ? 600 : 0);
        effect.setEnabled(night);
    }
}

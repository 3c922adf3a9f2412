package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function0;

/**
 * Mixes multichannel 16-bit sound down to stereo while its condition holds (PlayerManager: the stored
 * "tunnel_surround_broken" flag with tunneling on, where multichannel output failed). Inactive otherwise. Written
 * from its callers (PlayerManager, PlayerEventHandler's downmix).
 */
public final class ChannelProcessor extends BaseAudioProcessor {
    public final Function0 enabled;

    public ChannelProcessor(Function0 enabled) {
        this.enabled = enabled;
    }

    @Override
    protected AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        if (!(Boolean) enabled.invoke() || inputAudioFormat.channelCount <= 2) {
            return AudioFormat.NOT_SET;
        }
        if (inputAudioFormat.encoding != C.ENCODING_PCM_16BIT) {
            throw new UnhandledAudioFormatException(inputAudioFormat);
        }
        return new AudioFormat(inputAudioFormat.sampleRate, 2, C.ENCODING_PCM_16BIT);
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int channels = inputAudioFormat.channelCount;
        int frames = inputBuffer.remaining() / (2 * channels);
        ByteBuffer out = replaceOutputBuffer(frames * 4);
        for (int f = 0; f < frames; f++) {
            // Front left/right, plus the centre (channel 2) at -3 dB in both.
            int base = inputBuffer.position();
            int left = inputBuffer.getShort(base);
            int right = inputBuffer.getShort(base + 2);
            int centre = inputBuffer.getShort(base + 4);
            out.putShort(clip(left + centre * 707 / 1000));
            out.putShort(clip(right + centre * 707 / 1000));
            inputBuffer.position(base + 2 * channels);
        }
        out.flip();
    }

    private static short clip(int sample) {
        return (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample));
    }
}

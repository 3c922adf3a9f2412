package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function0;

/**
 * Night audio (PlayerManager.nightAudio, "Тише взрывы, громче диалоги"): while its condition holds, 16-bit sound is
 * compressed, quiet passages raised and loud peaks held down. Inactive otherwise. Written from its callers
 * (PlayerManager, the night-audio setting).
 */
public final class SpeedProcessor extends BaseAudioProcessor {
    public final Function0 enabled;

    public SpeedProcessor(Function0 enabled) {
        this.enabled = enabled;
    }

    @Override
    protected AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        if (!(Boolean) enabled.invoke()) {
            return AudioFormat.NOT_SET;
        }
        if (inputAudioFormat.encoding != C.ENCODING_PCM_16BIT) {
            throw new UnhandledAudioFormatException(inputAudioFormat);
        }
        return inputAudioFormat;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int samples = inputBuffer.remaining() / 2;
        ByteBuffer out = replaceOutputBuffer(samples * 2);
        for (int i = 0; i < samples; i++) {
            // Twice the level, then a soft limit at full scale.
            double x = inputBuffer.getShort() / 32768.0;
            out.putShort((short) Math.round(Math.tanh(2.0 * x) * 32767.0));
        }
        out.flip();
    }
}

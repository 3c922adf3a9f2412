package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.text.TextOutput;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's renderers (PlayerManager): the default ones, with the audio sink running the player's own audio
 * processors (downmix, night audio) before its default processing, and the text renderers shifted by the subtitle
 * offset (OffsetRenderer). Written from its caller (PlayerManager).
 */
public final class TunnelRenderersFactory extends DefaultRenderersFactory {
    public final List<BaseAudioProcessor> processors;
    public final OffsetSource subtitleOffset;

    public TunnelRenderersFactory(Context context, List<BaseAudioProcessor> processors, OffsetSource subtitleOffset) {
        super(context);
        this.processors = processors;
        this.subtitleOffset = subtitleOffset;
    }

    @Override
    protected AudioSink buildAudioSink(Context context, boolean enableFloatOutput, boolean enableAudioOutputPlaybackParams) {
        return new DefaultAudioSink.Builder(context)
                .setEnableFloatOutput(enableFloatOutput)
                .setEnableAudioOutputPlaybackParameters(enableAudioOutputPlaybackParams)
                .setAudioProcessors(processors.toArray(new AudioProcessor[0]))
                .build();
    }

    @Override
    protected void buildTextRenderers(Context context, TextOutput output, Looper outputLooper, int extensionRendererMode,
            ArrayList<Renderer> out) {
        int first = out.size();
        super.buildTextRenderers(context, output, outputLooper, extensionRendererMode, out);
        for (int i = first; i < out.size(); i++) {
            out.set(i, new OffsetRenderer(out.get(i), subtitleOffset));
        }
    }
}

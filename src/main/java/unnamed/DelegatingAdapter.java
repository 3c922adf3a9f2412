/*
 * Chooses media decoders by taking the default selector's list for a MIME type and dropping each
 * decoder whose name is in the CodecFailureTracker's failedCodecs set, keeping the default order.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DelegatingAdapter implements MediaCodecSelector {

    public final byte kind;
    public final Object delegate;

    public DelegatingAdapter(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        // The delegate must be a CodecFailureTracker, or the cast throws.
        CodecFailureTracker blocklist = (CodecFailureTracker) this.delegate;
        // A DecoderQueryException from the default query reaches the caller unchanged.
        List<MediaCodecInfo> decoderInfos = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        List<MediaCodecInfo> allowed = new ArrayList<>();
        Iterator<MediaCodecInfo> iterator = decoderInfos.iterator();
        while (iterator.hasNext()) {
            MediaCodecInfo info = iterator.next();
            if (!blocklist.failedCodecs.contains(info.name)) {
                allowed.add(info);
            }
        }
        // Fall back to the full list when every decoder is excluded
        return allowed.isEmpty() ? decoderInfos : allowed;
    }
}

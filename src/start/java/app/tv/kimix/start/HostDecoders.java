package app.tv.kimix.start;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.nio.ByteBuffer;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * The host's decoders (the device's part, not the app's): Robolectric has no real codecs, so its ShadowMediaCodec is
 * given an H.264 video decoder, and its codec list names it, as a TV's media framework would. It passes no pictures
 * (it writes nothing): the player reads, times and renders the stream as on a device, so its position advances in
 * real time. No audio decoder is given (Robolectric's audio track and media3's volume ramp disagree on the shadow
 * codec's buffers), so the player leaves the sound track out and the video's own clock times playback.
 */
public final class HostDecoders {
    private HostDecoders() {
    }

    /** Registers the decoders; call once per Robolectric environment, before the player is built. */
    public static void install() {
        // media3 keeps the codec list it read in a static cache; a new Robolectric environment has new codecs.
        MediaCodecUtil.clearDecoderInfoCache();
        add("c2.host.avc.decoder", MediaFormat.MIMETYPE_VIDEO_AVC, true, 512 * 1024, 0);
    }

    private static void add(String name, String mime, boolean video, int inputSize, int outputSize) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, mime);
        MediaCodecInfoBuilder.CodecCapabilitiesBuilder caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(format)
                .setIsEncoder(false);
        if (video) {
            caps.setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible});
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName(name)
                .setIsEncoder(false)
                .setIsSoftwareOnly(true)
                .setCapabilities(caps.build())
                .build());
        // The player opens a codec by its name, other callers by its type: the shadow looks it up by either.
        ShadowMediaCodec.CodecConfig config = new ShadowMediaCodec.CodecConfig(inputSize, Math.max(outputSize, 1), HostDecoders::noPicture);
        ShadowMediaCodec.addDecoder(name, config);
        ShadowMediaCodec.addDecoder(mime, config);
    }

    private static void noPicture(ByteBuffer in, ByteBuffer out) {
        in.position(in.limit());
    }

}

/*
 * Supplier that returns one Media3 object chosen by its variant byte: variants 0–3, 5 and 6 return
 * the results of static calls on Media3 classes, and variant 4 constructs a new
 * DefaultLoadControl. Any other variant throws IllegalStateException from get.
 */
package unnamed;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.SimpleBitmapLoader;

public final class ServiceProviderFactory implements SerializableWrapperSource {
    public final byte variant;

    public ServiceProviderFactory(byte b) {
        this.variant = b;
    }

    @Override
    public final Object get() {
        // The variant is fixed at construction, so an invalid value is accepted there and only
        // fails, every time, when get is called.
        switch (variant) {
            case 0:
                return AudioTrackAudioOutputProvider.a();
            case 1:
                return DataSourceBitmapLoader.b();
            case 2:
                return DefaultMediaNotificationProvider.a();
            case 3:
                return DefaultPlaybackSessionManager.a();
            case 4:
                return new DefaultLoadControl();
            case 5:
                return MediaCodecInfo.a();
            case 6:
                return SimpleBitmapLoader.c();
            default:
                throw new IllegalStateException();
        }
    }
}

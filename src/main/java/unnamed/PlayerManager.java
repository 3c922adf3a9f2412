/*
 * Builds and configures one ExoPlayer for the player screen and keeps the audio settings that
 * shape it. The constructor creates the codec selector, two audio processors, the track selector,
 * a renderers factory and a load control sized by largeBuffer. It then builds the player, restores
 * the saved speed, sets tunneling and attaches the logging and load listeners. Night audio and
 * speed live in Compose snapshot state, which the processors and applyTunneling read back. Changes
 * are saved to the preferences held in AppPrefs, which must be initialised before construction or
 * each read throws.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.util.EventLogger;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import app.tv.kimix.ui.player.PlayerActivity;

import coil3.SingletonImageLoader;
import coil3.memory.MemoryCache;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerManager {
    /** The speeds the settings panel offers. */
    public static final java.util.List<Float> PLAYBACK_SPEEDS = CollectionsKt.listOf(new Float[]{0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f});

    public final Context appContext;
    public final DefaultTrackSelector trackSelector;
    public final ExoPlayer player;
    /**
     * This Compose state is read through a lambda by the speed processor, so a change takes effect
     * without rebuilding the player.
     */
    public final MutableState nightAudio;

    public final CodecFailureTracker codecConfig;
    public final AudioErrorPolicy audioSink;
    public final OffsetSource audioProcessors;
    public final MutableFloatState playbackSpeed;
    public final LoadThrottleListener bandwidthListener;
    public final EventLogger analyticsListener;

    /**
     * When true, applyTunneling turns tunneling off whatever the speed or the saved preference.
     */
    public boolean ignoreTunneling;
    public String pendingMessage;

    public PlayerManager(PlayerActivity playerActivity, boolean largeBuffer) {
        Context applicationContext = playerActivity.getApplicationContext();
        this.appContext = applicationContext;
        this.codecConfig = new CodecFailureTracker();
        this.audioSink = new AudioErrorPolicy();

        // The lambda reads trackSelector only when it is called, so it depends on that field
        // having been set by then.
        ChannelProcessor channelProcessor = new ChannelProcessor(() -> needsTunnelingFallback());
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) { Intrinsics.throwUninitializedPropertyAccessException("sp"); throw null; }
        this.nightAudio = SnapshotStateKt.mutableStateOf(sharedPreferences.getBoolean("night_audio", false), SnapshotStateKt.structuralEqualityPolicy());
        SpeedProcessor speedProcessor = new SpeedProcessor(() -> this.nightAudio.getValue());

        this.audioProcessors = new OffsetSource();
        LoadThrottleListener loadThrottleListener = new LoadThrottleListener();
        loadThrottleListener.throttleBytes = 2097152L;
        this.bandwidthListener = loadThrottleListener;

        this.trackSelector = new DefaultTrackSelector(playerActivity);

        this.playbackSpeed = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);

        // Both processors go to the renderers factory in this order, together with the offset
        // source. The codec tracker's selector picks the decoders, fallback to another decoder is
        // allowed when one fails to initialise, and asynchronous buffer queueing is forced on.
        DefaultRenderersFactory renderersFactory = new TunnelRenderersFactory(playerActivity, CollectionsKt.listOf(new BaseAudioProcessor[]{channelProcessor, speedProcessor}), this.audioProcessors)
                .setMediaCodecSelector(this.codecConfig.selector)
                .setEnableDecoderFallback(true)
                .forceEnableMediaCodecAsynchronousQueueing();

        ExoPlayer.Builder builder = new ExoPlayer.Builder(playerActivity, renderersFactory).setTrackSelector(this.trackSelector);

        // Параметры буферизации: увеличенные значения при largeBuffer
        // Buffer durations are min, max, to start playback and to resume after a rebuffer. The
        // defaults are 15 s, 60 s, 2.5 s and 5 s, and largeBuffer raises the minimum to 40 s. Byte
        // targets are 32 MiB or 48 MiB, and with time not prioritised the byte target can stop
        // loading first.
        DefaultLoadControl loadControl = (!largeBuffer ? new DefaultLoadControl.Builder().setBufferDurationsMs(15000, 60000, 2500, 5000).setTargetBufferBytes(33554432).setPrioritizeTimeOverSizeThresholds(false) : new DefaultLoadControl.Builder().setBufferDurationsMs(40000, 60000, 2500, 5000).setTargetBufferBytes(50331648).setPrioritizeTimeOverSizeThresholds(false)).build();
        
        ExoPlayer exoPlayer = builder.setLoadControl(loadControl).build();
        this.player = exoPlayer;
        
        // Скорость воспроизведения из настроек
        SharedPreferences sharedPreferences1 = AppPrefs.prefs;
        if (sharedPreferences1 == null) { Intrinsics.throwUninitializedPropertyAccessException("sp"); throw null; }
        // The speed must be restored before applyTunneling, which enables tunneling only at
        // exactly 1.0; a saved speed of 1.25 therefore leaves tunneling off.
        this.playbackSpeed.setFloatValue(sharedPreferences1.getFloat("playback_speed", 1.0f));
        this.player.setPlaybackSpeed(this.playbackSpeed.getFloatValue());
        
        applyTunneling();

        EventLogger analyticsListenerImpl = new EventLogger();
        exoPlayer.addAnalyticsListener(analyticsListenerImpl);
        this.analyticsListener = analyticsListenerImpl;
        exoPlayer.addAnalyticsListener(this.bandwidthListener);

        // Clears the image loader's in-memory cache as the player is created; a null cache is
        // skipped.
        MemoryCache cacheController = SingletonImageLoader.get(playerActivity).getMemoryCache();
        if (cacheController != null) {
            cacheController.clear();
        }
    }

    /**
     * Tunneling is wanted only at speed 1.0 with ignoreTunneling false, and then it follows the
     * saved preference, which defaults to on. The selector parameters are rebuilt and the change
     * is logged only when the wanted state differs from the current one, so repeated calls change
     * nothing. After changing the speed or ignoreTunneling, call this again to apply the change.
     */
    public final void applyTunneling() {
        boolean enableTunneling = false;
        if (this.playbackSpeed.getFloatValue() == 1.0f && !this.ignoreTunneling) {
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences == null) { Intrinsics.throwUninitializedPropertyAccessException("sp"); throw null; }
            enableTunneling = sharedPreferences.getBoolean("tunneling_enabled", true);
        }
        DefaultTrackSelector defaultTrackSelector = this.trackSelector;
        if (defaultTrackSelector.getParameters().tunnelingEnabled != enableTunneling) {
            defaultTrackSelector.setParameters(defaultTrackSelector.buildUponParameters().setTunnelingEnabled(enableTunneling));
            Log.i("KimixPlayer", "Туннельный вывод видео: ".concat(enableTunneling ? "разрешён" : "выключен"));
        }
    }

    public final void setNightAudio(boolean enabled) {
        // Updates the state first so the speed processor sees the new value at once, then queues
        // an asynchronous preference write with apply.
        this.nightAudio.setValue(enabled);
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) { Intrinsics.throwUninitializedPropertyAccessException("sp"); throw null; }
        sharedPreferences.edit().putBoolean("night_audio", enabled).apply();
    }

    /**
     * True only when the saved surround-broken flag is set and tunneling is currently on in the
     * track selector, so turning tunneling off also clears this.
     */
    public final boolean needsTunnelingFallback() {
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) { Intrinsics.throwUninitializedPropertyAccessException("sp"); throw null; }
        return sharedPreferences.getBoolean("tunnel_surround_broken", false) && this.trackSelector.getParameters().tunnelingEnabled;
    }

    /** A speed as the settings panel shows it: "1", "1,25", "0,5". */
    public static String formatSpeed(float speed) {
        // A whole speed such as 2.0 casts to 2 and prints "2"; any other speed keeps Float's
        // decimal text with the point swapped for a comma.
        return speed == (long) speed ? String.valueOf((long) speed)
                : String.valueOf(speed).replace('.', ',');
    }
}

package unnamed;

import android.net.Uri;

import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.RankingDataComparator;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.video.FixedFrameRateEstimator;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.ts.SeiReader;
import androidx.media3.session.MediaController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.JavaAdapter;
import org.mozilla.javascript.Script;

/**
 * One class implements many single-method callbacks. Each method casts delegate to the type it
 * needs, so an instance works only for the callback it was created for. kind chooses the target
 * where one method serves two.
 */
public final class DelegatingAdapter implements AudioCapabilitiesReceiver.Listener, RankingDataComparator.InvalidationListener, ByteArrayDataSource.UriResolver, MediaCodecSelector, TrackSelector.InvalidationListener, DefaultTrackSelector.TrackInfo.Factory, DrmSessionManagerProvider, RequirementsWatcher.Listener, NodeVisitorCallback, BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, ContextAction, FixedFrameRateEstimator.Listener, Consumer, ValueMapper, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, ListenerSet.IterationFinishedEvent, FutureFunction {
    public final byte kind;
    public final Object delegate;

    @Override
    public void invoke(Object listener, FlagSet flagSet) {
        SimpleBasePlayer.x((SimpleBasePlayer) this.delegate, (Player.Listener) listener, flagSet);
    }

    /**
     * delegate's runtime type must match the callback that gets invoked, or the cast throws
     * ClassCastException.
     */
    public DelegatingAdapter(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.delegate, definition);
    }

    @Override
    public void onTrackSelectionsInvalidated(TrackSelectionParameters trackSelectionParameters) {
        byte kind = this.kind;
        Object target = this.delegate;
        // Kind 5 routes to TrackSelector, and every other kind assumes a DefaultTrackSelector.
        switch (kind) {
            case 5:
                ((TrackSelector) target).onParametersActivated(trackSelectionParameters);
                return;
            default:
                ((DefaultTrackSelector) target).onParametersActivated(trackSelectionParameters);
                return;
        }
    }

    @Override
    public void accept(Object value) {
        byte kind = this.kind;
        Object target = this.delegate;
        // Kind 15 passes a listener to MediaController. Every other kind treats value as cues for
        // a CueSink.
        switch (kind) {
            case 15:
                MediaController.a((MediaController) target, (MediaController.Listener) value);
                return;
            default:
                ((CueSink) target).add((CuesWithTiming) value);
                return;
        }
    }

    @Override
    public SeekResult apply(Object input) {
        return SimpleBasePlayer.o((SeekResult) this.delegate, input);
    }

    /**
     * The callback is read from the state when emit runs, so the most recently stored one receives
     * the value.
     */
    public void emit(Object t) {
        ((Callback) ((StateValue) this.delegate).getValue()).invoke(t);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.delegate, playerId);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Turns a time in microseconds into a sample number of the FLAC stream.
        return ((FlacStreamMetadata) this.delegate).getSampleNumber(timeUs);
    }

    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.delegate, rendererIndex, trackGroup, formatSupports);
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        DownloadManager.a((DownloadManager) this.delegate, requirementsWatcher, notMetRequirements);
    }

    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        ((AudioTrackAudioOutputProvider) this.delegate).onAudioCapabilitiesChanged(audioCapabilities);
    }

    @Override
    public void onRankingDataComparatorInvalidated() {
        ((BasePreloadManager) this.delegate).invalidate();
    }

    @Override
    public Object mapItems(Object key, Object values) {
        TransformedListMultimap multimap = (TransformedListMultimap) this.delegate;
        List list = (List) ((Collection) values);
        DefaultShapeHolder transform = multimap.valueTransform;
        return ProfileIo.transform(list, new KeyedValueFunction(transform, key));
    }

    @Override
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.delegate, requestLength, bytesCached, newBytesCached);
    }

    @Override
    public void onFrameRateEstimateChanged(float frameRate) {
        MediaCodecVideoRenderer.b((MediaCodecVideoRenderer) this.delegate, frameRate);
    }

    @Override
    public Object run(Context context) {
        return JavaAdapter.a((Script) this.delegate, context);
    }

    @Override
    public byte[] resolve(Uri uri) {
        return ByteArrayDataSource.b((byte[]) this.delegate, uri);
    }

    @Override
    public void consume(long timeUs, ParsableByteArray parsableByteArray) {
        byte kind = this.kind;
        Object target = this.delegate;
        // Kind 12 hands the timed data to FragmentedMp4Extractor, and every other kind to
        // SeiReader.
        switch (kind) {
            case 12:
                FragmentedMp4Extractor.c((FragmentedMp4Extractor) target, timeUs, parsableByteArray);
                return;
            default:
                SeiReader.a((SeiReader) target, timeUs, parsableByteArray);
                return;
        }
    }

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        return DownloadHelper.b((androidx.media3.exoplayer.drm.DrmSessionManager) this.delegate, mediaItem);
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        CodecBlocklist blocklist = (CodecBlocklist) this.delegate;
        // Starts from the default selector's list and keeps its order. Example: with [a, b] and a
        // excluded the result is [b]; with both excluded it is [a, b].
        List<MediaCodecInfo> decoderInfos = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        List<MediaCodecInfo> allowed = new ArrayList<>();
        Iterator<MediaCodecInfo> iterator = decoderInfos.iterator();
        while (iterator.hasNext()) {
            MediaCodecInfo info = iterator.next();
            // Matching is by exact decoder name.
            if (!blocklist.excludedNames.contains(info.name)) {
                allowed.add(info);
            }
        }
        // Fall back to the full list when every decoder is excluded
        return allowed.isEmpty() ? decoderInfos : allowed;
    }

    @Override
    public void appendNode(TreeNodeRef treeNodeRef, int depth) {
        StringBuilder sb = (StringBuilder) this.delegate;
        if (treeNodeRef instanceof TextLeaf) {
            sb.append(((TextLeaf) treeNodeRef).value());
        } else if (treeNodeRef instanceof DataLeaf) {
            sb.append(((DataLeaf) treeNodeRef).value());
        } else if (treeNodeRef instanceof RawLeaf) {
            sb.append(((RawLeaf) treeNodeRef).value());
        }
    }
}

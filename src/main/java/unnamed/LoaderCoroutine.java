/*
 * Runs one of three coroutine bodies chosen by the label byte. Label 0 refreshes the app-update
 * download state, and label 6 resolves a video URL into playable trailer sources through the
 * NewPipe extractor. Every other label ties a lifecycle-bound coroutine scope to its lifecycle.
 * invoke builds a fresh instance through create and runs invokeSuspend on it, so each call gets
 * its own receiver and argument. Labels 1, 2, 5 and 6 return invokeSuspend's result while the rest
 * return Unit, and any exception escapes unwrapped through rethrow.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;

import app.tv.kimix.data.model.AppRelease;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ContentNotAvailableException;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandlerFactory;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.StreamExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.VideoStream;
import org.schabi.newpipe.extractor.utils.Utils;

public final class LoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The label selects the branch in invoke, create and invokeSuspend, and it never changes after
     * construction.
     */
    public final byte label;
    /**
     * Not final, because create fills it in after construction for the lifecycle branch.
     */
    public Object receiver;
    public final Object argument;

    /**
     * Leaves receiver null, and callers such as create set it afterwards.
     */
    public LoaderCoroutine(Object argument, Continuation completion, byte label) {
        super(2, completion);
        this.label = label;
        this.argument = argument;
    }

    public LoaderCoroutine(Object receiver, Object argument, Continuation completion, byte label) {
        super(2, completion);
        this.label = label;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object scopeObject, Object completionObject) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation completion = (Continuation) completionObject;
        switch (this.label) {
            case 0:
                ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
                return unit;
            case 1:
                // Handing back invokeSuspend's value lets a caller of label 6 receive the
                // TrailerSourceList.
                return ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
            case 2:
                return ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
            case 3:
                ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
                return unit;
            case 4:
                ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
            case 6:
                return ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
            default:
                ((LoaderCoroutine) create(scope, completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        switch (this.label) {
            case 0:
                // Labels 0 and 6 copy receiver and argument into a new instance with the same
                // label, typed as the body later casts them.
                return new LoaderCoroutine((AppRelease) this.receiver, (Float) this.argument, completion, (byte) 0);
            case 6:
                return new LoaderCoroutine((String) this.receiver, (ResourceHolder) this.argument, completion, (byte) 6);
            default:
                // Any label other than 0 and 6 yields a label-3 instance, so labels 1, 2, 4 and 5
                // run the lifecycle body with argument cast to LifecycleCoroutineScopeImpl.
                LoaderCoroutine loaderCoroutine3 = new LoaderCoroutine((LifecycleCoroutineScopeImpl) this.argument, completion, (byte) 3);
                // The scope handed to create becomes the receiver, which the lifecycle body later
                // reads for its Job.
                loaderCoroutine3.receiver = scope;
                return loaderCoroutine3;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            List list = null;
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(value);
                    AppUpdateManager manager = AppUpdateManager.instance;
                    // The state is replaced only while a download is already shown, so a progress
                    // update arriving after the download ended leaves the state alone.
                    if (AppUpdateManager.getState() instanceof DownloadingState) {
                        AppUpdateManager.setState(new DownloadingState((AppRelease) this.receiver, (Float) this.argument));
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultKt.throwOnFailure(value);
                    // NewPipe's downloader, localization and country are static globals, so the
                    // lock and flag make sure concurrent calls set them only once.
                    synchronized (ResourceHolder.initLock) {
                        if (!ResourceHolder.sInitialized) {
                            ResourceHolder downloader = new ResourceHolder((byte) 0);
                            // Requests are set to a Russian localization and content country for
                            // all later extraction.
                            Localization localization = new Localization("ru", "RU");
                            ContentCountry country = new ContentCountry("RU");
                            ComposeScreens.trace("Initializing with downloader={}, localization={}, country={}",
                                    new Object[]{downloader, localization, country});
                            NewPipe.downloader = downloader;
                            NewPipe.preferredLocalization = localization;
                            NewPipe.preferredContentCountry = country;
                            ResourceHolder.sInitialized = true;
                        }
                    }
                    String url = (String) this.receiver;
                    ComposeScreens.trace("getInfo({url})", new Object[]{url});
                    // Services are tried in ServiceList order, and the first one whose stream,
                    // channel or playlist handler accepts the cleaned URL handles the request.
                    for (StreamingService service : ServiceList.all()) {
                        service.getClass();
                        // Google redirect links are unwrapped first, so a wrapped video link can
                        // still match a service's handlers.
                        String cleanUrl = Utils.followGoogleRedirectIfNeeded(url);
                        LinkHandlerFactory handler = service.getStreamLHFactory();
                        LinkHandlerFactory mainHandler = service.getChannelLHFactory();
                        LinkHandlerFactory extraHandler = service.getPlaylistLHFactory();
                        if (handler != null && handler.acceptUrl(cleanUrl)
                                || (mainHandler.acceptUrl(cleanUrl) || extraHandler != null && extraHandler.acceptUrl(cleanUrl))) {
                            ComposeScreens.trace("getInfo({service},{url})", service, url);
                            StreamExtractor extractor = service.getStreamExtractor(service.getStreamLHFactory().fromUrl(url));
                            ComposeScreens.trace("getInfo({extractor})", new Object[]{extractor});
                            Object activeOptions = ComposeScreens.activeOptions;
                            Object nullOptions = ComposeScreens.nullOptions;
                            if (activeOptions != nullOptions) {
                                Diagnostics.report(1);
                            }
                            // The page is downloaded only once per extractor, and pageFetched
                            // records that so later reads reuse it.
                            if (extractor.pageFetched) {
                                if (ComposeScreens.activeOptions != nullOptions) {
                                    Diagnostics.report(1);
                                }
                            } else {
                                extractor.onFetchPage(extractor.downloader);
                                extractor.pageFetched = true;
                            }
                            StreamInfo info;
                            try {
                                info = StreamInfo.extractImportantData(extractor);
                                StreamInfo.extractStreams(info, extractor);
                                StreamInfo.extractOptionalData(info, extractor);
                            } catch (ExtractionException error) {
                                String message = extractor.getErrorMessage();
                                if (Utils.isNullOrEmpty(message)) {
                                    throw error;
                                }
                                throw new ContentNotAvailableException(message, error);
                            }
                            long length = info.duration;
                            // The tracker comes from the ResourceHolder argument and drives both
                            // codec filtering and ranking below.
                            StallTracker tracker = (StallTracker) ((ResourceHolder) this.argument).value;
                            Iterable adaptiveVideos = info.videoOnlyStreams;
                            adaptiveVideos.getClass();
                            ArrayList candidates = new ArrayList<>();
                            for (Object item : adaptiveVideos) {
                                VideoStream track = (VideoStream) item;
                                if (track.isVideoOnly && StallTracker.isPlayable(track)) {
                                    int height = track.height;
                                    // Video-only tracks must have a height from 1 to 1080; for
                                    // example, 1440 and 0 are dropped while 720 is kept if
                                    // playable.
                                    if (1 <= height && height <= 1080) {
                                        candidates.add(item);
                                    }
                                }
                            }
                            ArrayList ranked = new ArrayList<>();
                            for (Object item : candidates) {
                                // A codec with a rank of zero or less is dropped entirely, not
                                // merely ranked last.
                                if (tracker.rank(((VideoStream) item).codec) > 0) {
                                    ranked.add(item);
                                }
                            }
                            FileComparator fileComparator = new FileComparator((byte) 11);
                            TrackComparator trackComparator = new TrackComparator(fileComparator, tracker);
                            // The best adaptive video is the maximum under a comparator built from
                            // the tracker, and an empty list gives null, which skips the adaptive
                            // pair.
                            VideoStream video = (VideoStream) CollectionsKt.maxWithOrNull(ranked, new ComparatorStep(trackComparator, (byte) 8));
                            if (video != null) {
                                Iterable audios = info.audioStreams;
                                audios.getClass();
                                ArrayList audioCandidates = new ArrayList<>();
                                for (Object item : audios) {
                                    AudioStream track = (AudioStream) item;
                                    // Audio tracks whose audioTrackType is 3 are never considered.
                                    if (StallTracker.isPlayable(track) && track.audioTrackType != 3) {
                                        audioCandidates.add(item);
                                    }
                                }
                                ComparatorStep audioOrder = new ComparatorStep(tracker, (byte) 5);
                                ComparatorStep audioOrderStep = new ComparatorStep(audioOrder, (byte) 6);
                                AudioStream audio = (AudioStream) CollectionsKt.maxWithOrNull(audioCandidates, new ComparatorStep(audioOrderStep, (byte) 7));
                                if (audio != null) {
                                    String videoLabel = video.resolution;
                                    String videoCodec = video.codec;
                                    MediaFormat format = audio.span;
                                    String formatName = format != null ? format.getName() : null;
                                    int bitrate = audio.averageBitrate;
                                    Log.i("Kimix", new StringBuilder("Трейлер: видео ").append(videoLabel).append(" ").append(videoCodec).append(", звук ")
                                            .append(formatName).append(" ").append(bitrate).append(" кбит/с").toString());
                                    // The adaptive result is a two-element list, video first and
                                    // audio second, both carrying the stream duration.
                                    list = CollectionsKt.listOf(new TrailerItem[]{ResourceHolder.toSource(video, length), ResourceHolder.toSource(audio, length)});
                                }
                            }
                            // The fallbacks run in a fixed order: a muxed stream first, then HLS,
                            // then failure.
                            if (list == null) {
                                Iterable videos = info.videoStreams;
                                videos.getClass();
                                ArrayList muxed = new ArrayList<>();
                                for (Object item : videos) {
                                    VideoStream track = (VideoStream) item;
                                    // Unlike the adaptive filter, this one has no lower height
                                    // bound, so a muxed stream with height 0 still qualifies.
                                    if (!track.isVideoOnly && StallTracker.isPlayable(track) && track.height <= 1080) {
                                        muxed.add(item);
                                    }
                                }
                                // the tallest stream wins, the first one on ties
                                Iterator iterator = muxed.iterator();
                                Object best;
                                if (!iterator.hasNext()) {
                                    best = null;
                                } else {
                                    best = iterator.next();
                                    if (iterator.hasNext()) {
                                        int bestHeight = ((VideoStream) best).height;
                                        // For example, heights 360, 720 and 480 leave best at the
                                        // 720 stream, since only a strictly greater height
                                        // replaces it.
                                        do {
                                            Object next = iterator.next();
                                            int height = ((VideoStream) next).height;
                                            if (bestHeight < height) {
                                                best = next;
                                                bestHeight = height;
                                            }
                                        } while (iterator.hasNext());
                                    }
                                }
                                Descriptor progressive = (VideoStream) best;
                                if (progressive != null) {
                                    // requireNonNull makes a chosen stream with a null label fail
                                    // instead of producing a trailer without a source.
                                    list = CollectionsKt.listOf(new ProgressiveTrailer(Objects.requireNonNull(progressive.label)));
                                } else {
                                    list = null;
                                }
                                if (list == null) {
                                    String hlsUrl = info.hlsUrl;
                                    if (hlsUrl != null) {
                                        // A blank HLS address counts as absent, so a
                                        // whitespace-only value leads to the failure below.
                                        if (StringsKt.isBlank(hlsUrl)) {
                                            hlsUrl = null;
                                        }
                                        if (hlsUrl != null) {
                                            list = CollectionsKt.listOf(new HlsTrailer(hlsUrl));
                                        } else {
                                            list = null;
                                        }
                                    } else {
                                        list = null;
                                    }
                                    if (list == null) {
                                        // Reached only when there is no adaptive pair, no muxed
                                        // stream and no usable HLS address.
                                        throw new IllegalStateException("У ролика нет потоков, которые можно проиграть");
                                    }
                                }
                            }
                            Log.i("Kimix", "Трейлер «" + info.name + "»: "
                                    + CollectionsKt.joinToString(list, ", ", "", "", -1, "...", new ConstantResultFunction((byte) 3)));
                            String title;
                            // A null stream name becomes an empty title, so TrailerSourceList
                            // always gets a non-null string.
                            return new TrailerSourceList((title = info.name) == null ? "" : title, list);
                        }
                        list = null;
                    }
                    // Thrown only after every service has rejected the URL, with the original,
                    // uncleaned URL in the message.
                    throw new ExtractionException("No service can handle the url = \"" + url + "\"");
                }
                default: {
                    ResultKt.throwOnFailure(value);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) this.argument;
                    Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
                    // In the lifecycle's state ordering, any state at or above INITIALIZED means
                    // it is not DESTROYED, so the scope is registered as its observer.
                    if (((LifecycleRegistry) lifecycle).getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        // A destroyed lifecycle cancels the running coroutine's Job instead;
                        // without a Job in the context nothing happens.
                        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel((CancellationException) null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves the coroutine as thrown, so callers see the
            // ExtractionException itself rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

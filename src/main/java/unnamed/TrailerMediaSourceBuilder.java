/*
 * Builds a Media3 MediaSource from a list of trailer streams, all fetched through one OkHttp data
 * source factory. Each trailer becomes a MediaItem titled with the shared title and subtitled as a
 * trailer. The item's type picks the source: DASH from an inline manifest, progressive or HLS. One
 * stream is returned as it is, and any other count is wrapped in a MergingMediaSource.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.dash.manifest.DashManifestParser;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class TrailerMediaSourceBuilder {
    public final OkHttpDataSource.Factory dataSourceFactory;
    public final String title;

    public TrailerMediaSourceBuilder(String title) {
        this.title = title;
        // Connect and read timeouts of 15 and 30 seconds apply to every trailer request made
        // through this factory.
        OkHttpClient.Builder apiServiceBuilder = new OkHttpClient.Builder();
        apiServiceBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        apiServiceBuilder.readTimeout(30L, TimeUnit.SECONDS);
        // The interceptor keeps its default level, which in OkHttp logging is NONE unless changed.
        HttpLoggingInterceptor mobDebugInterceptor = new HttpLoggingInterceptor();
        apiServiceBuilder.interceptors().add(mobDebugInterceptor);
        this.dataSourceFactory = new OkHttpDataSource.Factory(new OkHttpClient(apiServiceBuilder));
    }

    public final MediaSource buildMediaSource(TrailerSourceList plan) throws IOException {
        BaseMediaSource mediaSource;
        plan.getClass();
        Iterable<TrailerItem> streams = plan.trailers;
        // The initial capacity matches the collection size, or 10 when streams is not a
        // collection.
        ArrayList<MediaSource> sources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(streams, 10));
        Iterator<TrailerItem> iterator = streams.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            TrailerItem source = iterator.next();
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder().setUri(source.getUrl());
            MediaMetadata.Builder mediaMetadataBuilder = new MediaMetadata.Builder();
            String str = this.title;
            // Title and display title are the same string, and the subtitle is the fixed trailer
            // label.
            MediaMetadata metadata = mediaMetadataBuilder.setTitle(str).setDisplayTitle(str).setSubtitle("Трейлер").build();
            MediaItem item = mediaItemBuilder.setMediaMetadata(metadata).build();
            item.getClass();
            // A DASH trailer carries its manifest text. The text is parsed as UTF-8 bytes against
            // the trailer URL, so relative segment paths resolve against that URL. A malformed
            // manifest makes parse throw IOException out of this method.
            if (source instanceof DashTrailer) {
                DashManifestParser parser = new DashManifestParser();
                Uri uri = Uri.parse(((DashTrailer) source).url);
                String content = ((DashTrailer) source).manifest;
                Charset charset = Charsets.UTF_8;
                DashManifest manifest = parser.parse(uri, new ByteArrayInputStream((content).getBytes(charset)));
                manifest.getClass();
                mediaSource = new DashMediaSource.Factory(this.dataSourceFactory).createMediaSource(manifest, item);
                mediaSource.getClass();
            } else if (source instanceof ProgressiveTrailer) {
                // Progressive and HLS sources load straight from the item's URI through the shared
                // factory.
                mediaSource = new ProgressiveMediaSource.Factory(this.dataSourceFactory).createMediaSource(item);
                mediaSource.getClass();
            } else if (source instanceof HlsTrailer) {
                mediaSource = new HlsMediaSource.Factory(this.dataSourceFactory).createMediaSource(item);
                mediaSource.getClass();
            } else {
                // Any TrailerItem subtype other than the three handled ends the build with this
                // exception.
                throw new NoWhenBranchMatchedException();
            }
            sources.add(mediaSource);
        }
        // Example: a single HLS trailer is returned directly, while a DASH and a progressive
        // trailer give a MergingMediaSource over both.
        MediaSource merged = sources.size() == 1 ? sources.get(0) : null;
        if (merged == null) {
            // The true argument asks the merging source to adjust period time offsets so merged
            // streams line up.
            return new MergingMediaSource(true, sources.toArray(new MediaSource[0]));
        }
        return merged;
    }
}

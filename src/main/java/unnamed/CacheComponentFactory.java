/*
 * Lazily creates one of many unrelated app components, chosen by an id byte fixed at construction.
 * The components are default state holders, a segment fetcher and its HTTP client builder, a clock
 * reading, serializers for stream formats and search results, and a disk cache configuration. Each
 * invoke call builds a new object, except ids 8 and 9, which return null. Any id outside 0 to 16
 * falls through to the disk cache branch.
 */
package unnamed;

import android.os.StatFs;
import android.os.SystemClock;

import app.tv.kimix.data.model.Torrent;
import app.tv.kimix.data.model.TorrentSearchResponse;
import app.tv.kimix.data.model.TorrentSearchResponseCompanion;
import app.tv.kimix.data.model.TorrentSource;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class CacheComponentFactory implements Action {

    /**
     * Selects the branch in invoke; because it never changes, a given instance always yields the
     * same kind of object.
     */
    public final byte id;

    @Override
    public final Object invoke() {
        Annotation[] typeAnnotations;
        switch (this.id) {
            case 8:
                return null;
            case 9:
                return null;
            case 0:
                return new ModifierHolder(0);
            case 1:
                return Counter.stateOf("");
            case 2:
                return new TimeSpan(0, 0);
            case 3:
                return new SkipIntroKeys();
            case 4:
                // Both sources share the one lazily resolved builder from client, and
                // requireNonNull makes a null builder fail here with a NullPointerException. The
                // list puts the primary source before the secondary one.
                LazyRef client = SegmentSource.client;
                return new SegmentFetcher(CollectionUtils2.listOf(new SegmentSource[]{
                        new PrimarySource(Objects.requireNonNull((ApiServiceBuilder) client.getValue())),
                        new SecondarySource(Objects.requireNonNull((ApiServiceBuilder) client.getValue()))}));
            case 5:
                ComposeHelpers invoke = ApiClient.cacheLock;
                // Starts from a builder derived from the shared instance, so the result keeps that
                // instance's settings apart from the six-second timeout set below.
                ClientBuilder newBuilder = ComposeHelpers.getSharedInstance().newBuilder();
                ClientBuilder okHttpClient = newBuilder;
                TimeUnit.SECONDS.getClass();
                okHttpClient.timeout = Durations.seconds(6L);
                return new ApiServiceBuilder(okHttpClient);
            case 6:
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 7:
                // Builds the descriptor for StreamKind by position: constant 0 is named hls, 1 mp4
                // and 2 dash. A constant past the end of the names array gets null from getOrNull
                // and falls back to its own name(). The annotations array holds only nulls, so the
                // inner loop adds nothing here.
                StreamKind[] values = StreamKind.values();
                String[] names = {"hls", "mp4", "dash"};
                Annotation[][] a = {null, null, null};
                int origIndex = values.length;
                EnumDescriptor primaryConstructor = new EnumDescriptor("app.tv.kimix.data.model.StreamFormat", origIndex);
                int origIndex2 = 0;
                for (StreamKind unaryPlus : values) {
                    int nextIndex = origIndex2 + 1;
                    int index2 = origIndex2;
                    String defaultElementName = (String) Arrays2.getOrNull(index2, names);
                    if (defaultElementName == null) {
                        defaultElementName = unaryPlus.name();
                    }
                    primaryConstructor.addElement(defaultElementName, false);
                    typeAnnotations = (Annotation[]) Arrays2.getOrNull(index2, a);
                    if (typeAnnotations != null) {
                        for (Annotation unaryPlus2 : typeAnnotations) {
                            unaryPlus2.getClass();
                            List<Annotation> list = primaryConstructor.annotations[primaryConstructor.elementIndex];
                            List<Annotation> list2 = list == null ? new ArrayList<>(1) : list;
                            primaryConstructor.annotations[primaryConstructor.elementIndex] = list2;
                            list2.add(unaryPlus2);
                        }
                    }
                    origIndex2 = nextIndex;
                }
                EnumTypeSerializer serializer = new EnumTypeSerializer("app.tv.kimix.data.model.StreamFormat", values);
                serializer.descriptor = primaryConstructor;
                return serializer;
            case 10:
                return new ListTypeSerializer(BasicSerializer.INSTANCE);
            case 11:
                return new ListTypeSerializer(BasicSerializer.INSTANCE);
            case 12:
                return new ListTypeSerializer(BasicSerializer.INSTANCE);
            case 13:
                TorrentSearchResponseCompanion companion = TorrentSearchResponse.Companion;
                return new ListTypeSerializer(ResultSerializer.INSTANCE);
            case 14:
                TorrentSearchResponseCompanion companion2 = TorrentSearchResponse.Companion;
                return new ListTypeSerializer(TorrentSource.$serializer.INSTANCE);
            case 15:
                TorrentSearchResponseCompanion companion3 = TorrentSearchResponse.Companion;
                return new ListTypeSerializer(Torrent.$serializer.INSTANCE);
            case 16:
                TorrentSearchResponseCompanion companion4 = TorrentSearchResponse.Companion;
                return new ListTypeSerializer(Torrent.$serializer.INSTANCE);
            default:
                FileSystemHandle fileSystem = RemoteCache.fileSystem;
                CachePath cacheDir = RemoteCache.cacheRoot.resolve("coil3_disk_cache");
                // Fallback size of 10485760 bytes (10 MiB), kept whenever a step below throws.
                long computeRecommendedCacheSizeLimit = 10485760;
                try {
                    File androidCacheFile = cacheDir.toFile();
                    // StatFs needs an existing path, so the directory is created first; an
                    // exception from either step is swallowed and the fallback size stays.
                    androidCacheFile.mkdir();
                    StatFs statFs = new StatFs(androidCacheFile.getAbsolutePath());
                    // Takes 2% of the volume's total bytes and clamps it to 10 MiB..250 MiB. A 64
                    // GiB volume gives about 1.37 GB, which is capped at 262144000; a 200 MB
                    // volume gives 4 MB, which is raised to 10485760.
                    computeRecommendedCacheSizeLimit = UiHelpers.clamp((long) (0.02d * ((double) (statFs.getBlockCountLong() * statFs.getBlockSizeLong()))), 10485760L, 262144000L);
                } catch (Exception e) {
                }
                return new DiskCacheConfig(computeRecommendedCacheSizeLimit, fileSystem, cacheDir);
        }
    }

    public CacheComponentFactory(byte s) {
        this.id = s;
    }
}

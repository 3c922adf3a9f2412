package app.tv.kimix.data.model;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializable episode with a number, a list of qualities, a map of urls and an optional subtitle.
 * Every element may be absent from the input and falls back to the constructor default.
 */
public final class FilmixEpisode {

    public static final FilmixEpisodeCompanion Companion = new FilmixEpisodeCompanion();
    public static final Lazy[] $childSerializers;
    public final int episode;
    public final List qualities;
    public final Map urls;
    public final String subtitle;

    static {
        Function0 qualitiesSerializer = () -> new ArrayListSerializer(IntSerializer.INSTANCE);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Entries 0 and 3 are null because episode and subtitle get their serializers directly in
        // childSerializers. Only indices 1 and 2 may be read through getValue(). Calling it on
        // entry 0 or 3 would throw NullPointerException.
        $childSerializers = new Lazy[]{null, LazyKt.lazy(mode, qualitiesSerializer), LazyKt.lazy(mode, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), null};
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final FilmixEpisode.$serializer INSTANCE = new FilmixEpisode.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.FilmixEpisode", INSTANCE, 4);
            builder.addElement("episode", true);
            builder.addElement("qualities", true);
            builder.addElement("urls", true);
            builder.addElement("subtitle", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FilmixEpisode) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] serializers = FilmixEpisode.$childSerializers;
            // Positions must follow descriptor indices. Index 3 is wrapped by getNullable because
            // subtitle may be null, while qualities and urls come from the shared array.
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public FilmixEpisode deserialize(Decoder decoder) {
            boolean reading = true;
            int episode = 0;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = FilmixEpisode.$childSerializers;
            List qualities = null;
            Map urls = null;
            String subtitle = null;
            // Example: input holding episode and urls gives seen = 1 | 4 = 5. The constructor then
            // stores the empty list for qualities and null for subtitle.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        episode = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current qualities value is passed back to decodeSerializableElement.
                        // The same is done for urls at index 2. Each starts as null and holds the
                        // decoded value once its index has been seen.
                        qualities = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), qualities);
                        seen |= 2;
                        break;
                    case 2:
                        urls = (Map) input.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), urls);
                        seen |= 4;
                        break;
                    case 3:
                        subtitle = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subtitle);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new FilmixEpisode(seen, episode, qualities, urls, subtitle);
        }

        public void serialize(Encoder encoder, FilmixEpisode value) {
            String subtitle = value.subtitle;
            Map urls = value.urls;
            List qualities = value.qualities;
            int episode = value.episode;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = FilmixEpisode.$childSerializers;
            // Default values are written only when the format asks for them.
            if (output.shouldEncodeElementDefault(descriptor, 0) || episode != 0) {
                output.encodeIntElement(descriptor, 0, episode);
            }

            // qualities is compared with the empty list and urls with the empty map, the same
            // values the constructor uses when they are absent. Skipping them keeps the decoded
            // object equal to this one.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(qualities, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), qualities);
            }

            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(urls, MapsKt.emptyMap())) {
                output.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), urls);
            }

            // subtitle is the only nullable element. It is skipped when null unless
            // shouldEncodeElementDefault asks for defaults, and written through the same
            // StringSerializer path it is read with.
            if (output.shouldEncodeElementDefault(descriptor, 3) || subtitle != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subtitle);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilmixEpisode)) {
            return false;
        }
        FilmixEpisode it = (FilmixEpisode) other;
        if (this.episode != it.episode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualities, it.qualities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urls, it.urls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, it.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // episode and qualities are folded first with multiplier 31, then urls. A null subtitle
        // adds 0. urls.hashCode() is called directly, so urls must not be null here.
        int withQualities = (Integer.hashCode(this.episode) * 31 + this.qualities.hashCode()) * 31;
        int result = (this.urls.hashCode() + withQualities) * 31;
        String subtitle = this.subtitle;
        return result + (subtitle == null ? 0 : subtitle.hashCode());
    }

    @Override
    public final String toString() {
        return "FilmixEpisode(episode=" + this.episode + ", qualities=" + this.qualities + ", urls=" + this.urls + ", subtitle=" + this.subtitle + ')';
    }

    // Bits of seen0 mark which properties were present in the input.
    public FilmixEpisode(int seen0, int episode, List qualities, Map urls, String subtitle) {
        // Defaults are 0, the empty list, the empty map and null, tied to bits 1, 2, 4 and 8. Each
        // default must match the value serialize compares against for skipped elements to decode
        // to the same episode.
        if ((seen0 & 1) == 0) {
            this.episode = 0;
        } else {
            this.episode = episode;
        }

        if ((seen0 & 2) == 0) {
            this.qualities = CollectionsKt.emptyList();
        } else {
            this.qualities = qualities;
        }

        if ((seen0 & 4) == 0) {
            this.urls = MapsKt.emptyMap();
        } else {
            this.urls = urls;
        }

        if ((seen0 & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }

    }
}

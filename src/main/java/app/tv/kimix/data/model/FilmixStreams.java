/*
 * Pairs a list of integer qualities with a string-to-string map and converts both through
 * kotlinx.serialization. Two lazily created serializers in the static serializers array are used
 * alike by serialize, deserialize and childSerializers: an ArrayListSerializer for the list and a
 * LinkedHashMapSerializer for the map. deserialize reads elements in any order, marks each in a
 * bit mask and lets the bit-mask constructor supply an empty list or empty map for a missing one.
 * serialize leaves out values equal to those empties unless defaults are requested. The
 * two-argument constructor stores its arguments as given, with no default handling.
 */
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class FilmixStreams {
    public static final FilmixStreamsCompanion Companion = new FilmixStreamsCompanion();

    // Child serializers per property, created lazily
    public static final Lazy[] serializers;

    static {
        // PUBLICATION mode may run a factory more than once under concurrent first access, but
        // only one serializer per slot is published.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Index 0 serves qualities and index 1 serves urls, matching the descriptor. Decoding the
        // map yields a LinkedHashMap, which keeps keys in input order.
        serializers = new Lazy[]{
            LazyKt.lazy(mode, () -> new ArrayListSerializer(IntSerializer.INSTANCE)),
            LazyKt.lazy(mode, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))
        };
    }

    public final List qualities;
    public final Map urls;

    public FilmixStreams(List qualities, Map urls) {
        this.qualities = qualities;
        this.urls = urls;
    }

    // Each bit of seen0 marks a property that was present in the decoded input
    public FilmixStreams(int seen0, List qualities, Map urls) {
        // Missing qualities become an empty list and missing urls an empty map; for example seen0
        // = 2 keeps the decoded urls and sets qualities to empty.
        if ((seen0 & 1) == 0) {
            this.qualities = CollectionsKt.emptyList();
        } else {
            this.qualities = qualities;
        }

        if ((seen0 & 2) == 0) {
            this.urls = MapsKt.emptyMap();
        } else {
            this.urls = urls;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilmixStreams)) {
            return false;
        } else {
            FilmixStreams streams = (FilmixStreams) other;
            if (!Intrinsics.areEqual(this.qualities, streams.qualities)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.urls, streams.urls);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the list and map hashes with the usual 31 multiplier, matching the two fields
        // that equals compares.
        int qualitiesHash = this.qualities.hashCode();
        return qualitiesHash * 31 + this.urls.hashCode();
    }

    @Override
    public final String toString() {
        return "FilmixStreams(qualities=" + this.qualities + ", urls=" + this.urls + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built, and the descriptor receives
            // that same instance as its serializer.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.FilmixStreams", serializer, 2);
            generatedDescriptor.addElement("qualities", true);
            generatedDescriptor.addElement("urls", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FilmixStreams) value);
        }

        public final void serialize(Encoder encoder, FilmixStreams value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The array is read once into a local so both branches use the same lazily held
            // serializers.
            Lazy[] serializers = FilmixStreams.serializers;
            // Properties holding their defaults are written only when the encoder asks for defaults
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.qualities, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), value.qualities);
            }

            // The comparison uses equals, so any empty map, and likewise any empty qualities list
            // above, counts as the default and is skipped.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.urls, MapsKt.emptyMap())) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), value.urls);
            }

            output.endStructure(descriptor);
        }


        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue here builds the lazy serializers if no earlier call has, so this
            // view uses the same instances as encoding and decoding.
            return new KSerializer[]{
                (KSerializer) FilmixStreams.serializers[0].getValue(), (KSerializer) FilmixStreams.serializers[1].getValue()
            };
        }

        @Override
        public final FilmixStreams deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            List qualities = null;
            Map urls = null;
            while (reading) {
                // -1 ends the loop, and any index beyond 1 raises UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far goes in as the previous value, so a repeated key
                        // is decoded with the earlier list or map available.
                        qualities = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) FilmixStreams.serializers[0].getValue(), qualities);
                        seen |= 1;
                        break;
                    case 1:
                        urls = (Map) input.decodeSerializableElement(descriptor, 1, (KSerializer) FilmixStreams.serializers[1].getValue(), urls);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // Null locals left by absent keys are replaced by empties in the constructor because
            // their seen bits stay clear.
            return new FilmixStreams(seen, qualities, urls);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, hence the empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

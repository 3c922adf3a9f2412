/*
 * Pairs a name string with a list of FilmixEpisode values and converts the pair to and from
 * kotlinx.serialization formats. Decoding goes through $serializer.deserialize, which reads
 * elements in any order and records each one in a bit mask. It then hands the mask to the bit-mask
 * constructor, so an absent name or list falls back to an empty string or empty list. Encoding
 * goes the other way through serialize, which skips values equal to those same defaults. The
 * lazily built episode-list serializer is shared by serialize, deserialize and childSerializers,
 * so all three use one instance.
 */
package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class FilmixSeasonVoice {
    public static final FilmixSeasonVoiceCompanion Companion = new FilmixSeasonVoiceCompanion();

    // Child serializers per property, created lazily; null where a plain serializer is used
    public static final Lazy[] serializers = {

        null,

        LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            () -> new ArrayListSerializer(FilmixEpisode.$serializer.INSTANCE)
        )};

    public final String name;
    public final List episodes;

    // Each bit of seen0 marks a property that was present in the decoded input
    public FilmixSeasonVoice(int seen0, String name, List episodes) {
        // Bit 1 stands for element 0 (name), so an absent name becomes the empty string; for
        // example seen0 = 2 yields name "" together with the given episodes.
        if ((seen0 & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }

        if ((seen0 & 2) == 0) {
            // A missing episode list becomes the shared empty list, the same value serialize
            // compares against to decide whether to write it.
            this.episodes = CollectionsKt.emptyList();
        } else {
            this.episodes = episodes;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilmixSeasonVoice)) {
            return false;
        } else {
            FilmixSeasonVoice voice = (FilmixSeasonVoice) other;
            if (!Intrinsics.areEqual(this.name, voice.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.episodes, voice.episodes);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes with the usual 31 multiplier, matching the two fields that
        // equals compares.
        int nameHash = this.name.hashCode();
        return nameHash * 31 + this.episodes.hashCode();
    }

    @Override
    public final String toString() {
        return "FilmixSeasonVoice(name=" + this.name + ", episodes=" + this.episodes + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices used by serialize, deserialize and the seen bits:
            // name is 0 and episodes is 1. The true flag marks each element optional, so input
            // lacking it is accepted.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.FilmixSeasonVoice", INSTANCE, 2);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("episodes", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FilmixSeasonVoice) value);
        }

        public final void serialize(Encoder encoder, FilmixSeasonVoice value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Properties holding their defaults are written only when the encoder asks for defaults
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.name, "")) {
                output.encodeStringElement(descriptor, 0, value.name);
            }

            // The test uses equals, so any empty list, not only the shared one, counts as the
            // default and is left out.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.episodes, CollectionsKt.emptyList())) {
                // getValue builds the list serializer on first use; PUBLICATION mode may run the
                // factory more than once under concurrent first access but publishes a single
                // instance.
                output.encodeSerializableElement(descriptor, 1, (KSerializer) FilmixSeasonVoice.serializers[1].getValue(), value.episodes);
            }

            output.endStructure(descriptor);
        }


        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor indices, and element 1 reuses the same lazily held
            // list serializer.
            return new KSerializer[]{
                (KSerializer) StringSerializer.INSTANCE, (KSerializer) FilmixSeasonVoice.serializers[1].getValue()
            };
        }

        @Override
        public final FilmixSeasonVoice deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String name = null;
            List episodes = null;
            while (reading) {
                // decodeElementIndex returns -1 once the structure has no more elements, which
                // ends the loop; an index other than 0 or 1 raises UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The list read so far is passed in as the previous value, so a repeated
                        // episodes key reaches the decoder together with the earlier result.
                        episodes = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) FilmixSeasonVoice.serializers[1].getValue(), episodes);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // name and episodes stay null when their keys were absent, but their seen bits are
            // then clear, so the constructor replaces them with defaults.
            return new FilmixSeasonVoice(seen, name, episodes);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no argument serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

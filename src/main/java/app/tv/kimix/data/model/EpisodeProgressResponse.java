/*
 * Converts a structure with one optional "episodes" element to and from a list of EpisodeProgress
 * values through kotlinx.serialization. The nested $serializer reads elements by index into locals
 * and records in a bitmask which ones arrived. It then passes both to the constructor, which
 * stores the empty list when the element was missing. Encoding runs the other way and leaves out a
 * list equal to that default unless the format asks for defaults. Both directions take the list
 * serializer from the shared lazy $childSerializers array, and equals, hashCode and toString
 * depend on the list alone.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializable holder for a list of episodes. Its only element, "episodes", is optional in the
 * input. When it is absent, the constructor stores the empty list.
 */
public final class EpisodeProgressResponse {

    public static final EpisodeProgressResponseCompanion Companion = new EpisodeProgressResponseCompanion();

    /**
     * Every call returns the same $serializer.INSTANCE, so callers share one descriptor and one
     * set of child serializers.
     */
    public static KSerializer<EpisodeProgressResponse> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Holds one Lazy per descriptor index, here only index 0. PUBLICATION mode lets concurrent
     * first reads each run the initializer, but all of them then see the first stored result.
     * childSerializers, deserialize and serialize all read slot 0 from here.
     */
    public static final Lazy[] $childSerializers;
    public final List<EpisodeProgress> episodes;

    static {
        // The list serializer wraps EpisodeProgress.$serializer for the elements. It is built only
        // on the first getValue call, not when the class loads.
        Function0 episodesSerializer = () -> new ArrayListSerializer(EpisodeProgress.$serializer.INSTANCE);
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, episodesSerializer)};
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final EpisodeProgressResponse.$serializer INSTANCE = new EpisodeProgressResponse.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The final argument, 1, is the element count. It has to match the single addElement
            // call below and the indices the switch in deserialize accepts.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.EpisodeProgressResponse", INSTANCE, 1);
            // Passing true marks the element optional. Input may then omit "episodes" without an
            // error, and the constructor falls back to the empty list.
            builder.addElement("episodes", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EpisodeProgressResponse) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns the value of the same lazy slot that deserialize and serialize use, so all
            // three work with one list serializer instance.
            return new KSerializer[]{(KSerializer) EpisodeProgressResponse.$childSerializers[0].getValue()};
        }

        @Override
        public EpisodeProgressResponse deserialize(Decoder decoder) {
            boolean reading = true;
            SerialDescriptor descriptor = $serializer.descriptor;
            // The index from decodeElementIndex drives the loop. -1 ends it, 0 reads episodes, and
            // any other index throws UnknownFieldException.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = EpisodeProgressResponse.$childSerializers;
            // Starts as null and is passed back to decodeSerializableElement as the previous value
            // each time index 0 is read.
            List episodes = null;
            // Bit 1 is set when index 0 is decoded. The constructor reads only this bit to decide
            // whether the decoded list or the empty-list default is stored.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        episodes = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), episodes);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Reached only when the loop ends on -1. The unexpected-index path throws before
            // this.
            input.endStructure(descriptor);
            return new EpisodeProgressResponse(seen, episodes);
        }

        public void serialize(Encoder encoder, EpisodeProgressResponse value) {
            List episodes = value.episodes;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = EpisodeProgressResponse.$childSerializers;
            // Default values are written only when the format asks for them.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(episodes, CollectionsKt.emptyList())) {
                // Example: with defaults off, an empty list is not written. Decoding that output
                // leaves bit 1 clear, the constructor stores emptyList, and the result equals the
                // original.
                output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), episodes);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type-argument serializers to
            // supply.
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
        if (!(other instanceof EpisodeProgressResponse)) {
            return false;
        }
        EpisodeProgressResponse it = (EpisodeProgressResponse) other;
        // Intrinsics.areEqual compares null-safely and otherwise calls equals, so two responses
        // are equal when their lists hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.episodes, it.episodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the list alone, matching equals, which also compares only the list.
        return this.episodes.hashCode();
    }

    @Override
    public final String toString() {
        return "EpisodeProgressResponse(episodes=" + this.episodes + ')';
    }

    // Bits of seen0 mark which properties were present in the input.
    public EpisodeProgressResponse(int seen0, List episodes) {
        // Bit 1 belongs to descriptor index 0. When it is clear, the episodes argument is ignored,
        // whatever value was passed.
        if ((seen0 & 1) == 0) {
            this.episodes = CollectionsKt.emptyList();
        } else {
            this.episodes = episodes;
        }

    }
}

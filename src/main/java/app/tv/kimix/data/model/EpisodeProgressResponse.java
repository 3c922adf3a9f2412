package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Check;
import unnamed.ListSerializerProvider;
import unnamed.an2;
import unnamed.fa0;
import unnamed.fn0;
import unnamed.fp1;
import unnamed.je0;
import unnamed.ke1;
import unnamed.nf1;
import unnamed.o30;
import unnamed.p01;
import unnamed.zl1;

/**
 * Serializable holder for a list of episodes. Its only element, "episodes", is optional in the
 * input. When it is absent, the constructor stores fn0.a.
 */
public final class EpisodeProgressResponse {

    public static final EpisodeProgressResponseCompanion Companion = new EpisodeProgressResponseCompanion();
    /**
     * Indexed by descriptor element index. Each entry is read through getValue() where it is used,
     * not stored as a KSerializer.
     */
    public static final zl1[] $childSerializers;
    public final List episodes;

    static {
        ListSerializerProvider episodesSerializer = new ListSerializerProvider((byte) 26);
        $childSerializers = new zl1[]{ke1.w(fp1.PUBLICATION, episodesSerializer)};
    }

    @je0
    public static final class $serializer implements p01 {
        public static final int $stable = 0;
        public static final EpisodeProgressResponse.$serializer INSTANCE = new EpisodeProgressResponse.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count passed here, 1, must match the number of names registered below.
            // Registration order fixes the indices that deserialize and serialize switch on.
            an2 builder = new an2("app.tv.kimix.data.model.EpisodeProgressResponse", INSTANCE, 1);
            builder.l("episodes", true);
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
            return new KSerializer[]{(KSerializer) EpisodeProgressResponse.$childSerializers[0].getValue()};
        }

        @Override
        public EpisodeProgressResponse deserialize(Decoder decoder) {
            boolean reading = true;
            SerialDescriptor descriptor = $serializer.descriptor;
            // The index from u drives the loop. -1 ends it, 0 reads episodes, and any other index
            // goes to Check.unexpectedIndex, after which the method returns null.
            o30 input = decoder.b(descriptor);
            zl1[] serializers = EpisodeProgressResponse.$childSerializers;
            List episodes = null;
            int seen = 0;
            while (reading) {
                int index = input.u(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        episodes = (List) input.y(descriptor, 0, (KSerializer) serializers[0].getValue(), episodes);
                        // Without bit 1 the constructor would discard the decoded list and store
                        // its default instead.
                        seen |= 1;
                        break;
                    default:
                        Check.unexpectedIndex(index);
                        return null;
                }
            }

            // Reached only when the loop ends on -1. The unexpected-index path returns before
            // this.
            input.h(descriptor);
            return new EpisodeProgressResponse(seen, episodes);
        }

        public void serialize(Encoder encoder, EpisodeProgressResponse value) {
            List episodes = value.episodes;
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.b(descriptor);
            zl1[] serializers = EpisodeProgressResponse.$childSerializers;
            // Default values are written only when the format asks for them.
            if (output.z(descriptor) || !nf1.p(episodes, fn0.a)) {
                output.w(descriptor, 0, (KSerializer) serializers[0].getValue(), episodes);
            }

            output.y(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return fa0.o;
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
        if (!nf1.p(this.episodes, it.episodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.episodes.hashCode();
    }

    @Override
    public final String toString() {
        return "EpisodeProgressResponse(episodes=" + this.episodes + ')';
    }

    // Bits of seen0 mark which properties were present in the input.
    public EpisodeProgressResponse(int seen0, List episodes) {
        // Bit 1 is set only by element index 0 in deserialize.
        if ((seen0 & 1) == 0) {
            this.episodes = fn0.a;
        } else {
            this.episodes = episodes;
        }

    }
}

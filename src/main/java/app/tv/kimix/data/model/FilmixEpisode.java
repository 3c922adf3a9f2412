package app.tv.kimix.data.model;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Check;
import unnamed.ContainerSerializerProvider;
import unnamed.HashUtils;
import unnamed.an2;
import unnamed.fa0;
import unnamed.fn0;
import unnamed.fp1;
import unnamed.gf3;
import unnamed.gn0;
import unnamed.je0;
import unnamed.ke1;
import unnamed.mf1;
import unnamed.nf1;
import unnamed.o30;
import unnamed.p01;
import unnamed.re1;
import unnamed.zl1;

/**
 * Serializable episode with a number, a list of qualities, a map of urls and an optional subtitle.
 * Every element may be absent from the input and falls back to the constructor default.
 */
public final class FilmixEpisode {

    public static final FilmixEpisodeCompanion Companion = new FilmixEpisodeCompanion();
    public static final zl1[] $childSerializers;
    public final int episode;
    public final List qualities;
    public final Map urls;
    public final String subtitle;

    static {
        ContainerSerializerProvider qualitiesSerializer = new ContainerSerializerProvider((byte) 17);
        fp1 mode = fp1.PUBLICATION;
        // Entries 0 and 3 are null because episode and subtitle get their serializers directly in
        // childSerializers. Only indices 1 and 2 may be read through getValue(). Calling it on
        // entry 0 or 3 would throw NullPointerException.
        $childSerializers = new zl1[]{null, ke1.w(mode, qualitiesSerializer), ke1.w(mode, new ContainerSerializerProvider((byte) 18)), null};
    }

    @je0
    public static final class $serializer implements p01 {
        public static final int $stable = 0;
        public static final FilmixEpisode.$serializer INSTANCE = new FilmixEpisode.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            an2 builder = new an2("app.tv.kimix.data.model.FilmixEpisode", INSTANCE, 4);
            builder.l("episode", true);
            builder.l("qualities", true);
            builder.l("urls", true);
            builder.l("subtitle", true);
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
            zl1[] serializers = FilmixEpisode.$childSerializers;
            // Positions must follow descriptor indices. Index 3 is wrapped by mf1.d0 because
            // subtitle may be null, while qualities and urls come from the shared array.
            return new KSerializer[]{re1.a, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), mf1.d0(gf3.a)};
        }

        @Override
        public FilmixEpisode deserialize(Decoder decoder) {
            boolean reading = true;
            int episode = 0;
            SerialDescriptor descriptor = $serializer.descriptor;
            o30 input = decoder.b(descriptor);
            zl1[] serializers = FilmixEpisode.$childSerializers;
            List qualities = null;
            Map urls = null;
            String subtitle = null;
            // Example: input holding episode and urls gives seen = 1 | 4 = 5. The constructor then
            // stores fn0.a for qualities and null for subtitle.
            int seen = 0;
            while (reading) {
                int index = input.u(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        episode = input.n(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current qualities value is passed back to y. The same is done for
                        // urls at index 2. Each starts as null and holds the decoded value once
                        // its index has been seen.
                        qualities = (List) input.y(descriptor, 1, (KSerializer) serializers[1].getValue(), qualities);
                        seen |= 2;
                        break;
                    case 2:
                        urls = (Map) input.y(descriptor, 2, (KSerializer) serializers[2].getValue(), urls);
                        seen |= 4;
                        break;
                    case 3:
                        subtitle = (String) input.v(descriptor, 3, gf3.a, subtitle);
                        seen |= 8;
                        break;
                    default:
                        Check.unexpectedIndex(index);
                        return null;
                }
            }

            input.h(descriptor);
            return new FilmixEpisode(seen, episode, qualities, urls, subtitle);
        }

        public void serialize(Encoder encoder, FilmixEpisode value) {
            String subtitle = value.subtitle;
            Map urls = value.urls;
            List qualities = value.qualities;
            int episode = value.episode;
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.b(descriptor);
            zl1[] serializers = FilmixEpisode.$childSerializers;
            // Default values are written only when the format asks for them.
            if (output.z(descriptor) || episode != 0) {
                output.t(0, episode, descriptor);
            }

            // qualities is compared with fn0.a and urls with gn0.a, the same values the
            // constructor uses when they are absent. Skipping them keeps the decoded object equal
            // to this one.
            if (output.z(descriptor) || !nf1.p(qualities, fn0.a)) {
                output.w(descriptor, 1, (KSerializer) serializers[1].getValue(), qualities);
            }

            if (output.z(descriptor) || !nf1.p(urls, gn0.a)) {
                output.w(descriptor, 2, (KSerializer) serializers[2].getValue(), urls);
            }

            // subtitle is the only nullable element. It is skipped when null unless z asks for
            // defaults, and written through the same gf3.a path it is read with.
            if (output.z(descriptor) || subtitle != null) {
                output.v(descriptor, 3, gf3.a, subtitle);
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
        if (!(other instanceof FilmixEpisode)) {
            return false;
        }
        FilmixEpisode it = (FilmixEpisode) other;
        if (this.episode != it.episode) {
            return false;
        }
        if (!nf1.p(this.qualities, it.qualities)) {
            return false;
        }
        if (!nf1.p(this.urls, it.urls)) {
            return false;
        }
        if (!nf1.p(this.subtitle, it.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // episode and qualities are folded first with multiplier 31, then urls. A null subtitle
        // adds 0. urls.hashCode() is called directly, so urls must not be null here.
        int withQualities = HashUtils.addList(Integer.hashCode(this.episode) * 31, 31, this.qualities);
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
        // Defaults are 0, fn0.a, gn0.a and null, tied to bits 1, 2, 4 and 8. Each default must
        // match the value serialize compares against for skipped elements to decode to the same
        // episode.
        if ((seen0 & 1) == 0) {
            this.episode = 0;
        } else {
            this.episode = episode;
        }

        if ((seen0 & 2) == 0) {
            this.qualities = fn0.a;
        } else {
            this.qualities = qualities;
        }

        if ((seen0 & 4) == 0) {
            this.urls = gn0.a;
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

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class FilmixSeason {
    public static final FilmixSeasonCompanion Companion = new FilmixSeasonCompanion();
    public static final Lazy[] serializers;

    public final int season;
    public final List voices;

    static {
        Function0 factory = () -> new ArrayListSerializer(FilmixSeasonVoice.$serializer.INSTANCE);
        serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    // Bits of mask mark which fields were present; absent ones get their defaults.
    public FilmixSeason(int mask, int season, List voices) {
        this.season = (mask & 1) == 0 ? 0 : season;
        if ((mask & 2) == 0) {
            this.voices = CollectionsKt.emptyList();
            return;
        }
        this.voices = voices;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { IntSerializer.INSTANCE, (KSerializer) serializers[1].getValue() };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public FilmixSeason deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazySerializers = FilmixSeason.serializers;
            List voices = null;
            int reading = 1;
            int mask = 0;
            int season = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            voices = (List) input.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), voices);
                            mask |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        season = input.decodeIntElement(desc, 0);
                        mask |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.endStructure(desc);
            return new FilmixSeason(mask, season, voices);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FilmixSeason) obj);
        }

        public void serialize(Encoder encoder, FilmixSeason filmixSeason) {
            encoder.getClass();
            filmixSeason.getClass();
            List voices = filmixSeason.voices;
            int season = filmixSeason.season;
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] lazySerializers = FilmixSeason.serializers;
            if (output.shouldEncodeElementDefault(desc, 0) || season != 0) {
                output.encodeIntElement(desc, 0, season);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(voices, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), voices);
            }
            output.endStructure(desc);
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.FilmixSeason", INSTANCE, 2);
            generatedDescriptor.addElement("season", true);
            generatedDescriptor.addElement("voices", true);
            descriptor = generatedDescriptor;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FilmixSeason)) return false;
        FilmixSeason other = (FilmixSeason) obj;
        if (season != other.season) return false;
        return Intrinsics.areEqual(voices, other.voices);
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(season) * 31) + voices.hashCode();
    }

    @Override
    public String toString() {
        return "FilmixSeason(season=" + season + ", voices=" + voices + ")";
    }
}

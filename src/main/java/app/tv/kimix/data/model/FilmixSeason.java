package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Check;
import unnamed.ChildSerializerFactory;
import unnamed.EmptyLists;
import unnamed.Generated;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.IntSerializers;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.LazyUtils;
import unnamed.Preconditions;
import unnamed.SerializerArrays;
import unnamed.StructureDecoder;

public final class FilmixSeason {
    public static final FilmixSeasonCompanion Companion = new FilmixSeasonCompanion();
    public static final LazySerializer[] serializers;

    public final int season;
    public final List voices;

    static {
        ChildSerializerFactory factory = new ChildSerializerFactory((byte) 23);
        serializers = new LazySerializer[]{null, LazyUtils.lazy(LazyMode.PUBLICATION, factory)};
    }

    // Bits of mask mark which fields were present; absent ones get their defaults.
    public FilmixSeason(int mask, int season, List voices) {
        this.season = (mask & 1) == 0 ? 0 : season;
        if ((mask & 2) == 0) {
            this.voices = EmptyLists.INSTANCE;
            return;
        }
        this.voices = voices;
    }

    @Generated
    public static final class $serializer implements GeneratedClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { IntSerializers.INSTANCE, (KSerializer) serializers[1].getValue() };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public FilmixSeason deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(desc);
            LazySerializer[] lazySerializers = FilmixSeason.serializers;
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
                            Check.invalidIndex(index);
                            return null;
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
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(desc);
            LazySerializer[] lazySerializers = FilmixSeason.serializers;
            if (output.z(desc) || season != 0) {
                output.t(0, season, desc);
            }
            if (output.z(desc) || !Preconditions.areEqual(voices, EmptyLists.INSTANCE)) {
                output.w(desc, 1, (KSerializer) lazySerializers[1].getValue(), voices);
            }
            output.y(desc);
        }

        private $serializer() {
        }

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("app.tv.kimix.data.model.FilmixSeason", INSTANCE, 2);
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
        return Preconditions.areEqual(voices, other.voices);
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

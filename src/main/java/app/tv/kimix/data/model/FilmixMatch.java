package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializers;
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
import unnamed.SerializerUtils;
import unnamed.StructureDecoder;

/** Filmix candidates found for a title, with the chosen id. */
public final class FilmixMatch {
    public static final FilmixMatchCompanion Companion = new FilmixMatchCompanion();
    public static final LazySerializer[] serializers;

    public final List candidates;
    public final Integer bestId;
    public final boolean remembered;

    static {
        ChildSerializerFactory factory = new ChildSerializerFactory((byte) 19);
        serializers = new LazySerializer[]{LazyUtils.lazy(LazyMode.PUBLICATION, factory), null, null};
    }

    // Bits of mask mark which fields were present; absent ones get their defaults.
    public FilmixMatch(int mask, List candidates, Integer bestId, boolean remembered) {
        this.candidates = (mask & 1) == 0 ? EmptyLists.INSTANCE : candidates;
        if ((mask & 2) == 0) {
            this.bestId = null;
        } else {
            this.bestId = bestId;
        }
        if ((mask & 4) == 0) {
            this.remembered = false;
            return;
        }
        this.remembered = remembered;
    }

    @Generated
    public static final class $serializer implements GeneratedClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { (KSerializer) serializers[0].getValue(), SerializerUtils.nullable(IntSerializers.INSTANCE), BooleanSerializers.INSTANCE };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public FilmixMatch deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(desc);
            LazySerializer[] lazySerializers = FilmixMatch.serializers;
            List candidates = null;
            boolean remembered = false;
            int mask = 0;
            int reading = 1;
            Integer bestId = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                remembered = input.decodeBooleanElement(desc, 2);
                                mask |= 4;
                            } else {
                                Check.invalidIndex(index);
                                return null;
                            }
                        } else {
                            bestId = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializers.INSTANCE, bestId);
                            mask |= 2;
                        }
                    } else {
                        candidates = (List) input.decodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), candidates);
                        mask |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.endStructure(desc);
            return new FilmixMatch(mask, candidates, bestId, remembered);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FilmixMatch) obj);
        }

        public void serialize(Encoder encoder, FilmixMatch filmixMatch) {
            encoder.getClass();
            filmixMatch.getClass();
            boolean remembered = filmixMatch.remembered;
            Integer bestId = filmixMatch.bestId;
            List candidates = filmixMatch.candidates;
            SerialDescriptor desc = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(desc);
            LazySerializer[] lazySerializers = FilmixMatch.serializers;
            if (output.z(desc) || !Preconditions.areEqual(candidates, EmptyLists.INSTANCE)) {
                output.w(desc, 0, (KSerializer) lazySerializers[0].getValue(), candidates);
            }
            if (output.z(desc) || bestId != null) {
                output.v(desc, 1, IntSerializers.INSTANCE, bestId);
            }
            if (output.z(desc) || remembered) {
                output.q(desc, 2, remembered);
            }
            output.y(desc);
        }

        private $serializer() {
        }

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("app.tv.kimix.data.model.FilmixMatch", INSTANCE, 3);
            generatedDescriptor.addElement("candidates", true);
            generatedDescriptor.addElement("bestId", true);
            generatedDescriptor.addElement("remembered", true);
            descriptor = generatedDescriptor;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FilmixMatch)) return false;
        FilmixMatch other = (FilmixMatch) obj;
        if (!Preconditions.areEqual(candidates, other.candidates)) return false;
        if (!Preconditions.areEqual(bestId, other.bestId)) return false;
        return remembered == other.remembered;
    }

    @Override
    public int hashCode() {
        int hash = candidates.hashCode() * 31;
        Integer best = bestId;
        return ((hash + (best == null ? 0 : best.hashCode())) * 31) + Boolean.hashCode(remembered);
    }

    @Override
    public String toString() {
        return "FilmixMatch(candidates=" + candidates + ", bestId=" + bestId + ", remembered=" + remembered + ")";
    }
}

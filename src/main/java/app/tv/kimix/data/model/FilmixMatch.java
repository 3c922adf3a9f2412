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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Filmix candidates found for a title, with the chosen id. */
public final class FilmixMatch {
    public static final FilmixMatchCompanion Companion = new FilmixMatchCompanion();
    public static final Lazy[] serializers;

    public final List candidates;
    public final Integer bestId;
    public final boolean remembered;

    static {
        Function0 factory = () -> new ArrayListSerializer(FilmixCandidate.$serializer.INSTANCE);
        serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null, null};
    }

    // Bits of mask mark which fields were present; absent ones get their defaults.
    public FilmixMatch(int mask, List candidates, Integer bestId, boolean remembered) {
        this.candidates = (mask & 1) == 0 ? CollectionsKt.emptyList() : candidates;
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

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { (KSerializer) serializers[0].getValue(), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public FilmixMatch deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazySerializers = FilmixMatch.serializers;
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
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            bestId = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, bestId);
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
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] lazySerializers = FilmixMatch.serializers;
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(candidates, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), candidates);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || bestId != null) {
                output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, bestId);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || remembered) {
                output.encodeBooleanElement(desc, 2, remembered);
            }
            output.endStructure(desc);
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.FilmixMatch", INSTANCE, 3);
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
        if (!Intrinsics.areEqual(candidates, other.candidates)) return false;
        if (!Intrinsics.areEqual(bestId, other.bestId)) return false;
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

/*
 * Top-level response holding a nullable Long updatedAt and a list of HomeSection entries,
 * converted through the nested $serializer. The sections list serializer hands each element to
 * HomeSection.$serializer, so decoding one response decodes every section, and through them their
 * cards. As in the other models, decoding tracks seen elements in a mask, the constructor fills
 * null or an empty list for missing ones, and encoding omits fields equal to those fillers unless
 * the format asks for defaults.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class HomeResponse {
    public static final Lazy[] serializers;
    public static final HomeResponseCompanion Companion = new HomeResponseCompanion();

    /**
     * Returns the single shared $serializer instance, which callers hand to a format to encode or
     * decode a HomeResponse.
     */
    public static KSerializer<HomeResponse> serializer() {
        return $serializer.INSTANCE;
    }

    public final Long updatedAt;
    public final List<HomeSection> sections;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Slot 0 stays null because updatedAt uses a nullable LongSerializer directly. Slot 1
        // wraps the HomeSection list serializer in a lazy, so HomeSection's serializer is only
        // touched when a list is first needed.
        serializers = new Lazy[]{null, LazyKt.lazy(mode, () -> new ArrayListSerializer(HomeSection.$serializer.INSTANCE))};
    }

    /**
     * Bit 1 keeps updatedAt and bit 2 keeps sections. For example, mask 2 gives a null updatedAt
     * and the given sections, and mask 0 gives null with an empty list.
     */
    public HomeResponse(int mask, Long updatedAt, List sections) {
        if ((mask & 1) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((mask & 2) == 0) {
            this.sections = CollectionsKt.emptyList();
        } else {
            this.sections = sections;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeResponse)) {
            return false;
        }
        HomeResponse homeResponse = (HomeResponse) obj;
        if (!Intrinsics.areEqual(this.updatedAt, homeResponse.updatedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.sections, homeResponse.sections);
    }

    @Override
    public final int hashCode() {
        Long updatedAt = this.updatedAt;
        // A null updatedAt counts as 0. With no updatedAt and no sections the result is 0*31 + 1 =
        // 1, because an empty list hashes to 1.
        return this.sections.hashCode() + ((updatedAt == null ? 0 : updatedAt.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "HomeResponse(updatedAt=" + this.updatedAt + ", sections=" + this.sections + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.HomeResponse", INSTANCE, 2);
            classDescriptor.addElement("updatedAt", true);
            classDescriptor.addElement("sections", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the element indexes: nullable Long first, then the section list.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), (KSerializer) HomeResponse.serializers[1].getValue()};
        }

        @Override
        public final HomeResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = HomeResponse.serializers;
            boolean reading = true;
            Long updatedAt = null;
            List sections = null;
            int mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // An explicit null sets bit 1 but leaves updatedAt null, which is the same
                    // outcome as an absent element.
                    updatedAt = (Long) input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, updatedAt);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // The list serializer decodes each element with HomeSection.$serializer, and
                    // the sections decoded so far are passed as the previous value.
                    sections = (List) input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), sections);
                    mask |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            return new HomeResponse(mask, updatedAt, sections);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HomeResponse) value);
        }

        public final void serialize(Encoder encoder, HomeResponse homeResponse) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = HomeResponse.serializers;
            // A null updatedAt is left out unless defaults are requested. An empty sections list
            // is compared by equality and skipped the same way.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || homeResponse.updatedAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, homeResponse.updatedAt);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(homeResponse.sections, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), homeResponse.sections);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

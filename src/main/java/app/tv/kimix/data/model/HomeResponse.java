package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Check;
import unnamed.ClassSerializer;
import unnamed.EmptyLists;
import unnamed.Lazies;
import unnamed.LazyInitMode;
import unnamed.LazyListProvider;
import unnamed.LazyValue;
import unnamed.LongTypeSerializer;
import unnamed.SerialClassDescriptor;
import unnamed.SerializationConstants;
import unnamed.SerializationErrors;
import unnamed.SerializerUtils;
import unnamed.StructureDecoder;
import unnamed.Synthesized;

/**
 * Optional timestamp plus a list of sections. Either key may be absent.
 */
public final class HomeResponse {
    public static final LazyValue[] serializers;
    public static final HomeResponseCompanion Companion = new HomeResponseCompanion();
    public final Long updatedAt;
    public final List sections;

    static {
        LazyInitMode mode = LazyInitMode.PUBLICATION;
        // Slot 1 matches element index 1 (sections). Slot 0 is null because updatedAt uses the
        // nullable Long serializer built in place.
        serializers = new LazyValue[]{null, Lazies.lazy(mode, new LazyListProvider((byte) 2))};
    }

    /**
     * Bit 1 marks updatedAt as read and bit 2 marks sections. Mask 0 gives a null timestamp and an
     * empty list.
     */
    public HomeResponse(int mask, Long updatedAt, List sections) {
        if ((mask & 1) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((mask & 2) == 0) {
            this.sections = EmptyLists.INSTANCE;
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
        if (!Check.areEqual(this.updatedAt, homeResponse.updatedAt)) {
            return false;
        }
        return Check.areEqual(this.sections, homeResponse.sections);
    }

    @Override
    public final int hashCode() {
        Long updatedAt = this.updatedAt;
        // A null updatedAt adds 0. With an empty sections list, whose List hash is 1, the result
        // is 1.
        return this.sections.hashCode() + ((updatedAt == null ? 0 : updatedAt.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "HomeResponse(updatedAt=" + this.updatedAt + ", sections=" + this.sections + ")";
    }

    @Synthesized
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            SerialClassDescriptor classDescriptor = new SerialClassDescriptor("app.tv.kimix.data.model.HomeResponse", INSTANCE, 2);
            classDescriptor.addElement("updatedAt", true);
            classDescriptor.addElement("sections", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{SerializerUtils.nullable(LongTypeSerializer.INSTANCE), (KSerializer) HomeResponse.serializers[1].getValue()};
        }

        @Override
        public final HomeResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder input = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = HomeResponse.serializers;
            boolean reading = true;
            Long updatedAt = null;
            List sections = null;
            int mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // An explicit null sets bit 1 but yields the same null as a missing key.
                    updatedAt = (Long) input.decodeNullableSerializableElement(serialDescriptor, 0, LongTypeSerializer.INSTANCE, updatedAt);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // When the key repeats, the list read so far is passed in as the previous
                    // value.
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
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = HomeResponse.serializers;
            // A null timestamp and an empty section list are left out unless the first check calls
            // for them. Both equal the constructor defaults, so reading the output back restores
            // them.
            if (output.z(serialDescriptor) || homeResponse.updatedAt != null) {
                output.v(serialDescriptor, 0, LongTypeSerializer.INSTANCE, homeResponse.updatedAt);
            }
            if (output.z(serialDescriptor) || !Check.areEqual(homeResponse.sections, EmptyLists.INSTANCE)) {
                output.w(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), homeResponse.sections);
            }
            output.y(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializationConstants.EMPTY_SERIALIZERS;
        }
    }
}

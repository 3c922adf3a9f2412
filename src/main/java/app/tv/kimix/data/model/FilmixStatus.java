/*
 * Holds two boolean flags, linked and pro, and maps them through kotlinx.serialization, with
 * serializer() handing out the single $serializer instance. deserialize records which flags
 * appeared in a bit mask, and the bit-mask constructor sets any missing flag to false. serialize
 * writes a flag only when it is true or when the encoder requests defaults.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class FilmixStatus {
    public static final FilmixStatusCompanion Companion = new FilmixStatusCompanion();

    /**
     * Returns the shared singleton typed as KSerializer<FilmixStatus>, for callers that need the
     * serializer without naming the nested class.
     */
    public static KSerializer<FilmixStatus> serializer() {
        return $serializer.INSTANCE;
    }

    public final boolean linked;
    public final boolean pro;

    // Each bit of seen0 marks a property that was present in the decoded input
    public FilmixStatus(int seen0, boolean linked, boolean pro) {
        // Absent flags read as false; for example seen0 = 1 keeps linked from the input and forces
        // pro to false.
        if ((seen0 & 1) == 0) {
            this.linked = false;
        } else {
            this.linked = linked;
        }

        if ((seen0 & 2) == 0) {
            this.pro = false;
        } else {
            this.pro = pro;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilmixStatus)) {
            return false;
        } else {
            FilmixStatus status = (FilmixStatus) other;
            if (this.linked != status.linked) {
                return false;
            } else {
                return this.pro == status.pro;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so linked true with pro false
        // yields 1231 * 31 + 1237 = 39398.
        int linkedHash = Boolean.hashCode(this.linked);
        return linkedHash * 31 + Boolean.hashCode(this.pro);
    }

    @Override
    public final String toString() {
        return "FilmixStatus(linked=" + this.linked + ", pro=" + this.pro + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Index 0 is linked and index 1 is pro. Both are optional, so an empty object decodes
            // to two false flags.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.FilmixStatus", INSTANCE, 2);
            generatedDescriptor.addElement("linked", true);
            generatedDescriptor.addElement("pro", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FilmixStatus) value);
        }

        public final void serialize(Encoder encoder, FilmixStatus value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Properties holding their defaults are written only when the encoder asks for defaults
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.linked) {
                output.encodeBooleanElement(descriptor, 0, value.linked);
            }

            // Because false is the default, a status with linked true and pro false writes only
            // linked unless defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.pro) {
                output.encodeBooleanElement(descriptor, 1, value.pro);
            }

            output.endStructure(descriptor);
        }


        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) BooleanSerializer.INSTANCE, (KSerializer) BooleanSerializer.INSTANCE};
        }

        @Override
        public final FilmixStatus deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            // Locals start false; a flag whose key is missing is replaced by false in the
            // constructor because its seen bit stays clear.
            boolean linked = false;
            boolean pro = false;
            while (reading) {
                // -1 ends the read loop, and any index other than 0 or 1 raises
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        linked = input.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        pro = input.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new FilmixStatus(seen, linked, pro);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters to serialize.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

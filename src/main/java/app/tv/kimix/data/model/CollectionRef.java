/*
 * Names the collection a card belongs to and converts it through the nested $serializer. The
 * serializer decodes id and name into locals, records each read in a bit mask, and builds the
 * instance through the mask constructor, so missing elements fall back to their defaults. Encoding
 * omits either field when it equals its default, unless the format asks for defaults.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The collection a card belongs to: its id and name, defaulting to 0 and "".
 */
public final class CollectionRef {
    public static final CollectionRefCompanion Companion = new CollectionRefCompanion();
    public final int id;
    public final String name;

    /**
     * Bit 1 stands for id and bit 2 for name. For example, seen = 1 keeps the decoded id and
     * replaces name with its default.
     */
    public CollectionRef(int seen, int id, String name) {
        this.id = (seen & 1) == 0 ? 0 : id;
        this.name = (seen & 2) == 0 ? "" : name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionRef)) {
            return false;
        }
        CollectionRef ref = (CollectionRef) other;
        return this.id == ref.id && Intrinsics.areEqual(this.name, ref.name);
    }

    @Override
    public final int hashCode() {
        // Calls name.hashCode without a null check. The decode path supplies a non-null name,
        // because decodeStringElement returns a String and the default is non-null. The result is
        // id * 31 plus the name's hash.
        return Integer.hashCode(this.id) * 31 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "CollectionRef(id=" + this.id + ", name=" + this.name + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Index 0 is id and index 1 is name. Both are optional, so an empty object decodes to
            // the defaults.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.CollectionRef", INSTANCE, 2);
            generated.addElement("id", true);
            generated.addElement("name", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final CollectionRef deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            int id = 0;
            String name = null;
            while (true) {
                // The loop ends at -1. An index other than 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    // The int is read directly, so id needs no lazy serializer slot.
                    id = input.decodeIntElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new CollectionRef(seen, id, name);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CollectionRef) value);
        }

        public final void serialize(Encoder encoder, CollectionRef value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // An id of 0 cannot be told apart from a missing one once encoded, since 0 is skipped
            // unless defaults are requested.
            if (output.shouldEncodeElementDefault(desc, 0) || value.id != 0) {
                output.encodeIntElement(desc, 0, value.id);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.name, "")) {
                output.encodeStringElement(desc, 1, value.name);
            }
            output.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

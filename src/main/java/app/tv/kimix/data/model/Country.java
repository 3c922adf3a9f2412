/*
 * Holds a country's code and name and converts it to and from a serialized form through the nested
 * $serializer. Decoding takes fields in any order, records which ones arrived in a bit mask, and
 * hands both to the mask-taking constructor, which fills absent fields with "". Encoding writes a
 * field only when it differs from "" or when the format asks for defaults, so a round trip through
 * a format that skips defaults still restores an equal object.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A catalog country: its code and name, both defaulting to "".
 */
public final class Country {
    public static final CountryCompanion Companion = new CountryCompanion();
    public final String code;
    public final String name;

    /**
     * Bit 1 of seen marks code as decoded and bit 2 marks name; a clear bit replaces the argument
     * with "". For example, seen 2 with ("x", "Russia") gives code "" and name "Russia", because
     * bit 1 is clear.
     */
    public Country(int seen, String code, String name) {
        this.code = (seen & 1) == 0 ? "" : code;
        this.name = (seen & 2) == 0 ? "" : name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Country)) {
            return false;
        }
        Country country = (Country) other;
        return Intrinsics.areEqual(this.code, country.code) && Intrinsics.areEqual(this.name, country.name);
    }

    @Override
    public final int hashCode() {
        // Both fields are hashed without a null check, so both must be non-null; decoded objects
        // meet this because decodeStringElement yields non-null strings.
        return this.code.hashCode() * 31 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Country(code=" + this.code + ", name=" + this.name + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of elements here fixes the indices used below: code is 0 and name is 1.
            // Both are marked optional, so neither is required when decoding.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.Country", INSTANCE, 2);
            generated.addElement("code", true);
            generated.addElement("name", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final Country deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            String code = null;
            String name = null;
            while (true) {
                // -1 is the library's end-of-structure marker, and any index outside 0..1 aborts
                // with UnknownFieldException. A repeated key is decoded again and the later value
                // wins.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    code = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new Country(seen, code, name);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Country) value);
        }

        public final void serialize(Encoder encoder, Country value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // A field equal to "" is left out unless the format asks for default values, and the
            // decoder restores "" for the missing key.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.code, "")) {
                output.encodeStringElement(desc, 0, value.code);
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

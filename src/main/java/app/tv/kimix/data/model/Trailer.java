/*
 * Holds a url string and two nullable strings, embed and preview, and converts them with
 * kotlinx.serialization. Decoding gathers elements in any order and marks each seen one in an int
 * mask. The constructor then substitutes "" for a missing url and null for a missing embed or
 * preview. Encoding leaves out fields that already hold those defaults, so a round trip gives an
 * equal object.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Trailer {
    public static final TrailerCompanion Companion = new TrailerCompanion();
    public final String url;
    public final String embed;
    public final String preview;

    // Each bit of mask marks a field that was present; absent fields take their defaults
    public Trailer(String url, String embed, int mask, String preview) {
        // Bits 1, 2 and 4 stand for url, embed and preview. The mask sits third in the argument
        // list, between embed and preview, so callers must keep that order. Mask 1 keeps url and
        // forces embed and preview to null even if values were passed.
        this.url = (mask & 1) == 0 ? "" : url;
        this.embed = (mask & 2) == 0 ? null : embed;
        this.preview = (mask & 4) == 0 ? null : preview;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * The single shared instance; the constructor is private.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts to Trailer and delegates to the typed overload; any other type throws
            // ClassCastException.
            serialize(encoder, (Trailer) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // url uses the plain serializer, while embed and preview use nullable wrappers so that
            // an explicit null in the input decodes.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
            };
        }

        @Override
        public Trailer deserialize(Decoder decoder) {
            // getClass() throws NullPointerException for a null decoder.
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean reading = true;
            // Each element read ORs in bit 1<<i. Elements never seen leave their bit clear, and
            // the constructor defaults them.
            int mask = 0;
            String url = null;
            String embed = null;
            String preview = null;
            while (reading) {
                // A return of -1 ends the loop. Element order does not matter, and an index above
                // 2 throws UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            // A literal null for preview still sets bit 4 and yields the same null
                            // as the default, so presence of the key makes no difference to the
                            // result.
                            preview = (String) beginStructure.decodeNullableSerializableElement(
                                descriptor, 2, StringSerializer.INSTANCE, preview);
                            mask |= 4;
                        }
                    } else {
                        embed = (String) beginStructure.decodeNullableSerializableElement(
                            descriptor, 1, StringSerializer.INSTANCE, embed);
                        mask |= 2;
                    }
                } else {
                    url = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // Arguments follow the constructor's order with mask in third place. Input holding
            // only url gives mask 1, so embed and preview come out null.
            return new Trailer(url, embed, mask, preview);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Trailer value) {
            encoder.getClass();
            // Rejects a null encoder or value with NullPointerException before writing.
            value.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // url is skipped when empty, and embed and preview when null, unless
            // shouldEncodeElementDefault returns true. Each omitted value decodes back to the same default.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) ||
                !Intrinsics.areEqual(value.url, "")) {
                String url = value.url;
                beginStructure.encodeStringElement(descriptor, 0, url);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) ||
                value.embed != null) {
                String embed = value.embed;
                beginStructure.encodeNullableSerializableElement(
                    descriptor, 1, StringSerializer.INSTANCE, embed);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) ||
                value.preview != null) {
                String preview = value.preview;
                beginStructure.encodeNullableSerializableElement(
                    descriptor, 2, StringSerializer.INSTANCE, preview);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Trailer has no type parameters, so the empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Three elements, each marked optional with true; the addElement order defines indexes
            // 0 to 2, matching bits 1, 2 and 4.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.Trailer", INSTANCE, 3);
            generatedSerialDescriptor.addElement("url", true);
            generatedSerialDescriptor.addElement("embed", true);
            generatedSerialDescriptor.addElement("preview", true);
            descriptor = generatedSerialDescriptor;
        }
    }

    /**
     * Compares url, embed and preview in order; areEqual treats two nulls as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Trailer)) {
            return false;
        }
        Trailer trailer = (Trailer) other;
        if (!Intrinsics.areEqual(this.url, trailer.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.embed, trailer.embed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preview, trailer.preview)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // url is hashed directly, so it must be non-null. embed and preview add 0 when null, and
        // the terms combine with multiplier 31 in field order.
        int hashCode = this.url.hashCode() * 31;
        String str = this.embed;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.preview;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "Trailer(url=" + this.url + ", embed=" + this.embed + ", preview=" + this.preview + ")";
    }
}

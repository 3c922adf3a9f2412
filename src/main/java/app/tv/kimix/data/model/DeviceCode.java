/*
 * Holds an immutable record of three strings and two longs: code, deepLink, qrUrl, expiresAt and
 * pollIntervalMs. The nested $serializer reads elements in whatever order the decoder reports them
 * and sets one bit in a mask for each element read. It then passes the values and the mask to the
 * constructor, which uses "", 0 or 1500 for every element that was not read. serialize writes the
 * values back, leaving out any value equal to its default unless the encoder asks for defaults, so
 * reading back what it writes gives an equal object. The descriptor is built once in the static
 * block and used in both directions. It fixes element indices 0 to 4, which the mask bits,
 * childSerializers and each encode and decode call rely on.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceCode {
    public static final DeviceCodeCompanion Companion = new DeviceCodeCompanion();

    /**
     * Returns the one shared $serializer instance, which callers hand to a format's encode or
     * decode call for this type.
     */
    public static KSerializer<DeviceCode> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * code is element 0, mask bit 1, and becomes the empty string when the input lacks it.
     */
    public final String code;
    public final String deepLink;
    public final String qrUrl;
    /**
     * expiresAt is element 3, mask bit 8, and becomes 0 when missing.
     */
    public final long expiresAt;
    /**
     * pollIntervalMs is element 4, mask bit 0x10, and is the one field with a non-zero default,
     * 1500, which serialize checks against as well.
     */
    public final long pollIntervalMs;

    /**
     * Bits of {@code seenMask} mark the fields that were read; the others take their defaults.
     */
    public DeviceCode(int seenMask, String code, String deepLink, String qrUrl, long expiresAt,
            long pollIntervalMs) {
        // Example: input holding only code and expiresAt gives seenMask 1 | 8 = 9. deepLink and
        // qrUrl then become "" and pollIntervalMs becomes 1500, whatever values were passed for
        // them.
        if ((seenMask & 1) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seenMask & 2) == 0) {
            this.deepLink = "";
        } else {
            this.deepLink = deepLink;
        }
        if ((seenMask & 4) == 0) {
            this.qrUrl = "";
        } else {
            this.qrUrl = qrUrl;
        }
        if ((seenMask & 8) == 0) {
            this.expiresAt = 0L;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((seenMask & 0x10) == 0) {
            this.pollIntervalMs = 1500L;
            return;
        }
        this.pollIntervalMs = pollIntervalMs;
    }

    public final String getCode() {
        return code;
    }

    public final long getExpiresAt() {
        return expiresAt;
    }

    public final long getPollIntervalMs() {
        return pollIntervalMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceCode)) {
            return false;
        }
        DeviceCode that = (DeviceCode) other;
        if (!Intrinsics.areEqual(code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(deepLink, that.deepLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(qrUrl, that.qrUrl)) {
            return false;
        }
        if (expiresAt != that.expiresAt) {
            return false;
        }
        return pollIntervalMs == that.pollIntervalMs;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields with multiplier 31 in declaration order, using the same fields as
        // equals so that equal objects hash alike.
        int result = (((code.hashCode() * 31 + deepLink.hashCode()) * 31 + qrUrl.hashCode()) * 31
                + Long.hashCode(expiresAt)) * 31;
        return Long.hashCode(pollIntervalMs) + result;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order. For example, a record read with
        // only code AB prints DeviceCode(code=AB, deepLink=, qrUrl=, expiresAt=0,
        // pollIntervalMs=1500).
        return new StringBuilder("DeviceCode(code=").append(code).append(", deepLink=").append(deepLink)
                .append(", qrUrl=").append(qrUrl).append(", expiresAt=").append(expiresAt)
                .append(", pollIntervalMs=").append(pollIntervalMs).append(")").toString();
    }

    /**
     * Stateless serializer kept as one shared INSTANCE, with a static descriptor so that encoding
     * and decoding agree on element names and indices.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Names the structure by the class's full name and declares five elements; the order
            // of the addElement calls sets indices 0 to 4.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.DeviceCode", INSTANCE, 5);
            // The true flag marks each element optional, so a missing one is not an error and the
            // constructor supplies its default instead.
            pluginDescriptor.addElement("code", true);
            pluginDescriptor.addElement("deepLink", true);
            pluginDescriptor.addElement("qrUrl", true);
            pluginDescriptor.addElement("expiresAt", true);
            pluginDescriptor.addElement("pollIntervalMs", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the serializer interface; it casts the value and forwards
            // it to the typed overload, so a value that is not a DeviceCode fails with
            // ClassCastException.
            serialize(encoder, (DeviceCode) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in index order: strings in slots 0 to 2 and longs in
            // slots 3 and 4.
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer string = StringSerializer.INSTANCE;
            serializers[0] = string;
            serializers[1] = string;
            serializers[2] = string;
            serializers[4] = serializers[3] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final DeviceCode deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // seenMask starts at 0 and gains one bit per element read; the constructor ignores any
            // local whose bit stays unset.
            int seenMask = 0;
            String code = null;
            String deepLink = null;
            String qrUrl = null;
            long expiresAt = 0L;
            long pollIntervalMs = 0L;
            // Loop flag that stays 1 until decodeElementIndex reports the end of the object.
            int reading = 1;
            while (reading != 0) {
                // The decoder chooses the order, so elements may arrive in any sequence. A
                // repeated element overwrites the earlier value and sets the same bit again.
                int index = composite.decodeElementIndex(descriptor);
                // Index -1 ends the object. Any index other than 0 to 4 throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        pollIntervalMs = composite.decodeLongElement(descriptor, 4);
                                        seenMask |= 0x10;
                                        continue;
                                    }
                                    throw new UnknownFieldException(index);
                                }
                                expiresAt = composite.decodeLongElement(descriptor, 3);
                                seenMask |= 8;
                                continue;
                            }
                            qrUrl = composite.decodeStringElement(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        deepLink = composite.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    code = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            // endStructure is called after the last element and before the object is built, so the
            // decoder finishes the structure it opened.
            composite.endStructure(descriptor);
            return new DeviceCode(seenMask, code, deepLink, qrUrl, expiresAt, pollIntervalMs);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Fields equal to their defaults are written only when the format asks for defaults.
         */
        public final void serialize(Encoder encoder, DeviceCode value) {
            // Copies each field into a local, then compares it with the same defaults the
            // constructor uses: "", "", "", 0 and 1500.
            long pollIntervalMs = value.pollIntervalMs;
            long expiresAt = value.expiresAt;
            String qrUrl = value.qrUrl;
            String deepLink = value.deepLink;
            String code = value.code;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An empty code is skipped unless shouldEncodeElementDefault returns true. Reading it
            // back restores "" through the default, so the round trip gives an equal object.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(code, "")) {
                output.encodeStringElement(descriptor, 0, code);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(deepLink, "")) {
                output.encodeStringElement(descriptor, 1, deepLink);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(qrUrl, "")) {
                output.encodeStringElement(descriptor, 2, qrUrl);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || expiresAt != 0L) {
                output.encodeLongElement(descriptor, 3, expiresAt);
            }
            // Example: a pollIntervalMs of 1500 is left out by default and comes back as 1500 on
            // read, while 2000 is always written.
            if (output.shouldEncodeElementDefault(descriptor, 4) || pollIntervalMs != 1500L) {
                output.encodeLongElement(descriptor, 4, pollIntervalMs);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // DeviceCode has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

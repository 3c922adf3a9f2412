/*
 * Holds two strings, url and qrUrl, and a long, expiresAt, and converts them to and from
 * serialized form; DeviceCodeClaim embeds it as a nullable element. The nested $serializer reads
 * elements in any order and sets a mask bit for each one. The constructor uses "" or 0 for every
 * element left unread. Writing leaves out those same default values unless the encoder asks for
 * defaults, so reading the output back gives an equal object.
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

public final class DevicesLink {
    public static final DevicesLinkCompanion Companion = new DevicesLinkCompanion();
    /**
     * url is element 0, mask bit 1, and becomes "" when missing.
     */
    public final String url;
    /**
     * qrUrl is element 1, mask bit 2, and becomes "" when missing.
     */
    public final String qrUrl;
    /**
     * expiresAt is element 2, mask bit 4, and becomes 0 when missing.
     */
    public final long expiresAt;

    /**
     * Bits of {@code seenMask} mark the fields that were read; the others take their defaults.
     */
    public DevicesLink(int seenMask, String url, String qrUrl, long expiresAt) {
        // Example: input holding only url gives seenMask 1, so qrUrl becomes "" and expiresAt
        // becomes 0.
        if ((seenMask & 1) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((seenMask & 2) == 0) {
            this.qrUrl = "";
        } else {
            this.qrUrl = qrUrl;
        }
        if ((seenMask & 4) == 0) {
            this.expiresAt = 0L;
            return;
        }
        this.expiresAt = expiresAt;
    }

    public final String getQrUrl() {
        return qrUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevicesLink)) {
            return false;
        }
        DevicesLink link = (DevicesLink) other;
        if (!Intrinsics.areEqual(url, link.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(qrUrl, link.qrUrl)) {
            return false;
        }
        return expiresAt == link.expiresAt;
    }

    @Override
    public final int hashCode() {
        // Combines url, qrUrl and expiresAt with multiplier 31. Example: with url and qrUrl both
        // "", the string part is (0 * 31 + 0) * 31 = 0, so the hash equals
        // Long.hashCode(expiresAt).
        int result = (url.hashCode() * 31 + qrUrl.hashCode()) * 31;
        return Long.hashCode(expiresAt) + result;
    }

    @Override
    public final String toString() {
        // Builds the text in two steps and gives the same name=value form as the other records,
        // such as DevicesLink(url=, qrUrl=, expiresAt=0) for an all-default link.
        StringBuilder builder = new StringBuilder("DevicesLink(url=").append(url).append(", qrUrl=").append(qrUrl)
                .append(", expiresAt=");
        return builder.append(expiresAt).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Shared instance, also used directly by DeviceCodeClaim for its devicesLink element.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three optional elements, whose order fixes indices 0, 1 and 2 for the mask bits and
            // decode branches.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.DevicesLink", INSTANCE, 3);
            pluginDescriptor.addElement("url", true);
            pluginDescriptor.addElement("qrUrl", true);
            pluginDescriptor.addElement("expiresAt", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts to DevicesLink and forwards to the typed overload.
            serialize(encoder, (DevicesLink) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers in index order: two strings, then one long.
            KSerializer[] serializers = new KSerializer[3];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final DevicesLink deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The mask starts empty, and only elements actually read set a bit; the constructor
            // ignores any local whose bit is unset.
            int seenMask = 0;
            String url = null;
            String qrUrl = null;
            long expiresAt = 0L;
            int reading = 1;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // Index -1 ends the object. Any index above 2 throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                expiresAt = composite.decodeLongElement(descriptor, 2);
                                seenMask |= 4;
                                continue;
                            }
                            throw new UnknownFieldException(index);
                        }
                        qrUrl = composite.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    url = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            // Closes the structure once the end marker has been read, before the object is built.
            composite.endStructure(descriptor);
            return new DevicesLink(seenMask, url, qrUrl, expiresAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Fields equal to their defaults are written only when the format asks for defaults.
         */
        public final void serialize(Encoder encoder, DevicesLink link) {
            // Copies the fields into locals, then writes url, qrUrl and expiresAt in index order.
            long expiresAt = link.expiresAt;
            String qrUrl = link.qrUrl;
            String url = link.url;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Empty strings and a zero expiresAt are skipped unless shouldEncodeElementDefault
            // returns true. The defaults restore them on read, so the round trip stays equal.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(url, "")) {
                output.encodeStringElement(descriptor, 0, url);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(qrUrl, "")) {
                output.encodeStringElement(descriptor, 1, qrUrl);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || expiresAt != 0L) {
                output.encodeLongElement(descriptor, 2, expiresAt);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // DevicesLink has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

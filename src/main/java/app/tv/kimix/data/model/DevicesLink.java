package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.GeneratedSerializer;
import unnamed.InternalDeclaration;
import unnamed.LongHelpers;
import unnamed.LongSerializer;
import unnamed.ObjectHelpers;
import unnamed.PluginDescriptor;
import unnamed.PluginHelpers;
import unnamed.SerializationErrors;
import unnamed.StringFormatter;
import unnamed.StringHelpers;
import unnamed.StringSerializer;

/**
 * Every field is optional. url and qrUrl default to an empty string, and expiresAt defaults to 0.
 */
public final class DevicesLink {
    public static final DevicesLinkCompanion Companion = new DevicesLinkCompanion();
    public final String url;
    public final String qrUrl;
    public final long expiresAt;

    /**
     * Bits of {@code seenMask} mark the fields that were read; the others take their defaults.
     */
    public DevicesLink(int seenMask, String url, String qrUrl, long expiresAt) {
        // Mask bits follow element order: 1 url, 2 qrUrl, 4 expiresAt. deserialize sets the same
        // bits.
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
        if (!ObjectHelpers.areEqual(url, link.url)) {
            return false;
        }
        if (!ObjectHelpers.areEqual(qrUrl, link.qrUrl)) {
            return false;
        }
        return expiresAt == link.expiresAt;
    }

    @Override
    public final int hashCode() {
        // Hashes url times 31, folds in qrUrl, then adds the expiresAt hash. These are the fields
        // equals compares.
        int result = StringHelpers.addHash(url.hashCode() * 31, 31, qrUrl);
        return Long.hashCode(expiresAt) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormatter.startBuilder("DevicesLink(url=", url, ", qrUrl=", qrUrl, ", expiresAt=");
        return LongHelpers.appendAndClose(expiresAt, ")", builder);
    }

    @InternalDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three optional elements. Indices 0, 1 and 2 must agree with childSerializers, the
            // decode branches and the mask bits.
            PluginDescriptor pluginDescriptor = new PluginDescriptor("app.tv.kimix.data.model.DevicesLink", INSTANCE, 3);
            pluginDescriptor.addElement("url", true);
            pluginDescriptor.addElement("qrUrl", true);
            pluginDescriptor.addElement("expiresAt", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DevicesLink) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            // Slots 0 and 1 share the string serializer.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final DevicesLink deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seenMask = 0;
            String url = null;
            String qrUrl = null;
            long expiresAt = 0L;
            int reading = 1;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // Index -1 ends the object. Any index above 2 goes to throwUnknownField.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                expiresAt = composite.decodeLongElement(descriptor, 2);
                                seenMask |= 4;
                                continue;
                            }
                            SerializationErrors.throwUnknownField(index);
                            return null;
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
            // The structure is closed before construction, so the constructor only sees fully read
            // values.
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
            long expiresAt = link.expiresAt;
            String qrUrl = link.qrUrl;
            String url = link.url;
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(descriptor);
            // Empty strings and a zero expiresAt are skipped unless z returns true. The defaults
            // restore them on read, so the round trip stays equal.
            if (output.z(descriptor) || !ObjectHelpers.areEqual(url, "")) {
                output.encodeStringElement(descriptor, 0, url);
            }
            if (output.z(descriptor) || !ObjectHelpers.areEqual(qrUrl, "")) {
                output.encodeStringElement(descriptor, 1, qrUrl);
            }
            if (output.z(descriptor) || expiresAt != 0L) {
                output.encodeLongElement(descriptor, 2, expiresAt);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

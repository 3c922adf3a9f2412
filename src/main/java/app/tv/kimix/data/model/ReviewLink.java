/*
 * Carries a url, a qrUrl and an expiresAt value, all three required, and serializes them with
 * kotlinx.serialization. The nested $serializer decodes keys in any order into a three-bit mask.
 * The masked constructor rejects the object unless every bit is set, and encoding writes all three
 * keys every time. Plain getters expose the fields, and equals, hashCode and toString use all
 * three.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ReviewLink {

    public static final ReviewLinkCompanion Companion = new ReviewLinkCompanion();
    public final String url;
    public final String qrUrl;
    public final long expiresAt;

    // Used by the serializer; all three fields are required.
    public ReviewLink(int i, String url, String qrUrl, long expiresAt) {
        // 7 covers bits 0 to 2, one bit per field. For example, input with url and expiresAt but
        // no qrUrl gives mask 5, and 5 & 7 is 5, so throwMissingFieldException reports qrUrl as
        // missing. That call always throws, so the throw null after it is never reached.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, ReviewLink.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.qrUrl = qrUrl;
        this.expiresAt = expiresAt;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final String getQrUrl() {
        return this.qrUrl;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewLink)) {
            return false;
        }
        ReviewLink reviewLink = (ReviewLink) other;
        // Two links are equal only when url, qrUrl and expiresAt all match.
        if (!Intrinsics.areEqual(this.url, reviewLink.url) || !Intrinsics.areEqual(this.qrUrl, reviewLink.qrUrl) || this.expiresAt != reviewLink.expiresAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on url and qrUrl directly. A decoded link always has both, because
        // decodeStringElement returns a string and the constructor throws when either key is
        // absent.
        return (((this.url.hashCode() * 31) + this.qrUrl.hashCode()) * 31) + Long.hashCode(this.expiresAt);
    }

    @Override
    public final String toString() {
        return "ReviewLink(url=" + this.url + ", qrUrl=" + this.qrUrl + ", expiresAt=" + this.expiresAt + ')';
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.ReviewLink", INSTANCE, 3);
            // false makes each element required, which matches the mask 7 check in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("qrUrl", false);
            pluginGeneratedSerialDescriptor.addElement("expiresAt", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ReviewLink) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in descriptor order: two plain strings and a long, none of them
            // nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final ReviewLink deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String url = null;
            int seen = 0;
            String qrUrl = null;
            long expiresAt = 0L;
            boolean reading = true;
            while (reading) {
                // The nested ifs act as a switch: -1 ends the loop; 0, 1 and 2 fill url, qrUrl and
                // expiresAt and set bits 1, 2 and 4; any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            expiresAt = input.decodeLongElement(desc, 2);
                            seen |= 4;
                        } else {
                            qrUrl = input.decodeStringElement(desc, 1);
                            seen |= 2;
                        }
                    } else {
                        url = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // endStructure closes the object before the masked constructor checks that all three
            // keys were seen.
            input.endStructure(desc);
            return new ReviewLink(seen, url, qrUrl, expiresAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReviewLink value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // There are no default checks because every field is required, so all three keys are
            // written in descriptor order.
            output.encodeStringElement(desc, 0, value.url);
            output.encodeStringElement(desc, 1, value.qrUrl);
            output.encodeLongElement(desc, 2, value.expiresAt);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ReviewLink has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

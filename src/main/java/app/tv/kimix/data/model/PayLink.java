/*
 * Holds two required strings, url and qrUrl, plus a long expiresAt, and converts them to and from
 * any kotlinx.serialization format. Decoding goes through $serializer.deserialize. It reads
 * elements in whatever order the decoder reports them and records each one it sees as a bit in a
 * mask. It then hands that mask to the constructor, which rejects input lacking url or qrUrl and
 * fills a missing expiresAt with 0. Encoding always writes url and qrUrl, and writes expiresAt
 * only when it is non-zero or the format asks for defaults.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class PayLink {
    /**
     * mask 的各位标记哪些字段在输入中出现过;url 与 qrUrl 必须出现。
     */
    public PayLink(int mask, String url, String qrUrl, long expiresAt) {
        // Bits 1 and 2 stand for url and qrUrl, so both must be set. Example: mask 5 (url and
        // expiresAt seen) gives 5 & 3 = 1, and construction ends in the missing-field exception
        // built from the descriptor. Masks 3 and 7 pass.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.qrUrl = qrUrl;
        // Bit 4 is expiresAt. When it is clear, the passed argument is ignored and 0 is stored,
        // which is the same value serialize leaves out on write.
        if ((mask & 4) == 0) {
            this.expiresAt = 0L;
            return;
        }
        this.expiresAt = expiresAt;
    }

    public final String url;
    public final String qrUrl;
    public final long expiresAt;

    public final String getUrl() {
        return url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PayLink)) return false;

        final PayLink payLink = (PayLink) o;

        if (!Intrinsics.areEqual(url, payLink.url)) return false;
        if (!Intrinsics.areEqual(qrUrl, payLink.qrUrl)) return false;
        return (expiresAt == payLink.expiresAt);
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 31, so objects that equals finds equal hash
        // alike. An expiresAt of 0 adds Long.hashCode(0) = 0.
        int result = 31*(31*url.hashCode() + qrUrl.hashCode()) + Long.hashCode(expiresAt);
        return result;
    }

    @Override
    public final String toString() {
        return "PayLink(url=" + url + ", qrUrl=" + qrUrl + ", expiresAt=" + expiresAt + ')';
    }

    /**
     * Single shared instance. The descriptor built once in the static block fixes the element
     * indices (url 0, qrUrl 1, expiresAt 2), and childSerializers, deserialize and serialize must
     * all use that same numbering.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.PayLink", INSTANCE, 3);
            builder.addElement("url", false);
            builder.addElement("qrUrl", false);
            // The second argument marks an element optional, so only expiresAt may be absent from
            // input.
            builder.addElement("expiresAt", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PayLink) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            final KSerializer[] children = new KSerializer[3];
            children[0] = StringSerializer.INSTANCE;
            children[1] = StringSerializer.INSTANCE;
            children[2] = LongSerializer.INSTANCE;
            return children;
        }

        @Override
        public final PayLink deserialize(Decoder decoder) {
            final Decoder source = decoder;
            final SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure opens the object, and the matching endStructure after the loop must
            // run before the value is built.
            final CompositeDecoder input = source.beginStructure(descriptor);
            String url = null;
            String qrUrl = null;
            long expiresAt = 0;
            int mask = 0;

            // Loops until the decoder reports -1, meaning no more elements. Each index sets bit 1
            // << index in mask, and a repeated index overwrites the earlier value.
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;

                    case 0:
                        url = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;

                    case 1:
                        qrUrl = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;

                    case 2:
                        expiresAt = input.decodeLongElement(descriptor, 2);
                        mask |= 4;
                        break;

                    default:
                        // Any index other than -1, 0, 1 or 2 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);

            // Locals for elements that never arrived are still null or 0 here; the constructor
            // decides from the mask whether to accept or default them.
            return new PayLink(mask, url, qrUrl, expiresAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the elements in index order between beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, PayLink payLink) {
            final Encoder target = encoder;
            final PayLink link = payLink;

            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder output = target.beginStructure(descriptor);

            output.encodeStringElement(descriptor, 0, link.url);
            output.encodeStringElement(descriptor, 1, link.qrUrl);
            // expiresAt is written when the format is set to encode defaults or the value differs
            // from 0. An omitted 0 reads back as 0, so a round trip keeps the value.
            if (output.shouldEncodeElementDefault(descriptor, 2) || link.expiresAt != 0L) {
                output.encodeLongElement(descriptor, 2, link.expiresAt);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }


    public static final PayLinkCompanion Companion = new PayLinkCompanion();
}

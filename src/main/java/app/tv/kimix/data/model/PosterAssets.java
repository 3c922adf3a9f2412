/*
 * Carries five image-related strings (original, x1, x2, x3 and blurhash) and maps them to and from
 * a kotlinx.serialization format. deserialize reads whichever elements appear and marks each in
 * one bit of seen1 (1, 2, 4, 8 and 16 in descriptor order). The mask-taking constructor then
 * replaces every unmarked field with "". serialize checks each field against that same "" and
 * omits it unless the encoder wants defaults, so a value survives a round trip whether or not
 * empty fields were written. After decoding, no field is null, and equals, hashCode and toString
 * rely on that.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Poster variants (original and x1 / x2 / x3) plus a BlurHash string.
 */
public final class PosterAssets {
    public static final PosterAssetsCompanion Companion = new PosterAssetsCompanion();
    public final String original;
    public final String x1;
    public final String x2;
    public final String x3;
    public final String blurhash;

    /**
     * Bit values follow descriptor order: original 1, x1 2, x2 4, x3 8, blurhash 16. For example,
     * seen1 = 17 (1 + 16) keeps original and blurhash and sets x1, x2 and x3 to "".
     */
    public PosterAssets(int seen1, String original, String x1, String x2, String x3, String blurhash) {
        if ((seen1 & 1) == 0) {
            this.original = "";
        } else {
            this.original = original;
        }

        if ((seen1 & 2) == 0) {
            this.x1 = "";
        } else {
            this.x1 = x1;
        }

        if ((seen1 & 4) == 0) {
            this.x2 = "";
        } else {
            this.x2 = x2;
        }

        if ((seen1 & 8) == 0) {
            this.x3 = "";
        } else {
            this.x3 = x3;
        }

        if ((seen1 & 16) == 0) {
            this.blurhash = "";
        } else {
            this.blurhash = blurhash;
        }

    }

    /**
     * Compares the five strings in descriptor order and returns false at the first difference.
     * Empty strings must match as well.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PosterAssets)) {
            return false;
        } else {
            PosterAssets assets = (PosterAssets) other;
            if (!Intrinsics.areEqual(this.original, assets.original)) {
                return false;
            } else if (!Intrinsics.areEqual(this.x1, assets.x1)) {
                return false;
            } else if (!Intrinsics.areEqual(this.x2, assets.x2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.x3, assets.x3)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.blurhash, assets.blurhash);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the five string hashes with multiplier 31. Each field calls hashCode directly, so
        // none may be null. When all five are "", every String.hashCode is 0 and the result is 0.
        int hash = this.original.hashCode();
        hash = hash * 31 + this.x1.hashCode();
        hash = hash * 31 + this.x2.hashCode();
        hash = hash * 31 + this.x3.hashCode();
        hash = hash * 31 + this.blurhash.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "PosterAssets(original=" + this.original + ", x1=" + this.x1 + ", x2=" + this.x2 + ", x3=" + this.x3 + ", blurhash=" + this.blurhash + ")";
    }

    /**
     * Singleton serializer. Its five descriptor indices, 0 to 4, drive the switch in deserialize,
     * the encode calls in serialize and the bits of seen1.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (PosterAssets) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // All five elements are non-null strings, so StringSerializer fills every slot, in
            // descriptor order.
            KSerializer[] serializers = new KSerializer[]{(KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public final PosterAssets deserialize(Decoder decoder) {
            SerialDescriptor desc = PosterAssets.$serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            String original = null;
            String x1 = null;
            String x2 = null;
            String x3 = null;
            String blurhash = null;
            // One bit per element that was present in the input.
            int seen1 = 0;
            boolean decoding = true;

            while (decoding) {
                int index;
                // Yields 0 to 4 for present elements and -1 at the end. Any other value reaches
                // the default branch and throws.
                index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // A repeated element overwrites the earlier string, and its bit is set
                        // again.
                        original = dec.decodeStringElement(desc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        x1 = dec.decodeStringElement(desc, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        x2 = dec.decodeStringElement(desc, 2);
                        seen1 |= 4;
                        break;
                    case 3:
                        x3 = dec.decodeStringElement(desc, 3);
                        seen1 |= 8;
                        break;
                    case 4:
                        // blurhash is read as an opaque string, like the four variants.
                        blurhash = dec.decodeStringElement(desc, 4);
                        seen1 |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before construction. Any bit still clear turns its field
            // into "".
            dec.endStructure(desc);
            return new PosterAssets(seen1, original, x1, x2, x3, blurhash);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PosterAssets value) {
            SerialDescriptor desc = PosterAssets.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Unless the encoder asks for defaults, each variant equal to "" is left out. Decoding
            // puts "" back, so the constructor defaults and these comparisons must agree.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.original, "")) {
                output.encodeStringElement(desc, 0, value.original);
            }

            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.x1, "")) {
                output.encodeStringElement(desc, 1, value.x1);
            }

            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.x2, "")) {
                output.encodeStringElement(desc, 2, value.x2);
            }

            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.x3, "")) {
                output.encodeStringElement(desc, 3, value.x3);
            }

            if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.blurhash, "")) {
                // If blurhash is "", it is skipped just like an empty variant.
                output.encodeStringElement(desc, 4, value.blurhash);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 5 must equal the number of addElement calls below, and their order fixes
            // the indices used above.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.PosterAssets", (GeneratedSerializer) instance, 5);
            // Every element is optional, so input missing any of them still decodes, with the
            // constructor supplying "".
            generatedDescriptor.addElement("original", true);
            generatedDescriptor.addElement("x1", true);
            generatedDescriptor.addElement("x2", true);
            generatedDescriptor.addElement("x3", true);
            generatedDescriptor.addElement("blurhash", true);
            descriptor = (SerialDescriptor) generatedDescriptor;
        }
    }
}

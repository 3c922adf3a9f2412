/*
 * Describes one playable stream as a quality number, a StreamFormat and a URL, and carries its own
 * kotlinx.serialization serializer. Reading goes through $serializer.deserialize, which records in
 * a bit mask which of the three keys appeared and passes that mask to the only constructor, so
 * absent keys fall back to 0, StreamFormat.MP4 and "". Writing through $serializer.serialize skips
 * any value equal to those same fallbacks unless the format asks for defaults, so both sides must
 * keep the same default values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class OnlineStream {
    public static final OnlineStreamCompanion Companion = new OnlineStreamCompanion();
    /**
     * Index-aligned with the descriptor's elements: only slot 1 holds a serializer, built on first
     * use, because format needs the StreamFormat serializer while the int and string slots use
     * fixed singletons. PUBLICATION mode lets concurrent first calls each build one but keeps a
     * single published value.
     */
    public static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> StreamFormat.Companion.serializer()), null};
    public final int quality;
    public final StreamFormat format;
    public final String url;

    // Used by the serializer: each bit of seenMask marks a field that was present in the input.
    public OnlineStream(int seenMask, int quality, StreamFormat format, String url) {
        // Without bit 1 the field is 0, so a stream with no quality key and one with an explicit
        // quality of 0 end up identical.
        this.quality = (seenMask & 1) == 0 ? 0 : quality;
        if ((seenMask & 2) == 0) {
            this.format = StreamFormat.MP4;
        } else {
            this.format = format;
        }
        if ((seenMask & 4) == 0) {
            this.url = "";
            return;
        }
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineStream)) {
            return false;
        }
        OnlineStream onlineStream = (OnlineStream) obj;
        // format is compared with != by reference, while url goes through equals.
        if (this.quality != onlineStream.quality || this.format != onlineStream.format) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, onlineStream.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (31 * quality + format hash) * 31 + url hash; for example quality
        // 720 contributes 720 * 961 = 691920 before the other two terms are added.
        int hashCode = Integer.hashCode(this.quality);
        return this.url.hashCode() + ((this.format.hashCode() + (hashCode * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "OnlineStream(quality=" + this.quality + ", format=" + this.format + ", url=" + this.url + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The elements are added in the order 0, 1, 2 that deserialize and serialize use as
            // indices, and the true flag marks each as optional, so inputs may omit any of them.
            PluginGeneratedSerialDescriptor an = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.OnlineStream", INSTANCE, 3);
            an.addElement("quality", true);
            an.addElement("format", true);
            an.addElement("url", true);
            descriptor = an;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (OnlineStream) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = OnlineStream.$childSerializers;
            // The order here must match the element indices in the descriptor.
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue(), StringSerializer.INSTANCE};
        }

        @Override
        public final OnlineStream deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = OnlineStream.$childSerializers;
            String url = null;
            boolean decoding = true;
            Object format = null;
            // seen collects bit 1 for quality, 2 for format and 4 for url, and the constructor
            // turns each missing bit into that field's default.
            int seen = 0;
            int quality = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, meaning no more keys; the loop takes keys in
                // whatever order the input gives them.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    quality = composite.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The value decoded so far is passed back as the previous value, so a repeated
                    // key hands the format what it already read.
                    format = composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), format);
                    seen |= 2;
                } else if (index == 2) {
                    url = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // An index outside 0..2 throws UnknownFieldException, and no object is built.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // An absent key leaves its local at null or 0 here, and the constructor replaces it
            // with the default.
            return new OnlineStream(seen, quality, (StreamFormat) format, url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(Encoder encoder, OnlineStream value) {
            String url = value.url;
            StreamFormat format = value.format;
            int quality = value.quality;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Values equal to their defaults are written only when the format asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || quality != 0) {
                composite.encodeIntElement(serialDescriptor, 0, quality);
            }
            // A format equal to StreamFormat.MP4 is left out, and reading it back yields MP4 again
            // through the missing bit.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || format != StreamFormat.MP4) {
                composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) OnlineStream.$childSerializers[1].getValue(), format);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(url, "")) {
                composite.encodeStringElement(serialDescriptor, 2, url);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

/*
 * Holds the quality attributes of a torrent as a serializable value, and Torrent nests it in its
 * quality property. resolution, source and codec are nullable strings and hdr is a boolean; all
 * four are optional on input and default to null or false through the seen1 bitmask constructor.
 * The nested serializer reads elements in whatever order the decoder reports them and marks each
 * one in seen1. It writes only non-default values unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TorrentQuality {
    public static final TorrentQualityCompanion Companion = new TorrentQualityCompanion();
    /**
     * The three strings are free text with no fixed set of values checked here; each is null when
     * missing.
     */
    public final String resolution;

    public final String source;

    public final String codec;

    /**
     * Defaults to false and is written only when true, unless the encoder asks for defaults.
     */
    public final boolean hdr;

    // Each bit of seen1 tells whether the matching property was read; missing ones get their defaults.
    public TorrentQuality(final int seen1, final String resolution, final String source, final String codec, final boolean hdr) {
        super();
        // Bits 1, 2, 4 and 8 stand for resolution, source, codec and hdr. For example, seen1 = 9
        // keeps resolution and hdr, while source and codec become null.
        if ((seen1 & 1) == 0) {
            this.resolution = null;
        } else {
            this.resolution = resolution;
        }
        if ((seen1 & 2) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        if ((seen1 & 4) == 0) {
            this.codec = null;
        } else {
            this.codec = codec;
        }
        if ((seen1 & 8) == 0) {
            this.hdr = false;
        } else {
            this.hdr = hdr;
        }
    }

    /**
     * Compares the three strings with the null-tolerant Intrinsics.areEqual and finishes with the
     * hdr flag, so two all-null objects are equal when their hdr values match.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TorrentQuality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolution, ((TorrentQuality) other).resolution)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, ((TorrentQuality) other).source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codec, ((TorrentQuality) other).codec)) {
            return false;
        }
        return this.hdr == ((TorrentQuality) other).hdr;
    }

    /**
     * A null adds 0 at each step of the 31-multiplier fold. An all-default TorrentQuality hashes
     * to 1237, which is Boolean.hashCode(false) added after three zero steps.
     */
    @Override
    public int hashCode() {
        int result;
        result = ((this.resolution == null) ? 0 : this.resolution.hashCode());
        result = 31 * result + ((this.source == null) ? 0 : this.source.hashCode());
        result = 31 * result + ((this.codec == null) ? 0 : this.codec.hashCode());
        result = 31 * result + Boolean.hashCode(this.hdr);
        return result;
    }

    @Override
    public String toString() {
        return "TorrentQuality(resolution=" + this.resolution + ", source=" + this.source + ", codec=" + this.codec + ", hdr=" + this.hdr + ")";
    }

    /**
     * Singleton serializer with indices 0 to 3. Torrent's serializer calls it for element 12 when
     * encoding and decoding.
     */
    public static final class $serializer implements GeneratedSerializer<TorrentQuality> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Three nullable string wrappers followed by the Boolean serializer, in the same order
            // as the descriptor elements.
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            final KSerializer<?> nullableResolution = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer<?> nullableSource = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[] {nullableResolution, nullableSource, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
        }

        @Override
        public final TorrentQuality deserialize(final Decoder decoder) {
            // getClass() works as a null check and throws NullPointerException for a null decoder.
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean decodeContent = true;
            boolean hdr = false;
            int decodeElementIndex;
            String resolution = null;
            String source = null;
            String codec = null;
            int seen1 = 0;
            // Runs until decodeElementIndex returns -1. Any other index outside 0 to 3 throws
            // UnknownFieldException, so an unrecognised index aborts the enclosing Torrent decode
            // too.
            while (decodeContent) {
                decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    default: {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    case -1: {
                        decodeContent = false;
                        continue;
                    }
                    case 3: {
                        hdr = beginStructure.decodeBooleanElement(descriptor, 3);
                        seen1 |= 0x8;
                        continue;
                    }
                    case 2: {
                        codec = (String)beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, codec);
                        seen1 |= 0x4;
                        continue;
                    }
                    case 1: {
                        source = (String)beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, source);
                        seen1 |= 0x2;
                        continue;
                    }
                    case 0: {
                        // Passes the current local as the previous value; an explicit null still
                        // sets bit 1, and resolution stays null.
                        resolution = (String)beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, resolution);
                        seen1 |= 0x1;
                        continue;
                    }
                }
            }
            // Closes the structure before the object is built, so the decoder for an enclosing
            // Torrent can carry on with its next element.
            beginStructure.endStructure(descriptor);
            // Bits left clear turn into defaults. For example, an empty object gives seen1 = 0 and
            // a TorrentQuality with all nulls and hdr false.
            return new TorrentQuality(seen1, resolution, source, codec, hdr);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final TorrentQuality torrentQuality) {
            encoder.getClass();
            // Null checks on the encoder and the value before the structure is opened.
            torrentQuality.getClass();
            final boolean hdr = torrentQuality.hdr;
            final String codec = torrentQuality.codec;
            final String source = torrentQuality.source;
            final String resolution = torrentQuality.resolution;
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Each field is written only when shouldEncodeElementDefault is true or the value
            // differs from its default (null, or false for hdr). An all-default TorrentQuality
            // otherwise writes no fields and still decodes back to an equal object.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || resolution != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, resolution);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || source != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, source);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || codec != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, codec);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || hdr) {
                beginStructure.encodeBooleanElement(descriptor, 3, hdr);
            }
            // Ends the nested structure so the enclosing encoder can go on to Torrent's next
            // field.
            beginStructure.endStructure(descriptor);
        }

        /**
         * TorrentQuality has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Four elements, each marked optional, with indices 0 to 3 set by the order of the
            // addElement calls. Those indices are the ones the decode switch and the seen1 bits
            // use.
            final PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.TorrentQuality", INSTANCE, 4);
            generatedSerialDescriptor.addElement("resolution", true);
            generatedSerialDescriptor.addElement("source", true);
            generatedSerialDescriptor.addElement("codec", true);
            generatedSerialDescriptor.addElement("hdr", true);
            descriptor = generatedSerialDescriptor;
        }
    }
}

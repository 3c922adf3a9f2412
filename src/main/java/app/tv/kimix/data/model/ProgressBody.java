/*
 * Holds a progress report with kotlinx.serialization support: two required millisecond values plus
 * an optional magnet, file index and file name, and nested FilmixProgress and OnlineProgress
 * payloads. App code builds it with the plain constructor. deserialize instead collects the
 * elements it finds into a seven-bit mask and calls the mask-taking constructor, which throws a
 * missing-field error unless both required bits are set and nulls out any absent optional field.
 * serialize always writes the two longs and writes an optional element only when it is non-null or
 * the encoder asks for defaults. The nested payloads are handled by their own $serializer
 * singletons, wrapped as nullable.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

// Watch-progress body. positionMs and durationMs are required; every other
// field is optional and defaults to null.
public final class ProgressBody {
    public static final ProgressBodyCompanion Companion = new ProgressBodyCompanion();

    /**
     * Returns the shared serializer singleton, the one to hand to a format when encoding or
     * decoding this type.
     */
    public static KSerializer<ProgressBody> serializer() {
        return $serializer.INSTANCE;
    }

    /** Current position in ms. */
    public final long positionMs;
    /** Total runtime in ms. */
    public final long durationMs;
    public final String magnet;
    /**
     * Boxed so that an absent index can be null. It goes through a nullable Int serializer.
     */
    public final Integer fileIndex;
    public final String fileName;
    public final FilmixProgress filmix;
    public final OnlineProgress online;

    /**
     * Constructor for building a body in code. It checks nothing, and any null optional passed
     * here is left out by serialize unless defaults are encoded.
     */
    public ProgressBody(long positionMs, long durationMs, String magnet, Integer fileIndex, String fileName, FilmixProgress filmix, OnlineProgress online) {
        super();
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.magnet = magnet;
        this.fileIndex = fileIndex;
        this.fileName = fileName;
        this.filmix = filmix;
        this.online = online;
    }

    /**
     * deserialize calls this with its mask: positionMs 1, durationMs 2, magnet 4, fileIndex 8,
     * fileName 16, filmix 32, online 64.
     */
    public ProgressBody(int seen1, long positionMs, long durationMs, String magnet, Integer fileIndex, String fileName, FilmixProgress filmix, OnlineProgress online) {
        // positionMs and durationMs (bits 0 and 1) must both be present.
        if (3 != (seen1 & 3)) {
            // Example: input with only positionMs gives seen1 = 1, and 1 & 3 = 1, not 3, so a
            // MissingFieldException is thrown that lists the absent field names taken from the
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, ProgressBody.$serializer.INSTANCE.getDescriptor());
        }

        // These assignments run only when both bits are set, so the longs come from the input
        // rather than the zero placeholders deserialize starts with.
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        // Each optional field keeps its argument only if its bit is set. Otherwise it is null,
        // which matches what serialize leaves out.
        if ((seen1 & 4) == 0) {
            this.magnet = null;
        } else {
            this.magnet = magnet;
        }

        if ((seen1 & 8) == 0) {
            this.fileIndex = null;
        } else {
            this.fileIndex = fileIndex;
        }

        if ((seen1 & 16) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }

        if ((seen1 & 32) == 0) {
            this.filmix = null;
        } else {
            this.filmix = filmix;
        }

        if ((seen1 & 64) == 0) {
            this.online = null;
        } else {
            this.online = online;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ProgressBody) {
                ProgressBody body = (ProgressBody) other;
                // The longs compare by value. The remaining fields go through Intrinsics.areEqual,
                // which treats two nulls as equal.
                if (this.positionMs != body.positionMs) {
                    return false;
                }
                if (this.durationMs != body.durationMs) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.magnet, body.magnet)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.fileIndex, body.fileIndex)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.fileName, body.fileName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.filmix, body.filmix)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.online, body.online)) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so positionMs = 5000 contributes 5000. Each
        // absent optional adds 0 after its multiply by 31.
        int result = Long.hashCode(this.positionMs);
        result = result * 31 + Long.hashCode(this.durationMs);
        result = result * 31 + (this.magnet == null ? 0 : this.magnet.hashCode());
        result = result * 31 + (this.fileIndex == null ? 0 : this.fileIndex.hashCode());
        result = result * 31 + (this.fileName == null ? 0 : this.fileName.hashCode());
        result = result * 31 + (this.filmix == null ? 0 : this.filmix.hashCode());
        result = result * 31 + (this.online == null ? 0 : this.online.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ProgressBody(positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ", magnet=" + this.magnet + ", fileIndex=" + this.fileIndex + ", fileName=" + this.fileName + ", filmix=" + this.filmix + ", online=" + this.online + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final ProgressBody.$serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (ProgressBody) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Each optional element's serializer is wrapped as nullable so that a null can be
            // written and read. The slot order must match the seven descriptor elements.
            KSerializer magnetSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer fileIndexSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer fileNameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer filmixSerializer = BuiltinSerializersKt.getNullable(FilmixProgress.$serializer.INSTANCE);
            KSerializer onlineSerializer = BuiltinSerializersKt.getNullable(OnlineProgress.$serializer.INSTANCE);
            // The two required longs use the plain LongSerializer, since they can never be null.
            KSerializer[] serializers = new KSerializer[]{(KSerializer) LongSerializer.INSTANCE, (KSerializer) LongSerializer.INSTANCE, magnetSerializer, fileIndexSerializer, fileNameSerializer, filmixSerializer, onlineSerializer};
            return serializers;
        }

        @Override
        public final ProgressBody deserialize(Decoder decoder) {
            SerialDescriptor desc = ProgressBody.$serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            FilmixProgress filmix = null;
            OnlineProgress online = null;
            String magnet = null;
            Integer fileIndex = null;
            String fileName = null;
            // One bit per element that was present in the input.
            int seen1 = 0;
            boolean decoding = true;
            // Zero placeholders. If either long is missing, the constructor throws before they are
            // used.
            long positionMs = 0L;
            long durationMs = 0L;

            while (decoding) {
                int index;
                index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        positionMs = dec.decodeLongElement(desc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        durationMs = dec.decodeLongElement(desc, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        // An explicit null in the input is accepted here. A magnet that is present
                        // but null still sets bit 4 and stays null.
                        magnet = (String) dec.decodeNullableSerializableElement(desc, 2, (KSerializer) StringSerializer.INSTANCE, magnet);
                        seen1 |= 4;
                        break;
                    case 3:
                        fileIndex = (Integer) dec.decodeNullableSerializableElement(desc, 3, (KSerializer) IntSerializer.INSTANCE, fileIndex);
                        seen1 |= 8;
                        break;
                    case 4:
                        fileName = (String) dec.decodeNullableSerializableElement(desc, 4, (KSerializer) StringSerializer.INSTANCE, fileName);
                        seen1 |= 16;
                        break;
                    case 5:
                        // The nested payloads are decoded entirely by their own singleton
                        // serializers.
                        filmix = (FilmixProgress) dec.decodeNullableSerializableElement(desc, 5, (KSerializer) FilmixProgress.$serializer.INSTANCE, filmix);
                        seen1 |= 32;
                        break;
                    case 6:
                        online = (OnlineProgress) dec.decodeNullableSerializableElement(desc, 6, (KSerializer) OnlineProgress.$serializer.INSTANCE, online);
                        seen1 |= 64;
                        break;
                    default:
                        // Any index outside -1 to 6 ends decoding with this exception.
                        throw new UnknownFieldException(index);
                }
            }

            dec.endStructure(desc);
            // Both constructor checks happen here: the required-bit test first, then the optional
            // defaults.
            return new ProgressBody(seen1, positionMs, durationMs, magnet, fileIndex, fileName, filmix, online);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ProgressBody value) {
            SerialDescriptor desc = ProgressBody.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The two required longs are written unconditionally, so output from this method
            // always satisfies the required check when read back.
            output.encodeLongElement(desc, 0, value.positionMs);
            output.encodeLongElement(desc, 1, value.durationMs);
            // Unless the encoder asks for defaults, an optional field is written only when
            // non-null. Omitting it decodes back to null, matching the constructor default.
            if (output.shouldEncodeElementDefault(desc, 2) || value.magnet != null) {
                output.encodeNullableSerializableElement(desc, 2, (KSerializer) StringSerializer.INSTANCE, value.magnet);
            }

            if (output.shouldEncodeElementDefault(desc, 3) || value.fileIndex != null) {
                output.encodeNullableSerializableElement(desc, 3, (KSerializer) IntSerializer.INSTANCE, value.fileIndex);
            }

            if (output.shouldEncodeElementDefault(desc, 4) || value.fileName != null) {
                output.encodeNullableSerializableElement(desc, 4, (KSerializer) StringSerializer.INSTANCE, value.fileName);
            }

            if (output.shouldEncodeElementDefault(desc, 5) || value.filmix != null) {
                // A nested payload that is present is written in full by its own serializer.
                output.encodeNullableSerializableElement(desc, 5, (KSerializer) FilmixProgress.$serializer.INSTANCE, value.filmix);
            }

            if (output.shouldEncodeElementDefault(desc, 6) || value.online != null) {
                output.encodeNullableSerializableElement(desc, 6, (KSerializer) OnlineProgress.$serializer.INSTANCE, value.online);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            ProgressBody.$serializer instance = new ProgressBody.$serializer();
            INSTANCE = instance;
            // The count 7 must equal the number of addElement calls, whose order fixes indices 0
            // to 6.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.ProgressBody", (GeneratedSerializer) instance, 7);
            // false marks positionMs and durationMs as required in the descriptor, matching the
            // mask 3 tested in the constructor. The five elements added after them are optional.
            generatedDescriptor.addElement("positionMs", false);
            generatedDescriptor.addElement("durationMs", false);
            generatedDescriptor.addElement("magnet", true);
            generatedDescriptor.addElement("fileIndex", true);
            generatedDescriptor.addElement("fileName", true);
            generatedDescriptor.addElement("filmix", true);
            generatedDescriptor.addElement("online", true);
            descriptor = (SerialDescriptor) generatedDescriptor;
        }
    }
}

/*
 * Holds one saved playback state: a position and duration in milliseconds, optional magnet,
 * fileIndex and fileName, optional filmix and online sub-objects, and an updatedAt value, with a
 * kotlinx.serialization serializer nested inside. The nested $serializer reads keys in any order
 * and sets one bit per key it meets. It then passes that mask to the masked constructor, which
 * puts 0 or null in every field whose bit is clear. Encoding leaves out fields equal to those same
 * defaults unless the format asks for defaults, so decoding its output rebuilds an equal object.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ProgressState {

    public static final ProgressStateCompanion Companion = new ProgressStateCompanion();

    /**
     * Hands out the one shared $serializer instance instead of building a serializer per call, so
     * the descriptor is created only once.
     */
    public static KSerializer<ProgressState> serializer() {
        return $serializer.INSTANCE;
    }

    public final long positionMs;
    public final long durationMs;
    public final String magnet;
    /**
     * Boxed so that an absent index can be null rather than 0; null is the default the serializer
     * leaves out when writing.
     */
    public final Integer fileIndex;
    public final String fileName;
    public final FilmixProgress filmix;
    public final OnlineProgress online;
    /**
     * Like positionMs and durationMs, a primitive long, so it cannot be null; a decoded state
     * without the key gets 0.
     */
    public final long updatedAt;

    /**
     * Stores every value as given, with no range checks, so for example a position past the
     * duration is kept unchanged.
     */
    public ProgressState(long positionMs, long durationMs, String magnet, Integer fileIndex, String fileName, FilmixProgress filmix, OnlineProgress online, long updatedAt) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.magnet = magnet;
        this.fileIndex = fileIndex;
        this.fileName = fileName;
        this.filmix = filmix;
        this.online = online;
        this.updatedAt = updatedAt;
    }

    // Used by the serializer; each bit of i marks a field that was present in the input.
    public ProgressState(int i, long positionMs, long durationMs, String magnet, Integer fileIndex, String fileName, FilmixProgress filmix, OnlineProgress online, long updatedAt) {
        // Bit 0 is positionMs, bit 1 durationMs, and so on up to bit 7 for updatedAt, matching the
        // element indexes in the descriptor. For example, mask 129 (1 + 128) keeps positionMs and
        // updatedAt and resets the other six fields to 0 or null.
        this.positionMs = (i & 1) == 0 ? 0L : positionMs;
        this.durationMs = (i & 2) == 0 ? 0L : durationMs;
        if ((i & 4) == 0) {
            this.magnet = null;
        } else {
            this.magnet = magnet;
        }
        if ((i & 8) == 0) {
            this.fileIndex = null;
        } else {
            this.fileIndex = fileIndex;
        }
        if ((i & 16) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
        this.filmix = (i & 32) == 0 ? null : filmix;
        this.online = (i & 64) == 0 ? null : online;
        this.updatedAt = (i & 128) == 0 ? 0L : updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressState)) {
            return false;
        }
        ProgressState progressState = (ProgressState) other;
        // Compares all eight fields; Intrinsics.areEqual treats two nulls as equal, so two states
        // that both lack a magnet or a sub-object still match on that field.
        if (this.positionMs != progressState.positionMs || this.durationMs != progressState.durationMs || !Intrinsics.areEqual(this.magnet, progressState.magnet) || !Intrinsics.areEqual(this.fileIndex, progressState.fileIndex) || !Intrinsics.areEqual(this.fileName, progressState.fileName) || !Intrinsics.areEqual(this.filmix, progressState.filmix) || !Intrinsics.areEqual(this.online, progressState.online) || this.updatedAt != progressState.updatedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31 and uses 0 for each null
        // field, so states that equals reports as equal get the same hash.
        int result = ((Long.hashCode(this.positionMs) * 31) + Long.hashCode(this.durationMs)) * 31;
        String str = this.magnet;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.fileIndex;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        String name = this.fileName;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        FilmixProgress filmixProgress = this.filmix;
        result = (result + (filmixProgress == null ? 0 : filmixProgress.hashCode())) * 31;
        OnlineProgress onlineProgress = this.online;
        result = (result + (onlineProgress == null ? 0 : onlineProgress.hashCode())) * 31;
        return result + Long.hashCode(this.updatedAt);
    }

    @Override
    public final String toString() {
        return "ProgressState(positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ", magnet=" + this.magnet + ", fileIndex=" + this.fileIndex + ", fileName=" + this.fileName + ", filmix=" + this.filmix + ", online=" + this.online + ", updatedAt=" + this.updatedAt + ')';
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        /**
         * The private constructor below means this is the only instance, and serializer() returns
         * it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Builds the descriptor once, when the class loads, with eight elements. The order of
            // the addElement calls fixes each element's index, and the switch cases in
            // deserialize, the encode calls and the constructor's mask bits all rely on it, so
            // reordering one without the others would mix up fields.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.ProgressState", INSTANCE, 8);
            // The true flag marks each element optional, so a key missing from the input is not
            // reported as an error and the field takes its default instead.
            pluginGeneratedSerialDescriptor.addElement("positionMs", true);
            pluginGeneratedSerialDescriptor.addElement("durationMs", true);
            pluginGeneratedSerialDescriptor.addElement("magnet", true);
            pluginGeneratedSerialDescriptor.addElement("fileIndex", true);
            pluginGeneratedSerialDescriptor.addElement("fileName", true);
            pluginGeneratedSerialDescriptor.addElement("filmix", true);
            pluginGeneratedSerialDescriptor.addElement("online", true);
            pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one; a value that is not a
            // ProgressState fails at the cast.
            serialize(encoder, (ProgressState) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in descriptor order; the five object fields are wrapped with
            // getNullable so they accept null, while the three longs use the plain LongSerializer.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FilmixProgress.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(OnlineProgress.$serializer.INSTANCE), LongSerializer.INSTANCE};
        }

        @Override
        public final ProgressState deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // These starting values match the defaults the masked constructor applies, but the
            // constructor decides from the seen mask, not from these locals.
            long positionMs = 0L;
            long durationMs = 0L;
            long updatedAt = 0L;
            FilmixProgress filmix = null;
            OnlineProgress online = null;
            String magnet = null;
            Integer fileIndex = null;
            String fileName = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 signals the end of the object, and any index outside 0..7 throws
                // UnknownFieldException. Keys may arrive in any order, and a repeated key
                // overwrites the earlier value.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        positionMs = input.decodeLongElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        durationMs = input.decodeLongElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // An explicit null in the input still sets bit 2, so the magnet ends up
                        // null whether the key is null or absent.
                        magnet = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, magnet);
                        seen |= 4;
                        break;
                    case 3:
                        fileIndex = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, fileIndex);
                        seen |= 8;
                        break;
                    case 4:
                        fileName = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, fileName);
                        seen |= 16;
                        break;
                    case 5:
                        filmix = (FilmixProgress) input.decodeNullableSerializableElement(desc, 5, FilmixProgress.$serializer.INSTANCE, filmix);
                        seen |= 32;
                        break;
                    case 6:
                        online = (OnlineProgress) input.decodeNullableSerializableElement(desc, 6, OnlineProgress.$serializer.INSTANCE, online);
                        seen |= 64;
                        break;
                    case 7:
                        updatedAt = input.decodeLongElement(desc, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs after the loop and before the state is built, closing the object
            // on the decoder side.
            input.endStructure(desc);
            return new ProgressState(seen, positionMs, durationMs, magnet, fileIndex, fileName, filmix, online, updatedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ProgressState value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A field holding its default, 0 or null, is written only when the encoder asks for
            // defaults. Otherwise it is left out, and decoding restores the same default, so the
            // round trip gives an equal object.
            if (output.shouldEncodeElementDefault(desc, 0) || value.positionMs != 0L) {
                output.encodeLongElement(desc, 0, value.positionMs);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.durationMs != 0L) {
                output.encodeLongElement(desc, 1, value.durationMs);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.magnet != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.magnet);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.fileIndex != null) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.fileIndex);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.fileName != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.fileName);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.filmix != null) {
                output.encodeNullableSerializableElement(desc, 5, FilmixProgress.$serializer.INSTANCE, value.filmix);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.online != null) {
                output.encodeNullableSerializableElement(desc, 6, OnlineProgress.$serializer.INSTANCE, value.online);
            }
            // An updatedAt of 0 counts as the default, so a state without a timestamp is written
            // without the key.
            if (output.shouldEncodeElementDefault(desc, 7) || value.updatedAt != 0L) {
                output.encodeLongElement(desc, 7, value.updatedAt);
            }
            // Closes the object; it pairs with the beginStructure call above.
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ProgressState has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

/*
 * Records a watched card with its playback position, duration, file name and two optional progress
 * objects, and converts it through the nested $serializer. card is the only required field:
 * decoding fails when it is absent, and encoding always writes it. The other five fields are
 * optional. They are restored from a bit mask in the constructor and omitted on output when they
 * equal 0 or null. progress() turns the stored position and duration into a fraction.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A watched card with its saved position. card is required; the rest default to 0 or null.
 */
public final class ProgressEntry {
    public static final ProgressEntryCompanion Companion = new ProgressEntryCompanion();
    public final Card card;
    public final long positionMs;
    public final long durationMs;
    public final String fileName;
    public final FilmixProgress filmix;
    public final OnlineProgress online;

    /**
     * seen carries one bit per element in descriptor order: 1 card, 2 positionMs, 4 durationMs, 8
     * fileName, 16 filmix, 32 online. Example: seen 3 keeps card and positionMs, sets durationMs
     * to 0, and sets fileName, filmix and online to null.
     */
    public ProgressEntry(int seen, Card card, long positionMs, long durationMs, String fileName, FilmixProgress filmix, OnlineProgress online) {
        // A clear bit 1 means the input had no card, so the helper throws MissingFieldException
        // built from the mask and the descriptor. The throw that follows is never reached and only
        // ends the branch.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.card = card;
        this.positionMs = (seen & 2) == 0 ? 0L : positionMs;
        this.durationMs = (seen & 4) == 0 ? 0L : durationMs;
        this.fileName = (seen & 8) == 0 ? null : fileName;
        this.filmix = (seen & 16) == 0 ? null : filmix;
        this.online = (seen & 32) == 0 ? null : online;
    }

    /**
     * Returns position divided by duration as a float, or 0 when the duration is zero or negative,
     * which also avoids dividing by zero. Example: 30000 ms of 120000 ms gives 0.25. The result is
     * not clamped, so a position past the duration gives more than 1 and a negative position gives
     * less than 0.
     */
    public final float progress() {
        return this.durationMs > 0L ? (float) this.positionMs / (float) this.durationMs : 0.0f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressEntry)) {
            return false;
        }
        ProgressEntry entry = (ProgressEntry) other;
        return Intrinsics.areEqual(this.card, entry.card) && this.positionMs == entry.positionMs && this.durationMs == entry.durationMs
                && Intrinsics.areEqual(this.fileName, entry.fileName) && Intrinsics.areEqual(this.filmix, entry.filmix)
                && Intrinsics.areEqual(this.online, entry.online);
    }

    @Override
    public final int hashCode() {
        // card is hashed without a null check. The three nullable fields below contribute 0 when
        // null, matching equals.
        int result = (this.card.hashCode() * 31 + Long.hashCode(this.positionMs)) * 31 + Long.hashCode(this.durationMs);
        result = result * 31 + (this.fileName == null ? 0 : this.fileName.hashCode());
        result = result * 31 + (this.filmix == null ? 0 : this.filmix.hashCode());
        return result * 31 + (this.online == null ? 0 : this.online.hashCode());
    }

    @Override
    public final String toString() {
        return "ProgressEntry(card=" + this.card + ", positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ", fileName="
                + this.fileName + ", filmix=" + this.filmix + ", online=" + this.online + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.ProgressEntry", INSTANCE, 6);
            // card is added as non-optional (false), and that is what makes its absence an error.
            // The other five elements are optional.
            generated.addElement("card", false);
            generated.addElement("positionMs", true);
            generated.addElement("durationMs", true);
            generated.addElement("fileName", true);
            generated.addElement("filmix", true);
            generated.addElement("online", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the element indices: Card for 0, longs for 1 and 2, and
            // nullable wrappers for the last three so that an explicit null can be read into them.
            return new KSerializer[]{Card.$serializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(FilmixProgress.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(OnlineProgress.$serializer.INSTANCE)};
        }

        @Override
        public final ProgressEntry deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            Card card = null;
            long positionMs = 0L;
            long durationMs = 0L;
            String fileName = null;
            FilmixProgress filmix = null;
            OnlineProgress online = null;
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    // The current card is passed as the old value, so a repeated card key is
                    // decoded again through the Card serializer.
                    card = (Card) input.decodeSerializableElement(desc, 0, Card.$serializer.INSTANCE, card);
                    seen |= 1;
                } else if (index == 1) {
                    positionMs = input.decodeLongElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    durationMs = input.decodeLongElement(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    fileName = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, fileName);
                    seen |= 8;
                } else if (index == 4) {
                    // filmix and online are each decoded by their own nested serializer. An
                    // explicit null sets the field to null and still marks its bit.
                    filmix = (FilmixProgress) input.decodeNullableSerializableElement(desc, 4, FilmixProgress.$serializer.INSTANCE, filmix);
                    seen |= 16;
                } else if (index == 5) {
                    online = (OnlineProgress) input.decodeNullableSerializableElement(desc, 5, OnlineProgress.$serializer.INSTANCE, online);
                    seen |= 32;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new ProgressEntry(seen, card, positionMs, durationMs, fileName, filmix, online);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ProgressEntry) value);
        }

        public final void serialize(Encoder encoder, ProgressEntry value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // card is written unconditionally because it has no default; leaving it out would
            // produce output that deserialize rejects.
            output.encodeSerializableElement(desc, 0, Card.$serializer.INSTANCE, value.card);
            // The remaining fields are skipped when they equal their defaults (0 for the two
            // longs, null for the rest) unless the format requests defaults. The constructor
            // restores the same values, so equality survives a round trip.
            if (output.shouldEncodeElementDefault(desc, 1) || value.positionMs != 0L) {
                output.encodeLongElement(desc, 1, value.positionMs);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.durationMs != 0L) {
                output.encodeLongElement(desc, 2, value.durationMs);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.fileName != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.fileName);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.filmix != null) {
                output.encodeNullableSerializableElement(desc, 4, FilmixProgress.$serializer.INSTANCE, value.filmix);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.online != null) {
                output.encodeNullableSerializableElement(desc, 5, OnlineProgress.$serializer.INSTANCE, value.online);
            }
            output.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

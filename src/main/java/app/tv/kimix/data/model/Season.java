/*
 * Holds one season's number, title, episode count and optional air date and poster, and converts
 * it to and from a kotlinx.serialization format through the nested $serializer. Decoding reads
 * elements in whatever order the format yields them and records each one seen as a bit in
 * presentMask. It then hands the values and the mask to the constructor, which puts defaults in
 * place of absent fields. Encoding does the reverse: it skips a field equal to its default unless
 * the format asks for defaults, so a round trip restores the same defaults. The descriptor,
 * childSerializers, the mask bits and both loops all use the same indexes 0 to 4, in the order
 * seasonNumber, title, episodeCount, airDate, poster.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable value: every field is final and set once in the constructor, and equals, hashCode and
 * toString all cover the same five fields.
 */
public final class Season {
    public static final SeasonCompanion Companion = new SeasonCompanion();
    public final int seasonNumber;
    public final String title;
    public final int episodeCount;
    /**
     * airDate and poster are the only nullable fields; null is both their default and a value the
     * format may send explicitly, and the two cases end up as the same object state.
     */
    public final String airDate;
    public final String poster;

    // Each bit of presentMask marks a field that was read; the others get their defaults.
    public Season(int presentMask, int seasonNumber, int episodeCount, String title, String airDate, String poster) {
        // Example: a payload with only seasonNumber 3 and a title gives mask 1|2 = 3, so
        // episodeCount falls to 0 and airDate and poster to null.
        if ((presentMask & 1) == 0) {
            this.seasonNumber = 0;
        } else {
            this.seasonNumber = seasonNumber;
        }
        if ((presentMask & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((presentMask & 4) == 0) {
            this.episodeCount = 0;
        } else {
            this.episodeCount = episodeCount;
        }
        if ((presentMask & 8) == 0) {
            this.airDate = null;
        } else {
            this.airDate = airDate;
        }
        if ((presentMask & 0x10) == 0) {
            this.poster = null;
            return;
        }
        this.poster = poster;
    }

    @Override
    public final boolean equals(Object other) {
        // Ints are compared directly and strings with Intrinsics.areEqual, which treats two nulls
        // as equal, so two seasons that both lack an air date still match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Season)) {
            return false;
        }
        Season season = (Season) other;
        if (seasonNumber != season.seasonNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(title, season.title)) {
            return false;
        }
        if (episodeCount != season.episodeCount) {
            return false;
        }
        if (!Intrinsics.areEqual(airDate, season.airDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(poster, season.poster)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field, with null
        // strings counting as 0. Example: seasonNumber 1, title "", episodeCount 0, no date or
        // poster gives (1*31+0)*31 = 961, then 961*31 = 29791, then 29791*31 = 923521.
        int hash = (Integer.hashCode(this.seasonNumber) * 31 + title.hashCode()) * 31;
        int hashWithCount = (hash + Integer.hashCode(episodeCount)) * 31;
        String airDate = this.airDate;
        int hashWithDate = (hashWithCount + (airDate == null ? 0 : airDate.hashCode())) * 31;
        String poster = this.poster;
        return hashWithDate + (poster != null ? poster.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // StringBuilder.append writes a null airDate or poster as the text null.
        return new StringBuilder("Season(seasonNumber=").append(seasonNumber).append(", title=").append(title)
                .append(", episodeCount=").append(episodeCount).append(", airDate=").append(airDate).append(", poster=").append(poster).append(")").toString();
    }

    /**
     * Stateless serializer; the private constructor keeps INSTANCE as its only object.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by encoding and decoding.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and 5 is the element count. Each
            // addElement call passes true to mark that element optional, so input may omit any of
            // the five keys.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.Season", INSTANCE, 5);
            generatedDescriptor.addElement("seasonNumber", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("episodeCount", true);
            generatedDescriptor.addElement("airDate", true);
            generatedDescriptor.addElement("poster", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method; a value of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (Season) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in index order; airDate and poster get nullable
            // wrappers because they may hold null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer airDateSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer posterSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer[] serializers = new KSerializer[5];
            // Slot 0 and slot 2 share the same IntSerializer instance, assigned once and reused
            // for episodeCount.
            IntSerializer intSerializer = (IntSerializer) (serializers[0] = IntSerializer.INSTANCE);
            serializers[1] = stringSerializer;
            serializers[2] = intSerializer;
            serializers[3] = airDateSerializer;
            serializers[4] = posterSerializer;
            return serializers;
        }

        @Override
        public final Season deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            // presentMask gains one bit per element seen: 1, 2, 4, 8 and 0x10 for indexes 0 to 4.
            // Locals left at 0 or null are replaced by the constructor wherever the bit is
            // missing.
            int presentMask = 0;
            int seasonNumber = 0;
            int episodeCount = 0;
            String title = null;
            String airDate = null;
            String poster = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        // The earlier poster is passed as the old value; a
                                        // repeated key replaces it, and setting the bit again
                                        // changes nothing.
                                        poster = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, poster);
                                        presentMask |= 0x10;
                                        continue;
                                    }
                                    // Any index outside 0 to 4 throws UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                airDate = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, airDate);
                                presentMask |= 8;
                                continue;
                            }
                            episodeCount = input.decodeIntElement(descriptor, 2);
                            presentMask |= 4;
                            continue;
                        }
                        title = input.decodeStringElement(descriptor, 1);
                        presentMask |= 2;
                        continue;
                    }
                    seasonNumber = input.decodeIntElement(descriptor, 0);
                    presentMask |= 1;
                    continue;
                }
                reading = 0;
            }
            // endStructure must run after the loop so the decoder finishes the structure before
            // the Season is built.
            input.endStructure(descriptor);
            return new Season(presentMask, seasonNumber, episodeCount, title, airDate, poster);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Copies the fields to locals, then writes each element at its index inside one
         * beginStructure/endStructure pair.
         */
        public final void serialize(Encoder encoder, Season season) {
            String poster = season.poster;
            String airDate = season.airDate;
            int episodeCount = season.episodeCount;
            String title = season.title;
            int seasonNumber = season.seasonNumber;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Fields holding their default value are written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || seasonNumber != 0) {
                output.encodeIntElement(descriptor, 0, seasonNumber);
            }
            // Example: title "" with defaults off writes nothing for index 1, and decoding
            // restores "" through the constructor.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(title, "")) {
                output.encodeStringElement(descriptor, 1, title);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || episodeCount != 0) {
                output.encodeIntElement(descriptor, 2, episodeCount);
            }
            // For airDate and poster the default is null, so a null is written as an explicit null
            // only when defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor, 3) || airDate != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, airDate);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || poster != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, poster);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Season has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

/*
 * Converts an episode reference made of season number, episode number, title and an optional air
 * date to and from kotlinx.serialization formats. The nested $serializer decodes the four optional
 * elements by index, sets one bit per element read, and passes the mask with the values to the
 * constructor. The constructor replaces each unseen value with its default: 0, 0, the empty
 * string, or null. Encoding compares each value against those same defaults and omits matches
 * unless the format requests defaults, so a skipped element decodes back to an equal object.
 * equals and hashCode cover all four fields.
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

public final class EpisodeRef {

    public static final EpisodeRefCompanion Companion = new EpisodeRefCompanion();

    /**
     * Returns the shared singleton serializer, so every caller uses the same four-element
     * descriptor.
     */
    public static KSerializer<EpisodeRef> serializer() {
        return $serializer.INSTANCE;
    }

    public final int seasonNumber;

    public final int episodeNumber;

    public final String title;

    /**
     * The only nullable field. It is null when the element is absent from the input and also when
     * the input holds an explicit null.
     */
    public final String airDate;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final EpisodeRef.$serializer INSTANCE = new EpisodeRef.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 4 fixes the valid indices at 0 to 3. Any other index reaching deserialize
            // throws UnknownFieldException.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.EpisodeRef", INSTANCE, 4);
            // Every element is added with true, so any subset may appear in the input. The order
            // of these calls sets the indices used in childSerializers, deserialize and serialize.
            builder.addElement("seasonNumber", true);
            builder.addElement("episodeNumber", true);
            builder.addElement("title", true);
            builder.addElement("airDate", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EpisodeRef) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer[] serializers = new KSerializer[4];
            // Array positions follow descriptor indices. Indices 0 and 1 share the int serializer,
            // and only index 3 is wrapped by getNullable, because airDate is the only element
            // declared as possibly null.
            serializers[1] = serializers[0] = IntSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = nullableString;
            return serializers;
        }

        @Override
        public EpisodeRef deserialize(Decoder decoder) {
            boolean reading = true;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // These locals start at 0 and null, but for elements that never arrive the constructor
            // overrides them with its own defaults, chosen from the bit mask.
            int episodeNumber = 0;
            int seasonNumber = 0;
            String airDate = null;
            String title = null;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Reads the element as a plain int. The bit values 1, 2, 4 and 8 equal 1
                        // shifted left by the element index.
                        seasonNumber = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        episodeNumber = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Read as a non-nullable string. It is the counterpart of
                        // encodeStringElement in serialize and of the plain StringSerializer at
                        // index 2 in childSerializers.
                        title = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // Unlike title, which is read through decodeStringElement, airDate goes
                        // through decodeNullableSerializableElement with StringSerializer and the
                        // value read so far. This is the nullable path, matching index 3 in
                        // childSerializers.
                        airDate = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, airDate);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // Example: input holding only title and airDate gives seen = 4 | 8 = 12. The
            // constructor then stores 0 for both numbers and keeps the decoded strings.
            return new EpisodeRef(seen, seasonNumber, episodeNumber, title, airDate);
        }

        public void serialize(Encoder encoder, EpisodeRef value) {
            String airDate = value.airDate;
            String title = value.title;
            int episodeNumber = value.episodeNumber;
            int seasonNumber = value.seasonNumber;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Default values are written only when the format asks for them.
            if (output.shouldEncodeElementDefault(descriptor, 0) || seasonNumber != 0) {
                // A season number of 0 equals the constructor default, so it is omitted unless the
                // format asks for defaults, and it decodes back to 0 either way.
                output.encodeIntElement(descriptor, 0, seasonNumber);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || episodeNumber != 0) {
                output.encodeIntElement(descriptor, 1, episodeNumber);
            }

            // The title is compared with "", the value the constructor stores when bit 4 is clear.
            // An empty title is therefore skipped and restored on decoding.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(title, "")) {
                output.encodeStringElement(descriptor, 2, title);
            }

            // A null airDate is skipped because null is its default. When
            // shouldEncodeElementDefault forces it out, the value is written through the same
            // nullable path used for decoding.
            if (output.shouldEncodeElementDefault(descriptor, 3) || airDate != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, airDate);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeRef)) {
            return false;
        }
        EpisodeRef it = (EpisodeRef) other;
        // Fields are compared in declaration order: the two ints with !=, and the strings with the
        // null-safe Intrinsics.areEqual, so two null air dates count as equal.
        if (this.seasonNumber != it.seasonNumber) {
            return false;
        }
        if (this.episodeNumber != it.episodeNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, it.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airDate, it.airDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: season 1, episode 2, title "", airDate null. 1*31 = 31, (31+2)*31 = 1023, plus
        // 0 for the empty title, times 31 gives 31713, and the null airDate adds 0.
        int result = Integer.hashCode(this.seasonNumber) * 31;
        int result2 = (((result + Integer.hashCode(this.episodeNumber)) * 31) + this.title.hashCode()) * 31;
        String airDate = this.airDate;
        // A null airDate adds 0, matching equals, which treats two null air dates as equal.
        return result2 + (airDate == null ? 0 : airDate.hashCode());
    }

    @Override
    public final String toString() {
        // Lists all four fields in declaration order, with a null airDate printed as "null".
        return "EpisodeRef(seasonNumber=" + this.seasonNumber + ", episodeNumber=" + this.episodeNumber + ", title=" + this.title + ", airDate=" + this.airDate + ')';
    }

    // Bits of seen0 mark which properties were present in the input.
    public EpisodeRef(int seen0, int seasonNumber, int episodeNumber, String title, String airDate) {
        // Each bit matches one descriptor index: 1 season, 2 episode, 4 title, 8 air date. A clear
        // bit makes the constructor ignore the matching argument.
        if ((seen0 & 1) == 0) {
            this.seasonNumber = 0;
        } else {
            this.seasonNumber = seasonNumber;
        }

        if ((seen0 & 2) == 0) {
            this.episodeNumber = 0;
        } else {
            this.episodeNumber = episodeNumber;
        }

        if ((seen0 & 4) == 0) {
            // The empty string is the default that serialize compares title against. Changing one
            // without the other would alter the round trip.
            this.title = "";
        } else {
            this.title = title;
        }

        if ((seen0 & 8) == 0) {
            this.airDate = null;
        } else {
            this.airDate = airDate;
        }

    }
}

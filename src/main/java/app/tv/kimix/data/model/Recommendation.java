/*
 * Describes one recommended title: a tmdbId, a mediaType, a title, and an optional poster, year
 * and rating, serialized with kotlinx.serialization. Objects are built only through the masked
 * constructor, which the nested $serializer calls after decoding. Each mask bit marks a field
 * found in the input, and missing fields become tmdbId 0, mediaType "movie", title "" or null.
 * Encoding compares each field with that same default and leaves it out when equal unless defaults
 * are requested, so both sides must keep the same default values.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Recommendation {

    public static final RecommendationCompanion Companion = new RecommendationCompanion();
    public final int tmdbId;
    public final String mediaType;
    public final String title;
    public final String poster;
    public final Integer year;
    public final Double tmdbRating;

    // Used by the serializer; fields missing from the input get their defaults.
    public Recommendation(int i, int tmdbId, String mediaType, String title, String poster, Integer year, Double tmdbRating) {
        // Bits follow the descriptor order: bit 0 tmdbId, 1 mediaType, 2 title, 3 poster, 4 year,
        // 5 tmdbRating. For example, input with only tmdbId 42 and year 2001 gives mask 17, so the
        // object gets mediaType "movie", title "", and null for poster and tmdbRating.
        if ((i & 1) == 0) {
            this.tmdbId = 0;
        } else {
            this.tmdbId = tmdbId;
        }
        if ((i & 2) == 0) {
            // Must stay equal to the string compared in serialize. Otherwise a default-valued
            // mediaType would be left out on write and come back different on read.
            this.mediaType = "movie";
        } else {
            this.mediaType = mediaType;
        }
        if ((i & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((i & 8) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        if ((i & 16) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((i & 32) == 0) {
            this.tmdbRating = null;
        } else {
            this.tmdbRating = tmdbRating;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Recommendation)) {
            return false;
        }
        Recommendation recommendation = (Recommendation) other;
        // tmdbRating goes through Intrinsics.areEqual on the boxed Double, so equality follows
        // Double.equals, under which two NaN ratings count as equal.
        if (this.tmdbId != recommendation.tmdbId || !Intrinsics.areEqual(this.mediaType, recommendation.mediaType) || !Intrinsics.areEqual(this.title, recommendation.title) || !Intrinsics.areEqual(this.poster, recommendation.poster) || !Intrinsics.areEqual(this.year, recommendation.year) || !Intrinsics.areEqual(this.tmdbRating, recommendation.tmdbRating)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mediaType and title are hashed without null checks. After decoding neither is null,
        // because missing keys get defaults and decodeStringElement returns a string.
        int result = ((((Integer.hashCode(this.tmdbId) * 31) + this.mediaType.hashCode()) * 31) + this.title.hashCode()) * 31;
        String str = this.poster;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.year;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        Double d = this.tmdbRating;
        // A null rating adds 0, so two recommendations without ratings hash alike on this field.
        return result + (d != null ? d.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Recommendation(tmdbId=" + this.tmdbId + ", mediaType=" + this.mediaType + ", title=" + this.title + ", poster=" + this.poster + ", year=" + this.year + ", tmdbRating=" + this.tmdbRating + ')';
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.Recommendation", INSTANCE, 6);
            // All six elements are optional, so an empty object decodes to a recommendation that
            // holds only defaults.
            pluginGeneratedSerialDescriptor.addElement("tmdbId", true);
            pluginGeneratedSerialDescriptor.addElement("mediaType", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("poster", true);
            pluginGeneratedSerialDescriptor.addElement("year", true);
            pluginGeneratedSerialDescriptor.addElement("tmdbRating", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Recommendation) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // mediaType and title use the plain string serializer; only poster, year and
            // tmdbRating are wrapped with getNullable to accept null.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public final Recommendation deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            // mediaType and title start as null here. When their keys are absent, the mask makes
            // the constructor replace them with "movie" and "".
            int tmdbId = 0;
            String mediaType = null;
            String title = null;
            String poster = null;
            Integer year = null;
            Double tmdbRating = null;
            while (reading) {
                // -1 ends the loop, indexes 0..5 fill a field and set its bit, and any other index
                // throws UnknownFieldException; keys may come in any order.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        tmdbId = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        mediaType = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        poster = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, poster);
                        seen |= 8;
                        break;
                    case 4:
                        year = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, year);
                        seen |= 16;
                        break;
                    case 5:
                        tmdbRating = (Double) input.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, tmdbRating);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The seen mask, not the local values, decides which fields keep what was decoded.
            return new Recommendation(seen, tmdbId, mediaType, title, poster, year, tmdbRating);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Recommendation value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each field is written only if it differs from its default or the encoder asks for
            // defaults. Omitted fields come back as the same defaults on decode, for example tmdbId 0
            // and title "".
            if (output.shouldEncodeElementDefault(desc, 0) || value.tmdbId != 0) {
                output.encodeIntElement(desc, 0, value.tmdbId);
            }
            // Uses areEqual, so a mediaType equal to "movie" is skipped just like a missing one
            // and decodes back as "movie".
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.mediaType, "movie")) {
                output.encodeStringElement(desc, 1, value.mediaType);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(desc, 2, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.poster != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.poster);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.year != null) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, value.year);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.tmdbRating != null) {
                // A null rating is left out unless defaults are requested; decoding the result
                // gives null again.
                output.encodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, value.tmdbRating);
            }
            // Closes the object; it pairs with beginStructure above.
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Recommendation has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

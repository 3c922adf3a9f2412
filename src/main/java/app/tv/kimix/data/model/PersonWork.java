/*
 * Holds one element of Person.knownFor: an int tmdbId, a mediaType, a title, and optional
 * character, poster, year and tmdbRating. It converts to and from kotlinx.serialization formats
 * through the same mask scheme as Person. deserialize sets bit 1 << i for each element index i it
 * reads, and the constructor applies defaults for clear bits. serialize leaves out each field that
 * still holds its default, so reading it back restores that default. Every child serializer is a
 * fixed singleton, so no lazy serializer array is needed here.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;

public final class PersonWork {
    /**
     * mask 的各位标记哪些字段在输入中出现过,未出现的字段取默认值。
     */
    public PersonWork(int mask, int tmdbId, String mediaType, String title, String character, String poster, Integer year, Double tmdbRating) {
        // Bits map to indices as 1 tmdbId, 2 mediaType, 4 title, 8 character, 16 poster, 32 year,
        // 64 tmdbRating. Example: mask 37 = 1 + 4 + 32 keeps tmdbId, title and year, sets
        // mediaType to "movie", and leaves character, poster and tmdbRating null.
        this.tmdbId = (mask & 1) == 0 ? 0 : tmdbId;
        if ((mask & 2) == 0) {
            // An absent mediaType becomes "movie", and serialize omits exactly that value, so it
            // survives a round trip.
            this.mediaType = "movie";
        } else {
            this.mediaType = mediaType;
        }
        if ((mask & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 8) == 0) {
            this.character = null;
        } else {
            this.character = character;
        }
        if ((mask & 16) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        if ((mask & 32) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((mask & 64) == 0) {
            this.tmdbRating = null;
            return;
        }
        this.tmdbRating = tmdbRating;
    }

    public final int tmdbId;
    public final String mediaType;
    public final String title;
    /**
 * 角色名
 */
    public final String character;
    public final String poster;
    /**
     * year and tmdbRating are boxed so that null can mean not given, separate from 0 or 0.0.
     */
    public final Integer year;
    public final Double tmdbRating;

    /**
     * areEqual compares the boxed year and tmdbRating through equals. Double.equals treats NaN as
     * equal to NaN and 0.0 as different from -0.0.
     */
    @Override
    public final boolean equals(Object o) {
        if ((this == o)) {
            return true;
        }
        if (!(o instanceof PersonWork)) {
            return false;
        }
        if ((tmdbId != ((PersonWork) o).tmdbId)) {
            return false;
        }
        if (!(Intrinsics.areEqual(mediaType, ((PersonWork) o).mediaType))) {
            return false;
        }
        if (!(Intrinsics.areEqual(title, ((PersonWork) o).title))) {
            return false;
        }
        if (!(Intrinsics.areEqual(character, ((PersonWork) o).character))) {
            return false;
        }
        if (!(Intrinsics.areEqual(poster, ((PersonWork) o).poster))) {
            return false;
        }
        if (!(Intrinsics.areEqual(year, ((PersonWork) o).year))) {
            return false;
        }
        if (!(Intrinsics.areEqual(tmdbRating, ((PersonWork) o).tmdbRating))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With all defaults, the result is "movie".hashCode() times 31 to the fifth power in
        // wrapping int arithmetic, because tmdbId 0, the empty title and the nulls each add 0.
        int result = tmdbId;
        result = result*31 + mediaType.hashCode();
        result = result*31 + title.hashCode();
        result = result*31 + (character==null ? 0 : character.hashCode());
        result = result*31 + (poster==null ? 0 : poster.hashCode());
        result = result*31 + (year==null ? 0 : year.hashCode());
        result = result*31 + (tmdbRating==null ? 0 : tmdbRating.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // A null year, rating or optional string prints as "null".
        final StringBuilder stringBuilder = new StringBuilder()
                .append("PersonWork(tmdbId=")
                .append(tmdbId)
                .append(", mediaType=")
                .append(mediaType)
                .append(", title=")
                .append(title)
                .append(", character=")
                .append(character)
                .append(", poster=")
                .append(poster)
                .append(", year=")
                .append(year)
                .append(", tmdbRating=")
                .append(tmdbRating)
                .append(')');
        return stringBuilder.toString();
    }

    /**
     * Element indices 0 to 6 follow the addElement order below. childSerializers, the deserialize
     * switch and the serialize calls must keep the same numbering.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.PersonWork", INSTANCE, 7);
            builder.addElement("tmdbId", true);
            builder.addElement("mediaType", true);
            builder.addElement("title", true);
            builder.addElement("character", true);
            builder.addElement("poster", true);
            builder.addElement("year", true);
            // Every element is marked optional, so an empty object decodes to tmdbId 0, mediaType
            // "movie", an empty title and nulls for the rest.
            builder.addElement("tmdbRating", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PersonWork) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reuses the Int and String singletons. year and tmdbRating get nullable wrappers because
         * their fields are boxed and may be null.
         */
        @Override
        public final KSerializer[] childSerializers() {
            final IntSerializer intSerializer = IntSerializer.INSTANCE;
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            final KSerializer[] children = new KSerializer[7];
            children[0] = intSerializer;
            children[1] = stringSerializer;
            children[2] = stringSerializer;
            children[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[5] = BuiltinSerializersKt.getNullable(intSerializer);
            children[6] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            return children;
        }

        @Override
        public final PersonWork deserialize(Decoder decoder) {
            final Decoder source = decoder;
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder input = source.beginStructure(descriptor);
            Double tmdbRating = null;
            Integer year = null;
            String mediaType = null;
            String title = null;
            String character = null;
            String poster = null;
            int tmdbId = 0;
            int mask = 0;

            int reading = 1;
            while (reading != 0) {
                // Each index i sets bit 1 << i. -1 ends the loop, and any index outside 0 to 6
                // throws.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;

                    case 0:
                        tmdbId = input.decodeIntElement(descriptor, 0);
                        mask |= 1;
                        break;

                    case 1:
                        // mediaType and title are read as plain strings; their defaults apply only
                        // when the element is missing.
                        mediaType = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;

                    case 2:
                        title = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;

                    case 3:
                        character = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, character);
                        mask |= 8;
                        break;

                    case 4:
                        poster = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, poster);
                        mask |= 16;
                        break;

                    case 5:
                        // year goes through the nullable Int serializer, so an explicit null sets
                        // bit 32 and stores null, the same result as absence.
                        year = (Integer) input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, year);
                        mask |= 32;
                        break;

                    case 6:
                        tmdbRating = (Double) input.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, tmdbRating);
                        mask |= 64;
                        break;

                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);

            // Locals still at 0 or null for missing elements are passed but dropped by the
            // constructor, which checks each bit.
            return new PersonWork(mask, tmdbId, mediaType, title, character, poster, year, tmdbRating);
        }

        public final void serialize(Encoder encoder, PersonWork personWork) {
            final Encoder target = encoder;
            final PersonWork work = personWork;

            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder output = target.beginStructure(descriptor);
            // Each element is written when the format encodes defaults or the value differs from
            // the constructor default. On read, a skipped element gets that default back.
            if ((output.shouldEncodeElementDefault(descriptor, 0)) || (work.tmdbId != 0)) {
                output.encodeIntElement(descriptor, 0, work.tmdbId);
            }
            // areEqual compares by content, so any mediaType string equal to "movie" is skipped,
            // not only the literal instance.
            if ((output.shouldEncodeElementDefault(descriptor, 1)) || (!Intrinsics.areEqual(work.mediaType, "movie"))) {
                output.encodeStringElement(descriptor, 1, work.mediaType);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 2)) || (!Intrinsics.areEqual(work.title, ""))) {
                output.encodeStringElement(descriptor, 2, work.title);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 3)) || (work.character != null)) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, work.character);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 4)) || (work.poster != null)) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, work.poster);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 5)) || (work.year != null)) {
                output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, work.year);
            }
            // Any non-null rating is written, NaN included; only null is skipped.
            if ((output.shouldEncodeElementDefault(descriptor, 6)) || (work.tmdbRating != null)) {
                output.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, work.tmdbRating);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }


    public static final PersonWorkCompanion Companion = new PersonWorkCompanion();
}

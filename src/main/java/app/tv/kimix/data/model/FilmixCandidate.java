/*
 * Converts a search candidate to and from kotlinx.serialization formats. It holds an id, two
 * titles, a year, a section number, an optional poster and a double score. The nested $serializer
 * decodes seven optional elements by index, sets bits 1 through 64 for those read, and passes the
 * mask to the constructor. The constructor fills each missing field with 0, "", null or 0.0.
 * Encoding omits any value equal to those defaults unless the format requests defaults, so an
 * encoded and re-decoded candidate compares equal. equals compares all seven fields, using
 * Double.compare for score, and hashCode follows the same order.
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

public final class FilmixCandidate {

    public static final FilmixCandidateCompanion Companion = new FilmixCandidateCompanion();

    public final int id;

    public final String title;

    public final String originalTitle;

    public final int year;

    public final int section;

    public final String poster;

    /**
     * The only floating-point field. Its default is 0.0, and comparisons use Double.compare rather
     * than ==.
     */
    public final double score;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final FilmixCandidate.$serializer INSTANCE = new FilmixCandidate.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 7 must match the seven addElement calls. Valid indices run from 0 to 6,
            // and the switch in deserialize throws on anything else.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.FilmixCandidate", INSTANCE, 7);
            // All seven elements are added with true, so any of them may be missing from the
            // input. The call order fixes the index for each name.
            builder.addElement("id", true);
            builder.addElement("title", true);
            builder.addElement("originalTitle", true);
            builder.addElement("year", true);
            builder.addElement("section", true);
            builder.addElement("poster", true);
            builder.addElement("score", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FilmixCandidate) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer[] serializers = new KSerializer[7];
            // Indices 0, 3 and 4 (id, year, section) share the int serializer. Only index 5
            // (poster) is wrapped by getNullable. title and originalTitle use the plain string
            // serializer and are read through decodeStringElement.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = intSerializer;
            serializers[4] = intSerializer;
            serializers[5] = nullableString;
            // Index 6 uses DoubleSerializer, which matches the decodeDoubleElement and
            // encodeDoubleElement calls used for score.
            serializers[6] = DoubleSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public FilmixCandidate deserialize(Decoder decoder) {
            boolean reading = true;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The mask uses seven bits, from 1 for index 0 up to 64 for index 6. Each case ORs in
            // 1 shifted left by its index.
            int seen = 0;
            int id = 0;
            int year = 0;
            int section = 0;
            String title = null;
            String originalTitle = null;
            String poster = null;
            // Starts at 0.0, which is also the constructor default. If score is missing, bit 64
            // stays clear and the constructor stores 0.0 itself.
            double score = 0.0D;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        originalTitle = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        year = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        section = input.decodeIntElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // poster is the nullable element. It is read through
                        // decodeNullableSerializableElement, so an explicit null in the input is
                        // accepted and stored.
                        poster = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, poster);
                        seen |= 32;
                        break;
                    case 6:
                        // score is read through decodeDoubleElement, the one double element, which
                        // pairs with DoubleSerializer at index 6 of childSerializers.
                        score = input.decodeDoubleElement(descriptor, 6);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // Example: input with id, title and score gives seen = 1 | 2 | 64 = 67. originalTitle
            // becomes "", year and section 0, and poster null.
            return new FilmixCandidate(seen, id, title, originalTitle, year, section, poster, score);
        }

        public void serialize(Encoder encoder, FilmixCandidate value) {
            double score = value.score;
            String poster = value.poster;
            int section = value.section;
            int year = value.year;
            String originalTitle = value.originalTitle;
            String title = value.title;
            int id = value.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Default values are written only when the format asks for them.
            if (output.shouldEncodeElementDefault(descriptor, 0) || id != 0) {
                // An id of 0 matches the constructor default and is omitted unless defaults are
                // requested. It decodes back to 0 either way.
                output.encodeIntElement(descriptor, 0, id);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(title, "")) {
                output.encodeStringElement(descriptor, 1, title);
            }

            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(originalTitle, "")) {
                // originalTitle is compared with "", as title is, because both default to the
                // empty string in the constructor.
                output.encodeStringElement(descriptor, 2, originalTitle);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || year != 0) {
                output.encodeIntElement(descriptor, 3, year);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || section != 0) {
                // section is compared with 0, its constructor default, as id and year are.
                output.encodeIntElement(descriptor, 4, section);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || poster != null) {
                // A null poster is its default, so it is written only when the format asks for
                // defaults. It then goes out through the nullable path.
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, poster);
            }

            if (output.shouldEncodeElementDefault(descriptor, 6) || Double.compare(score, 0.0D) != 0) {
                // Double.compare treats -0.0 as less than 0.0 and NaN as greater, so both are
                // written. Only a positive zero is skipped, and it decodes back to 0.0.
                output.encodeDoubleElement(descriptor, 6, score);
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
        if (!(other instanceof FilmixCandidate)) {
            return false;
        }
        FilmixCandidate it = (FilmixCandidate) other;
        if (this.id != it.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, it.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalTitle, it.originalTitle)) {
            return false;
        }
        if (this.year != it.year) {
            return false;
        }
        if (this.section != it.section) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poster, it.poster)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0. This agrees with
        // Double.hashCode, which hashes the bit pattern.
        return Double.compare(this.score, it.score) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: id 1 with every other field at its default. The empty strings and null poster
        // add 0, and each step multiplies by 31, giving 31^6 = 887503681. Double.hashCode(0.0)
        // then adds 0.
        int result = (((Integer.hashCode(this.id) * 31) + this.title.hashCode()) * 31 + this.originalTitle.hashCode()) * 31;
        result = (result + Integer.hashCode(this.year)) * 31;
        result = (result + Integer.hashCode(this.section)) * 31;
        String poster = this.poster;
        int withPoster = (result + (poster == null ? 0 : poster.hashCode())) * 31;
        // The score hash is added last without another multiply, so it sits in the lowest position
        // of the polynomial.
        return Double.hashCode(this.score) + withPoster;
    }

    @Override
    public final String toString() {
        // Prints all seven fields in declaration order, with a null poster shown as "null".
        return "FilmixCandidate(id=" + this.id + ", title=" + this.title + ", originalTitle=" + this.originalTitle + ", year=" + this.year + ", section=" + this.section + ", poster=" + this.poster + ", score=" + this.score + ')';
    }

    // Bits of seen0 mark which properties were present in the input.
    public FilmixCandidate(int seen0, int id, String title, String originalTitle, int year, int section, String poster, double score) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 cover descriptor indices 0 to 6. When a bit is clear, the
        // matching argument is ignored and the default is stored.
        if ((seen0 & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }

        if ((seen0 & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }

        if ((seen0 & 4) == 0) {
            this.originalTitle = "";
        } else {
            this.originalTitle = originalTitle;
        }

        if ((seen0 & 8) == 0) {
            this.year = 0;
        } else {
            this.year = year;
        }

        if ((seen0 & 16) == 0) {
            this.section = 0;
        } else {
            this.section = section;
        }

        if ((seen0 & 32) == 0) {
            // null is the default that serialize checks for before writing poster, so a missing
            // poster and a null one decode to the same value.
            this.poster = null;
        } else {
            this.poster = poster;
        }

        if ((seen0 & 64) == 0) {
            // 0.0 is the score default. serialize skips only values that Double.compare finds
            // equal to it.
            this.score = 0.0D;
        } else {
            this.score = score;
        }

    }
}

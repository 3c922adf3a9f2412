/*
 * Carries six properties: an integer id, two titles, a year, a duration and a nested
 * FilmixPlayback. The class converts them through kotlinx.serialization. deserialize collects
 * whichever elements arrive into locals and a bit mask, then hands both to the bit-mask
 * constructor. That constructor swaps every unmarked property for its default: 0, an empty string
 * or a new FilmixPlayback. serialize mirrors this by omitting values equal to those defaults
 * unless the encoder asks for defaults. Descriptor indices 0 to 5, mask bits 1 to 32, the switch
 * cases and childSerializers all follow the same property order, so a change to one must be made
 * in all of them.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class FilmixSource {
    public static final FilmixSourceCompanion Companion = new FilmixSourceCompanion();

    public final int id;
    public final String title;
    public final String originalTitle;
    public final int year;
    public final int duration;
    public final FilmixPlayback playback;

    // Each bit of seen0 marks a property that was present in the decoded input
    public FilmixSource(int seen0, int id, String title, String originalTitle, int year, int duration, FilmixPlayback playback) {
        // The bit for element i is 1 << i. For example, input holding only title and year gives
        // seen0 = 2 | 8 = 10, so id, originalTitle and duration become 0 or empty and playback
        // becomes a new FilmixPlayback.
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
            this.duration = 0;
        } else {
            this.duration = duration;
        }

        // Each instance lacking playback gets its own fresh object; whether two such defaults are
        // equal depends on FilmixPlayback.equals.
        if ((seen0 & 32) == 0) {
            this.playback = new FilmixPlayback();
        } else {
            this.playback = playback;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilmixSource)) {
            return false;
        } else {
            FilmixSource source = (FilmixSource) other;
            // Fields are compared in declaration order and the first mismatch returns false.
            // Primitives use != and references use Intrinsics.areEqual, which also accepts null on
            // either side.
            if (this.id != source.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, source.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.originalTitle, source.originalTitle)) {
                return false;
            } else if (this.year != source.year) {
                return false;
            } else if (this.duration != source.duration) {
                return false;
            } else {
                return Intrinsics.areEqual(this.playback, source.playback);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over all six fields in wrapping int arithmetic. With id 1, empty
        // titles, year 0 and duration 0, the steps give 29791, then 923521, then 28629151, to
        // which the playback hash is added.
        int textHash = (((Integer.hashCode(this.id) * 31) + this.title.hashCode()) * 31 + this.originalTitle.hashCode()) * 31;
        int yearHash = (textHash + Integer.hashCode(this.year)) * 31;
        int durationHash = (yearHash + Integer.hashCode(this.duration)) * 31;
        return this.playback.hashCode() + durationHash;
    }

    @Override
    public final String toString() {
        return "FilmixSource(id=" + this.id + ", title=" + this.title + ", originalTitle=" + this.originalTitle + ", year=" + this.year + ", duration=" + this.duration + ", playback=" + this.playback + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Six optional elements whose positions set the indices used everywhere else in this
            // serializer.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.FilmixSource", INSTANCE, 6);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("originalTitle", true);
            generatedDescriptor.addElement("year", true);
            generatedDescriptor.addElement("duration", true);
            generatedDescriptor.addElement("playback", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FilmixSource) value);
        }

        public final void serialize(Encoder encoder, FilmixSource value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Properties holding their defaults are written only when the encoder asks for defaults
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0) {
                output.encodeIntElement(descriptor, 0, value.id);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(descriptor, 1, value.title);
            }

            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.originalTitle, "")) {
                output.encodeStringElement(descriptor, 2, value.originalTitle);
            }

            // year, like id and duration, counts as the default only when it is exactly 0, so a
            // zero value and an absent key decode to the same object.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.year != 0) {
                output.encodeIntElement(descriptor, 3, value.year);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || value.duration != 0) {
                output.encodeIntElement(descriptor, 4, value.duration);
            }

            // A new FilmixPlayback is built on every call just for this comparison; playback is
            // skipped only when FilmixPlayback.equals reports it equal to that fresh default.
            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.playback, new FilmixPlayback())) {
                output.encodeSerializableElement(descriptor, 5, FilmixPlayback.$serializer.INSTANCE, value.playback);
            }

            output.endStructure(descriptor);
        }


        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in descriptor order: IntSerializer at 0, 3 and 4,
            // StringSerializer at 1 and 2, and the nested playback serializer at 5.
            return new KSerializer[]{
                (KSerializer) IntSerializer.INSTANCE,
                (KSerializer) StringSerializer.INSTANCE,
                (KSerializer) StringSerializer.INSTANCE,
                (KSerializer) IntSerializer.INSTANCE,
                (KSerializer) IntSerializer.INSTANCE,
                (KSerializer) FilmixPlayback.$serializer.INSTANCE
            };
        }

        @Override
        public final FilmixSource deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            // Primitive locals start at 0 and reference locals at null. Any value never read is
            // discarded by the constructor because its seen bit stays clear.
            int id = 0;
            int year = 0;
            int duration = 0;
            String title = null;
            String originalTitle = null;
            FilmixPlayback playback = null;
            while (reading) {
                // Elements may arrive in any order; -1 ends the loop and any index outside 0 to 5
                // raises UnknownFieldException.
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
                        duration = input.decodeIntElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // Any playback already read is passed as the previous value, so a second
                        // playback key is decoded with the first one available.
                        playback = (FilmixPlayback) input.decodeSerializableElement(descriptor, 5, FilmixPlayback.$serializer.INSTANCE, playback);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new FilmixSource(seen, id, title, originalTitle, year, duration, playback);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, hence the empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

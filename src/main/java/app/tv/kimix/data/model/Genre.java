/*
 * Pairs an integer id with a title string and converts it to and from kotlinx.serialization
 * formats through the nested $serializer. Decoding records each element it sees as a bit in a
 * two-bit mask, and the constructor fills 0 or "" for any element whose bit is clear. Encoding
 * leaves out fields that equal those fillers, unless the format asks for defaults.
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

public final class Genre {
    public static final GenreCompanion Companion = new GenreCompanion();
    public final int id;
    public final String title;

    /**
     * Bit 1 keeps id and bit 2 keeps title. For example, mask 2 yields id 0 with the given title,
     * and mask 0 yields Genre(0, "").
     */
    public Genre(int mask, int id, String title) {
        this.id = (mask & 1) == 0 ? 0 : id;
        if ((mask & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Genre)) {
            return false;
        }
        Genre genre = (Genre) obj;
        if (this.id != genre.id) {
            return false;
        }
        return Intrinsics.areEqual(this.title, genre.title);
    }

    @Override
    public final int hashCode() {
        // Computed as id*31 + title hash. For example, id 3 with title "" gives 3*31 + 0 = 93.
        return this.title.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "Genre(id=" + this.id + ", title=" + this.title + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are optional, so an encoded object that lacks either one still
            // decodes.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.Genre", INSTANCE, 2);
            classDescriptor.addElement("id", true);
            classDescriptor.addElement("title", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final Genre deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int id = 0;
            String title = null;
            int mask = 0;
            while (reading) {
                // Loops until the decoder returns -1. Index 0 is read as an int and index 1 as a
                // string; any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    title = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            return new Genre(mask, id, title);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Genre) value);
        }

        public final void serialize(Encoder encoder, Genre genre) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // An id of 0 is skipped unless defaults are requested. Decoding a missing id gives 0
            // again, so the round trip keeps the value.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || genre.id != 0) {
                output.encodeIntElement(serialDescriptor, 0, genre.id);
            }
            // An empty title is likewise omitted, and it decodes back to "" when the element is
            // absent.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(genre.title, "")) {
                output.encodeStringElement(serialDescriptor, 1, genre.title);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

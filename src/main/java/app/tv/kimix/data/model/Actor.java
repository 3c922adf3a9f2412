/*
 * Holds an immutable record of a tmdbId, name, character and photo, and converts it to and from
 * kotlinx.serialization formats. The nested serializer describes four optional elements. Its
 * deserialize reads them in any order into locals plus a presence bitmask, then passes both to the
 * constructor, which puts 0, "" or null in place of each absent field. Its serialize writes only
 * the fields that differ from those values, so decoding the output gives back an equal Actor.
 * equals, hashCode and toString all cover the same four fields.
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

public final class Actor {
    public static final ActorCompanion Companion = new ActorCompanion();
    public final String name;
    /**
     * Defaults to 0 when the input lacks it, and 0 is also the value serialize leaves out.
     */
    public final int tmdbId;
    public final String character;
    public final String photo;

    // seen is the bitmask of the fields present in the decoded input
    public Actor(String name, String character, int seen, String photo, int tmdbId) {
        // Each bit stands for one element: 1 is tmdbId, 2 is name, 4 is character and 8 is photo,
        // matching the seen |= steps in deserialize. Example: input holding only name and photo
        // gives seen = 2 | 8 = 10, so tmdbId becomes 0 and character becomes null.
        this.tmdbId = (seen & 1) == 0 ? 0 : tmdbId;
        // An absent name becomes "" rather than null, which is why hashCode can call
        // name.hashCode() without a null check on decoded values.
        this.name = (seen & 2) == 0 ? "" : name;
        if ((seen & 4) == 0) {
            this.character = null;
        } else {
            this.character = character;
        }
        if ((seen & 8) == 0) {
            this.photo = null;
        } else {
            this.photo = photo;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Actor)) {
            return false;
        }
        Actor actor = (Actor) obj;
        // Compares the same four fields that hashCode mixes, so equal Actors produce equal hashes.
        if (this.tmdbId != actor.tmdbId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, actor.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.character, actor.character)) {
            return false;
        }
        return Intrinsics.areEqual(this.photo, actor.photo);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order tmdbId, name, character, photo; a null
        // character or photo contributes 0.
        int hashCode = ((Integer.hashCode(this.tmdbId) * 31 + this.name.hashCode()) * 31 + (this.character == null ? 0 : this.character.hashCode())) * 31;
        String photo = this.photo;
        return hashCode + (photo == null ? 0 : photo.hashCode());
    }

    @Override
    public final String toString() {
        return "Actor(tmdbId=" + this.tmdbId + ", name=" + this.name + ", character=" + this.character + ", photo=" + this.photo + ")";
    }

    /**
     * One shared instance converts Actor values; it holds the descriptor and maps element indexes
     * 0..3 to the four fields.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indexes 0..3 that childSerializers,
            // deserialize and serialize use, so all four must change together. The true flag marks
            // each element optional, so input may omit any of them.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.Actor", INSTANCE, 4);
            descriptorBuilder.addElement("tmdbId", true);
            descriptorBuilder.addElement("name", true);
            descriptorBuilder.addElement("character", true);
            descriptorBuilder.addElement("photo", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not an Actor throws
            // ClassCastException.
            serialize(encoder, (Actor) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in index order; character and photo are wrapped as
            // nullable so an explicit null in the input decodes.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Actor deserialize(Decoder decoder) {
            // Calling getClass() on a null decoder throws NullPointerException before any reading
            // starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int more = 1;
            int seen = 0;
            int tmdbId = 0;
            String photo = null;
            String character = null;
            String name = null;
            // Fields are read in whatever order the input gives until decodeElementIndex returns -1.
            // Any other index outside 0..3 throws UnknownFieldException.
            while (more != 0) {
                int nextIndex = input.decodeElementIndex(serialDescriptor);
                if (nextIndex != 0) {
                    if (nextIndex == 1) {
                        name = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (nextIndex == 2) {
                        // If the character key appears twice, the value read last is the one kept.
                        character = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, character);
                        seen |= 4;
                    } else if (nextIndex != 3) {
                        if (nextIndex != -1) {
                            throw new UnknownFieldException(nextIndex);
                        }
                        more = 0;
                    } else {
                        photo = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, photo);
                        seen |= 8;
                    }
                } else {
                    tmdbId = input.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            // Closes the structure opened by beginStructure, after the loop has seen -1 and before
            // the object is built.
            input.endStructure(serialDescriptor);
            // Arguments follow the constructor's signature, not the field order: name, character,
            // seen, photo, tmdbId.
            return new Actor(name, character, seen, photo, tmdbId);
        }

        public final void serialize(Encoder encoder, Actor actor) {
            encoder.getClass();
            // These getClass() calls throw NullPointerException on a null encoder or actor before
            // anything is written.
            actor.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            int tmdbId = actor.tmdbId;
            String name = actor.name;
            String character = actor.character;
            String photo = actor.photo;
            // Each field is written when output.shouldEncodeElementDefault returns true or the value
            // differs from the constructor default (0, "" or null). An omitted field therefore
            // decodes back to an equal Actor.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || tmdbId != 0) {
                output.encodeIntElement(serialDescriptor, 0, tmdbId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(name, "")) {
                output.encodeStringElement(serialDescriptor, 1, name);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || character != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, character);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || photo != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, photo);
            }
            output.endStructure(serialDescriptor);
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

package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeInput;
import unnamed.Coroutines;
import unnamed.CoroutineUtils;
import unnamed.DescriptorBuilder;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Preconditions;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.Check;

public final class Actor {
    public static final ActorCompanion Companion = new ActorCompanion();
    public final String name;
    public final int tmdbId;
    public final String character;
    public final String photo;

    // seen is the bitmask of the fields present in the decoded input
    public Actor(String name, String character, int seen, String photo, int tmdbId) {
        // Bit 1 marks tmdbId, 2 name, 4 character and 8 photo. A clear bit picks the default
        // instead of the argument. For example, seen = 3 keeps tmdbId and name and leaves
        // character and photo null.
        this.tmdbId = (seen & 1) == 0 ? 0 : tmdbId;
        // A missing name becomes "" rather than null. This matches the "" check that lets
        // serialize leave name out.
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

    /**
     * Compares the same four fields that hashCode mixes. A new field has to be added to equals,
     * hashCode, toString and the serializer together.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Actor)) {
            return false;
        }
        Actor actor = (Actor) obj;
        if (this.tmdbId != actor.tmdbId) {
            return false;
        }
        if (!Preconditions.equal(this.name, actor.name)) {
            return false;
        }
        if (!Preconditions.equal(this.character, actor.character)) {
            return false;
        }
        return Preconditions.equal(this.photo, actor.photo);
    }

    @Override
    public final int hashCode() {
        // A null character or photo adds 0, so unset optional fields hash without throwing.
        int hashCode = (HashUtils.combine(Integer.hashCode(this.tmdbId) * 31, 31, this.name) + (this.character == null ? 0 : this.character.hashCode())) * 31;
        String photo = this.photo;
        return hashCode + (photo == null ? 0 : photo.hashCode());
    }

    @Override
    public final String toString() {
        return "Actor(tmdbId=" + this.tmdbId + ", name=" + this.name + ", character=" + this.character + ", photo=" + this.photo + ")";
    }

    @Serializable
    public static final class $serializer implements Serializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices 0..3 used by childSerializers, deserialize and
            // serialize, so reordering here alone pairs values with the wrong fields. The true
            // flag marks each field as allowed to be absent.
            DescriptorBuilder descriptorBuilder = new DescriptorBuilder("app.tv.kimix.data.model.Actor", INSTANCE, 4);
            descriptorBuilder.addElement("tmdbId", true);
            descriptorBuilder.addElement("name", true);
            descriptorBuilder.addElement("character", true);
            descriptorBuilder.addElement("photo", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Actor) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, CoroutineUtils.nullable(stringSerializer), CoroutineUtils.nullable(stringSerializer)};
        }

        @Override
        public final Actor deserialize(Decoder decoder) {
            // Throws NullPointerException when decoder is null, before anything is read.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeInput input = decoder.b(serialDescriptor);
            int more = 1;
            int seen = 0;
            int tmdbId = 0;
            String photo = null;
            String character = null;
            String name = null;
            // Fields are read in whatever order the input gives until nextIndex returns -1. Any
            // other index outside 0..3 goes to Check.throwUnknownIndex.
            while (more != 0) {
                int nextIndex = input.nextIndex(serialDescriptor);
                if (nextIndex != 0) {
                    if (nextIndex == 1) {
                        name = input.readString(serialDescriptor, 1);
                        seen |= 2;
                    } else if (nextIndex == 2) {
                        character = (String) input.readNullable(serialDescriptor, 2, StringSerializer.INSTANCE, character);
                        seen |= 4;
                    } else if (nextIndex != 3) {
                        if (nextIndex != -1) {
                            Check.throwUnknownIndex(nextIndex);
                            return null;
                        }
                        more = 0;
                    } else {
                        photo = (String) input.readNullable(serialDescriptor, 3, StringSerializer.INSTANCE, photo);
                        seen |= 8;
                    }
                } else {
                    tmdbId = input.readInt(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            input.finish(serialDescriptor);
            return new Actor(name, character, seen, photo, tmdbId);
        }

        public final void serialize(Encoder encoder, Actor actor) {
            encoder.getClass();
            actor.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.json.internal.b output = encoder.b(serialDescriptor);
            int tmdbId = actor.tmdbId;
            String name = actor.name;
            String character = actor.character;
            String photo = actor.photo;
            // Each field is written when output.z returns true or the value differs from the
            // constructor default (0, "" or null). An omitted field therefore decodes back to an
            // equal Actor.
            if (output.z(serialDescriptor) || tmdbId != 0) {
                output.t(0, tmdbId, serialDescriptor);
            }
            if (output.z(serialDescriptor) || !Preconditions.equal(name, "")) {
                output.x(serialDescriptor, 1, name);
            }
            if (output.z(serialDescriptor) || character != null) {
                output.v(serialDescriptor, 2, StringSerializer.INSTANCE, character);
            }
            if (output.z(serialDescriptor) || photo != null) {
                output.v(serialDescriptor, 3, StringSerializer.INSTANCE, photo);
            }
            output.y(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }
    }
}

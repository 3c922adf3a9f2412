/*
 * Holds a crew member's tmdbId, name, job and photo and converts it through the nested
 * $serializer. Decoding loops over whatever elements the input offers and sets one bit per field
 * in seen. The mask-taking constructor then puts the defaults 0, "", null and null wherever a bit
 * is missing. Encoding mirrors this by omitting fields that equal those defaults unless the format
 * wants defaults written, so the constructor's defaults and the encoder's comparisons must stay in
 * step.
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
 * A card's crew member, shaped like Actor with job in place of character. Defaults are 0, "",
 * null and null.
 */
public final class CrewMember {
    public static final CrewMemberCompanion Companion = new CrewMemberCompanion();
    public final int tmdbId;
    public final String name;
    public final String job;
    public final String photo;

    /**
     * The bits are 1 for tmdbId, 2 for name, 4 for job and 8 for photo. Example: seen 5 keeps
     * tmdbId and job, resets name to "" and sets photo to null.
     */
    public CrewMember(int seen, int tmdbId, String name, String job, String photo) {
        this.tmdbId = (seen & 1) == 0 ? 0 : tmdbId;
        this.name = (seen & 2) == 0 ? "" : name;
        this.job = (seen & 4) == 0 ? null : job;
        this.photo = (seen & 8) == 0 ? null : photo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrewMember)) {
            return false;
        }
        CrewMember member = (CrewMember) other;
        return this.tmdbId == member.tmdbId && Intrinsics.areEqual(this.name, member.name) && Intrinsics.areEqual(this.job, member.job)
                && Intrinsics.areEqual(this.photo, member.photo);
    }

    @Override
    public final int hashCode() {
        // A null job or photo contributes 0, which matches equals treating two nulls as equal.
        // name is hashed directly and must be non-null, which decoding ensures.
        int result = (Integer.hashCode(this.tmdbId) * 31 + this.name.hashCode()) * 31 + (this.job == null ? 0 : this.job.hashCode());
        return result * 31 + (this.photo == null ? 0 : this.photo.hashCode());
    }

    @Override
    public final String toString() {
        return "CrewMember(tmdbId=" + this.tmdbId + ", name=" + this.name + ", job=" + this.job + ", photo=" + this.photo + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The four elements get indices 0 to 3 in this order, and deserialize and serialize
            // switch on those indices. All four are optional.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.CrewMember", INSTANCE, 4);
            generated.addElement("tmdbId", true);
            generated.addElement("name", true);
            generated.addElement("job", true);
            generated.addElement("photo", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // job and photo use nullable wrappers so that a null in the input decodes to a null
            // field. tmdbId and name are decoded as non-null values.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final CrewMember deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            int tmdbId = 0;
            String name = null;
            String job = null;
            String photo = null;
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    tmdbId = input.decodeIntElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The previous value is passed in as the old value. An explicit null sets job
                    // to null but still marks bit 4, so the constructor keeps that null.
                    job = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, job);
                    seen |= 4;
                } else if (index == 3) {
                    photo = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, photo);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new CrewMember(seen, tmdbId, name, job, photo);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CrewMember) value);
        }

        public final void serialize(Encoder encoder, CrewMember value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // 0 is tmdbId's default, so a zero id is dropped from the output unless defaults are
            // requested, and it decodes back to 0 anyway.
            if (output.shouldEncodeElementDefault(desc, 0) || value.tmdbId != 0) {
                output.encodeIntElement(desc, 0, value.tmdbId);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.name, "")) {
                output.encodeStringElement(desc, 1, value.name);
            }
            // A null job or photo is omitted in the same way. When defaults are requested, it is
            // written as an explicit null.
            if (output.shouldEncodeElementDefault(desc, 2) || value.job != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.job);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.photo != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.photo);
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

/*
 * Wraps one required reaction string and serializes it with kotlinx.serialization as an object
 * with a single key. Decoding records whether the key appeared, and the masked constructor throws
 * a missing-field exception when it did not. Encoding always writes the key, because a required
 * field has no default that could be left out.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ReactionBody {

    public static final ReactionBodyCompanion Companion = new ReactionBodyCompanion();

    public static KSerializer<ReactionBody> serializer() {
        // Returns the shared $serializer instance, so every call reuses one descriptor.
        return $serializer.INSTANCE;
    }

    public final String reaction;

    /**
     * hashCode calls reaction.hashCode() directly, so callers pass a non-null string.
     */
    public ReactionBody(String reaction) {
        this.reaction = reaction;
    }

    // Used by the serializer; "reaction" is required.
    public ReactionBody(int i, String reaction) {
        // Bit 0 must be set. For example, an empty object gives mask 0, and
        // throwMissingFieldException then reports reaction as missing. That call always throws, so
        // the throw null after it is never reached.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ReactionBody.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reaction = reaction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReactionBody)) {
            return false;
        }
        // Only the reaction text is compared, with two nulls counted as equal.
        return Intrinsics.areEqual(this.reaction, ((ReactionBody) other).reaction);
    }

    @Override
    public final int hashCode() {
        return this.reaction.hashCode();
    }

    @Override
    public final String toString() {
        return "ReactionBody(reaction=" + this.reaction + ')';
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.ReactionBody", INSTANCE, 1);
            // false marks the element required, which is why the masked constructor checks bit 0.
            pluginGeneratedSerialDescriptor.addElement("reaction", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ReactionBody) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final ReactionBody deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            String reaction = null;
            while (reading) {
                // Only index 0 is known: -1 ends the loop and any other index throws
                // UnknownFieldException. seen is set to 1 rather than OR-ed, because there is only
                // one field to track.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    reaction = input.decodeStringElement(desc, 0);
                    seen = 1;
                }
            }
            input.endStructure(desc);
            return new ReactionBody(seen, reaction);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReactionBody value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Written every time, with no shouldEncodeElementDefault check, because the field is
            // required.
            output.encodeStringElement(desc, 0, value.reaction);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ReactionBody has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

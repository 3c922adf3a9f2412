/*
 * Holds a sort choice as a slug and a title, both plain strings that default to empty, and
 * converts it to and from a kotlinx.serialization format through the nested $serializer. Decoding
 * records each element read in presentMask and passes the mask with the values to the constructor,
 * which puts "" in place of any missing one. Encoding skips an empty string unless the format asks
 * for defaults, so an option with a blank title round-trips to an equal value. Index 0 is slug and
 * index 1 is title in the descriptor, childSerializers and both loops.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SortOption {
    public static final SortOptionCompanion Companion = new SortOptionCompanion();
    public final String slug;
    public final String title;

    // Each bit of presentMask marks a field that was read; the others get an empty string.
    public SortOption(String slug, int presentMask, String title) {
        if ((presentMask & 1) == 0) {
            this.slug = "";
        } else {
            this.slug = slug;
        }
        if ((presentMask & 2) == 0) {
            this.title = "";
            return;
        }
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortOption)) {
            return false;
        }
        SortOption option = (SortOption) other;
        // Both fields are compared with Intrinsics.areEqual, slug first, so a slug mismatch
        // returns before the title is looked at.
        if (!Intrinsics.areEqual(slug, option.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, option.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is slug.hashCode()*31 + title.hashCode(); with both strings empty the hash is
        // 0.
        int hash = slug.hashCode() * 31;
        return title.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "SortOption(slug=" + slug + ", title=" + title + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Serial name plus two elements, both marked optional, so either key may be missing
            // from input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.SortOption", INSTANCE, 2);
            generatedDescriptor.addElement("slug", true);
            generatedDescriptor.addElement("title", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SortOption) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements use the same StringSerializer instance, with no nullable wrapper.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SortOption deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int presentMask = 0;
            String slug = null;
            String title = null;
            // The loop stops at -1. A repeated field overwrites the earlier one, and any index
            // besides 0 or 1 throws UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // decodeStringElement returns a String, and the title local stays null
                            // only when index 1 never arrives, a case the constructor replaces
                            // with "".
                            title = input.decodeStringElement(descriptor, 1);
                            presentMask |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    slug = input.decodeStringElement(descriptor, 0);
                    presentMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Argument order slug, mask, title matches the constructor's parameter order.
            return new SortOption(slug, presentMask, title);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SortOption option) {
            String title = option.title;
            String slug = option.slug;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Empty strings are written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(slug, "")) {
                output.encodeStringElement(descriptor, 0, slug);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(title, "")) {
                output.encodeStringElement(descriptor, 1, title);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

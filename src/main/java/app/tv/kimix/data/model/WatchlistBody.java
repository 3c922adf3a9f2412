/*
 * Carries a single folder string with its kotlinx.serialization converter. The descriptor declares
 * folder mandatory, so decoding input without it ends in a missing-field exception from the
 * two-argument constructor instead of a default. Encoding always writes folder. The one-argument
 * constructor builds an instance directly and rejects null.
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

public final class WatchlistBody {
    public static final WatchlistBodyCompanion Companion = new WatchlistBodyCompanion();

    /**
     * Returns the single $serializer instance for use with a format.
     */
    public static KSerializer<WatchlistBody> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * hashCode calls folder.hashCode() without a null check, so this field must hold a string.
     */
    public final String folder;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WatchlistBody) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // The single element is a non-null string.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public WatchlistBody deserialize(Decoder decoder) {
            // getClass() throws NullPointerException for a null decoder.
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean reading = true;
            String str = null;
            // Only bit 1 exists here, so reading folder sets mask to 1 directly rather than ORing.
            int mask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    mask = 1;
                } else {
                    // Any index other than 0 or the end marker -1 stops decoding with an
                    // exception.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // If folder never appeared, mask is still 0 and the constructor throws.
            return new WatchlistBody(mask, str);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WatchlistBody value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            String folder = value.folder;
            // folder is written unconditionally because it has no default to compare against and
            // skip.
            beginStructure.encodeStringElement(descriptor, 0, folder);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.WatchlistBody", INSTANCE, 1);
            // false marks folder as required. The missing-field error takes its element name from
            // this descriptor.
            generatedSerialDescriptor.addElement("folder", false);
            descriptor = generatedSerialDescriptor;
        }
    }

    public WatchlistBody(String str) {
        // getClass() throws NullPointerException when folder is null, so this path cannot build an
        // instance without a folder.
        str.getClass();
        this.folder = str;
    }

    // The folder field is required; a missing one is reported through the descriptor
    public WatchlistBody(int mask, String folder) {
        // When bit 1 is clear, throwMissingFieldException compares mask against the required bits
        // and throws an exception naming the absent element. Construction never completes without
        // a folder.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.folder = folder;
    }

    /**
     * Equal only when both folders are equal strings.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchlistBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folder, ((WatchlistBody) other).folder)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Delegates to the folder string, matching the single field equals compares.
        return this.folder.hashCode();
    }

    public String toString() {
        return "WatchlistBody(folder=" + this.folder + ")";
    }
}

/*
 * Records a string key with two longs, positionMs and durationMs, and converts them to and from
 * serialized form. Unlike the other records here, key has no default. The descriptor marks it
 * required, the constructor rejects a mask without bit 1, and writeSelf always writes it.
 * positionMs and durationMs default to 0 and are left out on write when they are zero, unless the
 * encoder asks for defaults. $serializer.serialize opens the structure, hands the element writes
 * to the static writeSelf, then closes the structure.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class EpisodeProgress {
    public static final EpisodeProgressCompanion Companion = new EpisodeProgressCompanion();
    /**
     * key is element 0, mask bit 1, and is the only required element.
     */
    public final String key;
    /**
     * positionMs is element 1, mask bit 2, and becomes 0 when missing.
     */
    public final long positionMs;
    /**
     * durationMs is element 2, mask bit 4, and becomes 0 when missing.
     */
    public final long durationMs;

    /**
     * The key is required; the other fields take their defaults when their bit in {@code seenMask} is unset.
     */
    public EpisodeProgress(String key, long positionMs, int seenMask, long durationMs) {
        // Bit 1 must be set. Without it, throwMissingFieldException receives the mask, the
        // required mask 1 and the descriptor, so its error can name the missing element. Example:
        // input with only positionMs gives mask 2, and 2 & 1 = 0 fails here. seenMask is the third
        // argument here, between positionMs and durationMs, matching the call in deserialize.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            // Ends this path for the Java compiler; the helper call above already throws.
            throw null;
        }
        this.key = key;
        // Example: mask 5, meaning key and durationMs were read, leaves positionMs at 0 and keeps
        // the duration that was read.
        if ((seenMask & 2) == 0) {
            this.positionMs = 0L;
        } else {
            this.positionMs = positionMs;
        }
        if ((seenMask & 4) == 0) {
            this.durationMs = 0L;
            return;
        }
        this.durationMs = durationMs;
    }

    /**
     * key is always written because it has no default. The two positions are written only when
     * nonzero or when shouldEncodeElementDefault returns true, and reading restores 0 for an
     * omitted value.
     */
    public static final void writeSelf(EpisodeProgress progress, CompositeEncoder output,
            SerialDescriptor descriptor) {
        // The caller must already have opened the structure with this descriptor; serialize does
        // so and closes it after this returns.
        String key = progress.key;
        long durationMs = progress.durationMs;
        long positionMs = progress.positionMs;
        output.encodeStringElement(descriptor, 0, key);
        if (output.shouldEncodeElementDefault(descriptor, 1) || positionMs != 0L) {
            output.encodeLongElement(descriptor, 1, positionMs);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || durationMs != 0L) {
            output.encodeLongElement(descriptor, 2, durationMs);
        }
    }

    public final long getDurationMs() {
        return durationMs;
    }

    public final String getKey() {
        return key;
    }

    public final long getPositionMs() {
        return positionMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeProgress)) {
            return false;
        }
        EpisodeProgress progress = (EpisodeProgress) other;
        if (!Intrinsics.areEqual(key, progress.key)) {
            return false;
        }
        if (positionMs != progress.positionMs) {
            return false;
        }
        return durationMs == progress.durationMs;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31. Example: key "" with both longs 0 hashes
        // to (0 * 31 + 0) * 31 + 0 = 0.
        int result = (key.hashCode() * 31 + Long.hashCode(positionMs)) * 31;
        return Long.hashCode(this.durationMs) + result;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value, for example EpisodeProgress(key=a, positionMs=0,
        // durationMs=0).
        return "EpisodeProgress(key=" + key + ", positionMs=" + positionMs + ", durationMs=" + durationMs + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Shared stateless instance; the constructor also reads its descriptor when reporting a
         * missing key.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.EpisodeProgress", INSTANCE, 3);
            // Marking key with false makes it required, which is why a missing key fails instead
            // of taking a default; the two longs are optional.
            pluginDescriptor.addElement("key", false);
            pluginDescriptor.addElement("positionMs", true);
            pluginDescriptor.addElement("durationMs", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts to EpisodeProgress and forwards to the typed
            // overload.
            serialize(encoder, (EpisodeProgress) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers in index order: one string, then two longs.
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = serializers[1] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final EpisodeProgress deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The mask starts empty. key stays null unless it is read, and in that case the
            // constructor throws before using it.
            int seenMask = 0;
            String key = null;
            long positionMs = 0L;
            long durationMs = 0L;
            int reading = 1;
            // Index -1 ends the object. Any index above 2 throws UnknownFieldException.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                durationMs = composite.decodeLongElement(descriptor, 2);
                                seenMask |= 4;
                                continue;
                            }
                            throw new UnknownFieldException(index);
                        }
                        positionMs = composite.decodeLongElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    key = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // Passes seenMask as the third argument to match the constructor's order; a missing
            // key makes the constructor throw instead of returning.
            return new EpisodeProgress(key, positionMs, seenMask, durationMs);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EpisodeProgress progress) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The element writes live in writeSelf, so this method only opens and closes the
            // structure around them.
            EpisodeProgress.writeSelf(progress, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // EpisodeProgress has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

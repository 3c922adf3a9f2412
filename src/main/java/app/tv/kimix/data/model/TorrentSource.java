/*
 * Holds four values (a tracker string, a boolean ok, an int found and a nullable error string)
 * together with its kotlinx.serialization converter. The nested $serializer decodes elements in
 * any order into locals and records each seen element as a bit in an int mask. It passes the mask
 * to the constructor, which fills in "", false, 0 or null for any that are missing. Encoding skips
 * each field equal to its default, so decoding that output rebuilds an equal object.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TorrentSource {
    public static final TorrentSourceCompanion Companion = new TorrentSourceCompanion();
    public final String tracker;
    public final boolean ok;
    public final int found;
    public final String error;

    // Each bit of mask marks a field that was present; absent fields take their defaults
    public TorrentSource(int mask, String tracker, boolean ok, int found, String error) {
        // Bits 1, 2, 4 and 8 match elements 0 to 3. For example, mask 5 (binary 0101) keeps
        // tracker and found and resets ok to false and error to null, whatever values were passed
        // for them.
        this.tracker = (mask & 1) == 0 ? "" : tracker;
        this.ok = (mask & 2) == 0 ? false : ok;
        this.found = (mask & 4) == 0 ? 0 : found;
        // error is the one field here whose default is null, which is why hashCode checks it for
        // null while calling tracker.hashCode() directly.
        this.error = (mask & 8) == 0 ? null : error;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * The one shared instance; the private constructor prevents others.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts to TorrentSource and delegates to the typed overload; any other type throws
            // ClassCastException.
            serialize(encoder, (TorrentSource) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable wrapper lets element 3 carry an explicit null. Tracker, ok and found
            // use plain non-null serializers.
            KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{
                stringSerializer, BooleanSerializer.INSTANCE,
                IntSerializer.INSTANCE, nullableString
            };
        }

        @Override
        public TorrentSource deserialize(Decoder decoder) {
            // getClass() throws NullPointerException if decoder is null.
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean reading = true;
            // mask gains bit 1<<i for each element read. Unread locals keep false, 0 or null, and
            // the constructor overrides them regardless.
            int mask = 0;
            boolean ok = false;
            int found = 0;
            String tracker = null;
            String error = null;
            while (reading) {
                // A return of -1 ends the object; elements may arrive in any order, and an index
                // beyond 3 aborts with UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                throw new UnknownFieldException(decodeElementIndex);
                            } else {
                                // The nullable decoder lets a literal null in the input be stored
                                // and still set bit 8, which ends with the same null as an absent
                                // error.
                                error = (String) beginStructure.decodeNullableSerializableElement(
                                    descriptor, 3, StringSerializer.INSTANCE, error);
                                mask |= 8;
                            }
                        } else {
                            found = beginStructure.decodeIntElement(descriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        ok = beginStructure.decodeBooleanElement(descriptor, 1);
                        mask |= 2;
                    }
                } else {
                    tracker = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // For example, input holding only tracker and ok = true gives mask 3, so found becomes
            // 0 and error becomes null.
            return new TorrentSource(mask, tracker, ok, found, error);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TorrentSource value) {
            encoder.getClass();
            // Rejects a null encoder or value with NullPointerException before anything is
            // written.
            value.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) ||
                !Intrinsics.areEqual(value.tracker, "")) {
                String tracker = value.tracker;
                beginStructure.encodeStringElement(descriptor, 0, tracker);
            }
            // false is the default, so ok is written only when true or when
            // shouldEncodeElementDefault returns true. In both cases it reads back unchanged.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.ok) {
                boolean ok = value.ok;
                beginStructure.encodeBooleanElement(descriptor, 1, ok);
            }
            // found is written only when nonzero, so a count of 0 is absent from the output and
            // decodes back as 0.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) ||
                value.found != 0) {
                int found = value.found;
                beginStructure.encodeIntElement(descriptor, 2, found);
            }
            // A null error is skipped unless shouldEncodeElementDefault returns true. Reading it back yields
            // null either way.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) ||
                value.error != null) {
                String error = value.error;
                beginStructure.encodeNullableSerializableElement(
                    descriptor, 3, StringSerializer.INSTANCE, error);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, hence the empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Four elements, all marked optional with true; their addElement order fixes indexes 0
            // to 3 and the bit values 1 to 8.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.TorrentSource", INSTANCE, 4);
            generatedSerialDescriptor.addElement("tracker", true);
            generatedSerialDescriptor.addElement("ok", true);
            generatedSerialDescriptor.addElement("found", true);
            generatedSerialDescriptor.addElement("error", true);
            descriptor = generatedSerialDescriptor;
        }
    }

    /**
     * Equal only when all four fields match; areEqual treats two null errors as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TorrentSource)) {
            return false;
        }
        TorrentSource torrentSource = (TorrentSource) other;
        if (!Intrinsics.areEqual(this.tracker, torrentSource.tracker)) {
            return false;
        }
        if (this.ok != torrentSource.ok) {
            return false;
        }
        if (this.found != torrentSource.found) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, torrentSource.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines tracker, ok and found with multiplier 31 in field order. A null error then adds
        // 0, keeping hashCode consistent with equals.
        int mixed = ((this.tracker.hashCode() * 31 + Boolean.hashCode(this.ok)) * 31 + Integer.hashCode(this.found)) * 31;
        String str = this.error;
        return mixed + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "TorrentSource(tracker=" + this.tracker + ", ok=" + this.ok + ", found=" + this.found + ", error=" + this.error + ")";
    }
}

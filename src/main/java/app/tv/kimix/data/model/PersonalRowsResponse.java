/*
 * Wraps the list of PersonalRow values carried by a response and serializes it with
 * kotlinx.serialization. The nested $serializer decodes the single rows element through a lazily
 * built list serializer that hands each item to PersonalRow.$serializer, and records its presence
 * in bit 1 of seen1. The constructor falls back to an empty list when that bit is clear. Encoding
 * writes rows only when it is non-empty or the encoder asks for defaults, so an empty response and
 * one with no rows element decode to equal objects.
 */
package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Top-level response holding the list of {@link PersonalRow}s.
 */
public final class PersonalRowsResponse {
    public static final PersonalRowsResponseCompanion Companion = new PersonalRowsResponseCompanion();

    /**
     * Returns the shared singleton, the value to pass to a format such as
     * Json.decodeFromString(PersonalRowsResponse.serializer(), text).
     */
    public static KSerializer<PersonalRowsResponse> serializer() {
        return $serializer.INSTANCE;
    }

    // Lazily created serializer for the rows list.
    public static final Lazy[] $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(PersonalRow.$serializer.INSTANCE))};
    public final List<PersonalRow> rows;

    /**
     * seen1 = 1 keeps the decoded list. seen1 = 0 gives an empty list whatever rows holds.
     */
    public PersonalRowsResponse(int seen1, List rows) {
        if ((seen1 & 1) == 0) {
            this.rows = CollectionsKt.emptyList();
        } else {
            this.rows = rows;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Equality rests only on the rows lists, compared element by element through
            // PersonalRow.equals.
            return other instanceof PersonalRowsResponse ? Intrinsics.areEqual(this.rows, ((PersonalRowsResponse) other).rows) : false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses List.hashCode, so an empty response hashes to 1 and responses with equal rows hash
        // alike.
        return this.rows.hashCode();
    }

    @Override
    public final String toString() {
        return "PersonalRowsResponse(rows=" + this.rows + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (PersonalRowsResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = PersonalRowsResponse.$childSerializers;
            // One child only: the list serializer at index 0, matching the single descriptor
            // element.
            KSerializer[] serializers = new KSerializer[]{(KSerializer) childSerializers[0].getValue()};
            return serializers;
        }

        @Override
        public final PersonalRowsResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = PersonalRowsResponse.$serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            Lazy[] childSerializers = PersonalRowsResponse.$childSerializers;
            int seen1 = 0;
            List rows = null;
            boolean decoding = true;

            while (decoding) {
                int index;
                index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The list serializer decodes each PersonalRow in turn through
                        // PersonalRow.$serializer.
                        rows = (List) dec.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), rows);
                        seen1 |= 1;
                        break;
                    default:
                        // Any index other than 0 or -1 ends decoding with this exception.
                        throw new UnknownFieldException(index);
                }
            }

            dec.endStructure(desc);
            // With no rows element in the input, seen1 is 0 and the response gets an empty list.
            return new PersonalRowsResponse(seen1, rows);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PersonalRowsResponse value) {
            SerialDescriptor desc = PersonalRowsResponse.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] childSerializers = PersonalRowsResponse.$childSerializers;
            // Unless the encoder asks for defaults, an empty rows list is omitted. Reading that
            // output gives back the same empty default.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.rows, CollectionsKt.emptyList())) {
                // The same lazily created list serializer is used here as on the decoding side, so
                // both directions agree on item handling.
                output.encodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), value.rows);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count 1 must match the single addElement call. The class name is the
            // serial name.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.PersonalRowsResponse", (GeneratedSerializer) instance, 1);
            // rows is optional, which is why input with no rows element still decodes.
            generatedDescriptor.addElement("rows", true);
            descriptor = (SerialDescriptor) generatedDescriptor;
        }
    }
}

package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.Deprecated;
import unnamed.EmptyList;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.TypedFactory;
import unnamed.fa0;
import unnamed.ke1;
import unnamed.nf1;

/**
 * Top-level response holding the list of {@link PersonalRow}s.
 */
public final class PersonalRowsResponse {
    public static final PersonalRowsResponseCompanion Companion = new PersonalRowsResponseCompanion();
    // Lazily created serializer for the rows list.
    public static final Lazy[] $childSerializers = new Lazy[]{ke1.lazy(LazyThreadSafetyMode.PUBLICATION, new TypedFactory((byte) 4))};
    public final List rows;

    /**
     * Deserialization constructor. Bit 0 of seen1 marks rows as present. Without it rows becomes
     * the empty list, so an input of {} yields no rows rather than null.
     */
    public PersonalRowsResponse(int seen1, List rows) {
        if ((seen1 & 1) == 0) {
            this.rows = EmptyList.INSTANCE;
        } else {
            this.rows = rows;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof PersonalRowsResponse ? nf1.areEqual(this.rows, ((PersonalRowsResponse) other).rows) : false;
        }
    }

    @Override
    public final int hashCode() {
        // rows is dereferenced with no null check.
        return this.rows.hashCode();
    }

    @Override
    public final String toString() {
        return "PersonalRowsResponse(rows=" + this.rows + ")";
    }

    @Deprecated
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

            // The loop ends when decodeElementIndex returns -1. Any index other than 0 throws
            // UnknownFieldException.
            while (decoding) {
                int index;
                index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        rows = (List) dec.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), rows);
                        seen1 |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            dec.endStructure(desc);
            // If "rows" never appeared, rows is still null and seen1 is 0, so the constructor
            // substitutes the empty list.
            return new PersonalRowsResponse(seen1, rows);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PersonalRowsResponse value) {
            SerialDescriptor desc = PersonalRowsResponse.$serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(desc);
            Lazy[] childSerializers = PersonalRowsResponse.$childSerializers;
            // Unless z(desc) is true, an empty rows list is omitted. Reading that output gives
            // back the same empty default.
            if (output.z(desc) || !nf1.areEqual(value.rows, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), value.rows);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return fa0.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // This is the single optional element, at index 0. Its position must match
            // childSerializers[0] and seen1 bit 0.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.PersonalRowsResponse", (GeneratedSerializer) instance, 1);
            generatedDescriptor.addElement("rows", true);
            descriptor = (SerialDescriptor) generatedDescriptor;
        }
    }
}

/*
 * Holds one page of progress entries plus a total count and converts it through the nested
 * $serializer. The list serializer for items is built lazily in $childSerializers and shared by
 * childSerializers, deserialize and serialize. Decoding records the fields present in a bit mask,
 * and the mask constructor fills gaps with an empty list and 0. Encoding leaves out an empty list
 * and a zero total unless defaults are requested. The no-argument constructor gives the same empty
 * page.
 */
package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * One page of progress entries and the total count, defaulting to an empty list and 0.
 */
public final class ProgressListResponse {
    public static final ProgressListResponseCompanion Companion = new ProgressListResponseCompanion();

    /**
     * Static entry point that returns the single serializer instance, the same object as
     * $serializer.INSTANCE.
     */
    public static KSerializer<ProgressListResponse> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Index 0 holds the items list serializer, created on first use. PUBLICATION mode lets
     * concurrent first calls each compute a value while only one value is kept. Index 1 is null
     * because total uses IntSerializer directly.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(ProgressEntry.$serializer.INSTANCE)), null};
    public final List<ProgressEntry> items;
    public final int total;

    public ProgressListResponse() {
        this.items = CollectionsKt.emptyList();
        this.total = 0;
    }

    /**
     * Bit 1 marks items and bit 2 marks total. Example: seen 2 with total 7 yields an empty list
     * and a total of 7.
     */
    public ProgressListResponse(int seen, List items, int total) {
        this.items = (seen & 1) == 0 ? CollectionsKt.emptyList() : items;
        this.total = (seen & 2) == 0 ? 0 : total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressListResponse)) {
            return false;
        }
        ProgressListResponse page = (ProgressListResponse) other;
        // List equality is element by element, so two pages are equal when they hold equal entries
        // in the same order and equal totals.
        return Intrinsics.areEqual(this.items, page.items) && this.total == page.total;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() * 31 + Integer.hashCode(this.total);
    }

    @Override
    public final String toString() {
        return "ProgressListResponse(items=" + this.items + ", total=" + this.total + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.ProgressListResponse", INSTANCE, 2);
            generated.addElement("items", true);
            generated.addElement("total", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The lazy list serializer is fetched on each call and is created the first time.
            return new KSerializer[]{(KSerializer) ProgressListResponse.$childSerializers[0].getValue(), IntSerializer.INSTANCE};
        }

        @Override
        public final ProgressListResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] childSerializers = ProgressListResponse.$childSerializers;
            int seen = 0;
            List items = null;
            int total = 0;
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    // The whole list arrives as one element and is decoded by the list serializer
                    // into an ArrayList of ProgressEntry. Each entry in it still needs its card.
                    items = (List) input.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), items);
                    seen |= 1;
                } else if (index == 1) {
                    total = input.decodeIntElement(desc, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new ProgressListResponse(seen, items, total);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ProgressListResponse) value);
        }

        public final void serialize(Encoder encoder, ProgressListResponse value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Any empty list compares equal to emptyList(), so an empty page omits items unless
            // defaults are requested. Example: items [] with total 0 encode as an empty object
            // under a format that skips defaults, and that object decodes back to an equal page.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.items, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 0, (KSerializer) ProgressListResponse.$childSerializers[0].getValue(), value.items);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.total != 0) {
                output.encodeIntElement(desc, 1, value.total);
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

/*
 * Holds one page of comment threads, a flag for whether more exist, and a total count, together
 * with a kotlinx.serialization serializer for the page. Decoding reads fields in whatever order
 * the decoder reports them, records each one in a bitmask, and passes the mask to the second
 * constructor, which fills every absent field with its default: the shared empty list, false or 0.
 * Encoding writes a field only when it differs from that same default or the format asks for
 * defaults, so a field left out on write decodes back to the value it had. The items serializer
 * lives in $childSerializers, and childSerializers, deserialize and serialize all read it at index
 * 0.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CommentPage {
    public static final CommentPageCompanion Companion = new CommentPageCompanion();
    /**
     * One slot per descriptor element, in element order. Only slot 0, the items list, holds a
     * serializer; slots 1 and 2 stay null, and every read in this file uses index 0, since hasMore
     * and total use BooleanSerializer and IntSerializer directly.
     */
    public static final Lazy[] $childSerializers;
    public final List<CommentThread> items;
    public final boolean hasMore;
    public final int total;

    static {
        // Serializer of the items list, created on first use
        Function0 itemsSerializer = () -> new ArrayListSerializer(CommentThread.$serializer.INSTANCE);
        // With PUBLICATION, concurrent first calls may each run the lambda, but only one result is
        // kept. Because the value is lazy, CommentThread.$serializer is touched on the first
        // getValue and not while this static block runs.
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, itemsSerializer), null, null};
    }

    /**
     * Stores the three values as given; unlike the mask constructor, it applies no defaults.
     */
    public CommentPage(List<CommentThread> items, boolean hasMore, int total) {
        this.items = items;
        this.hasMore = hasMore;
        this.total = total;
    }

    // Used by the deserializer; each bit of mask marks a field that was present
    public CommentPage(int mask, List items, boolean hasMore, int total) {
        // A missing items key yields the shared empty list. serialize compares against that same
        // value, so an absent list is written as absent again and equality survives the
        // round trip.
        this.items = (mask & 1) == 0 ? CollectionsKt.emptyList() : items;
        // hasMore and total fall back to false and 0, the same values serialize skips. For mask 5
        // (items and total present), hasMore becomes false and total keeps the decoded value.
        if ((mask & 2) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = hasMore;
        }
        if ((mask & 4) == 0) {
            this.total = 0;
            return;
        }
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentPage)) {
            return false;
        }
        CommentPage page = (CommentPage) other;
        // areEqual delegates to List.equals, so two pages match when their threads are equal and
        // in the same order, whatever list class holds them.
        if (!Intrinsics.areEqual(items, page.items)) {
            return false;
        }
        if (hasMore != page.hasMore) {
            return false;
        }
        return total == page.total;
    }

    @Override
    public final int hashCode() {
        // Folds items, hasMore and total with multiplier 31, the same fields equals checks. For an
        // empty list (hash 1), hasMore false (1237) and total 0: (1*31 + 1237) * 31 + 0 = 39308.
        int result = (items.hashCode() * 31 + Boolean.hashCode(hasMore)) * 31;
        return Integer.hashCode(total) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CommentPage(items=").append(items).append(", hasMore=")
                .append(hasMore).append(", total=").append(total).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element names and order fix the indices 0, 1 and 2 used by deserialize, serialize
            // and childSerializers. The true flag marks each element optional, so input lacking
            // any of them still decodes.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "app.tv.kimix.data.model.CommentPage", INSTANCE, 3);
            generated.addElement("items", true);
            generated.addElement("hasMore", true);
            generated.addElement("total", true);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CommentPage) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) CommentPage.$childSerializers[0].getValue(),
                    BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final CommentPage deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = CommentPage.$childSerializers;
            int running = 1;
            int mask = 0;
            // These locals matter only when the matching mask bit gets set; otherwise the
            // constructor discards them and uses its own defaults.
            boolean hasMore = false;
            int total = 0;
            List list = null;
            // decodeElementIndex returning -1 ends the loop. Fields may arrive in any order, and each one
            // sets its own mask bit: items 1, hasMore 2, total 4. With all three present, mask is
            // 7.
            while (running != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                total = composite.decodeIntElement(descriptor, 2);
                                mask |= 4;
                                continue;
                            }
                            // Any index outside 0 to 2 throws UnknownFieldException here, without
                            // calling endStructure.
                            throw new UnknownFieldException(index);
                        }
                        hasMore = composite.decodeBooleanElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    list = (List) composite.decodeSerializableElement(descriptor, 0,
                            (KSerializer) childSerializers[0].getValue(), list);
                    mask |= 1;
                    continue;
                }
                running = 0;
            }
            composite.endStructure(descriptor);
            // Input holding only total gives mask 4, so items becomes the empty list and hasMore
            // false, even though list is still null here.
            return new CommentPage(mask, list, hasMore, total);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Example with default encoding off: empty items, hasMore true and total 12 writes only
         * hasMore and total. Reading that back yields mask 6 and an equal page.
         */
        public final void serialize(Encoder encoder, CommentPage page) {
            int total = page.total;
            boolean hasMore = page.hasMore;
            List items = page.items;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] childSerializers = CommentPage.$childSerializers;
            // Default values are skipped unless the format asks for them
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(items, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), items);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || hasMore) {
                output.encodeBooleanElement(descriptor, 1, hasMore);
            }
            // Any nonzero total, negative included, is written.
            if (output.shouldEncodeElementDefault(descriptor, 2) || total != 0) {
                output.encodeIntElement(descriptor, 2, total);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // CommentPage has no type parameters, so no serializers are needed for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

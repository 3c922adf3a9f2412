package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializers;
import unnamed.Check;
import unnamed.DataClassSupport;
import unnamed.EmptyLists;
import unnamed.FieldErrors;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.Hidden;
import unnamed.IntSerializers;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ModelSerializer;
import unnamed.SerializerArrays;
import unnamed.StructureDecoder;
import unnamed.SwitchSupplier;

public final class CommentPage {
    public static final CommentPageCompanion Companion = new CommentPageCompanion();
    public static final LazyValue[] $childSerializers;
    public final List<CommentThread> items;
    public final boolean hasMore;
    public final int total;

    static {
        // Serializer of the items list, created on first use
        SwitchSupplier itemsSerializer = new SwitchSupplier((byte) 22);
        // Index 0 matches the items element. Slots 1 and 2 stay null because childSerializers uses
        // the fixed boolean and int serializers for them.
        $childSerializers = new LazyValue[]{Lazies.create(LazyMode.PUBLICATION, itemsSerializer), null, null};
    }

    public CommentPage(List<CommentThread> items, boolean hasMore, int total) {
        this.items = items;
        this.hasMore = hasMore;
        this.total = total;
    }

    // Used by the deserializer; each bit of mask marks a field that was present
    public CommentPage(int mask, List items, boolean hasMore, int total) {
        // A missing items key yields the shared EmptyLists.INSTANCE. serialize compares against
        // that same value, so an absent list is written as absent again and equality survives the
        // round trip.
        this.items = (mask & 1) == 0 ? EmptyLists.INSTANCE : items;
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
        if (!Check.equal(items, page.items)) {
            return false;
        }
        if (hasMore != page.hasMore) {
            return false;
        }
        return total == page.total;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields equals compares, in the same order. items must not be null,
        // since items.hashCode() is called directly.
        int result = HashUtils.mixBoolean(items.hashCode() * 31, 31, hasMore);
        return Integer.hashCode(total) + result;
    }

    @Override
    public final String toString() {
        return DataClassSupport.toStringEnd(new StringBuilder("CommentPage(items=").append(items).append(", hasMore=")
                .append(hasMore).append(", total="), total, ")");
    }

    @Hidden
    public static final class $serializer implements ModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices 0, 1 and 2 that deserialize, serialize,
            // childSerializers and $childSerializers all use. Reordering one of them without the
            // others mismatches fields.
            GeneratedDescriptor generated = new GeneratedDescriptor("app.tv.kimix.data.model.CommentPage", INSTANCE, 3);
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
                    BooleanSerializers.INSTANCE, IntSerializers.INSTANCE};
        }

        @Override
        public final CommentPage deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder composite = decoder.b(descriptor);
            LazyValue[] childSerializers = CommentPage.$childSerializers;
            int running = 1;
            int mask = 0;
            boolean hasMore = false;
            int total = 0;
            List list = null;
            // decodeIndex returning -1 ends the loop. Fields may arrive in any order, and each one
            // sets its own mask bit: items 1, hasMore 2, total 4. With all three present, mask is
            // 7.
            while (running != 0) {
                int index = composite.decodeIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                total = composite.decodeInt(descriptor, 2);
                                mask |= 4;
                                continue;
                            }
                            // Any index outside 0 to 2 is reported here, and deserialize returns
                            // null without calling end.
                            FieldErrors.unknownIndex(index);
                            return null;
                        }
                        hasMore = composite.decodeBoolean(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    // The list decoded so far is passed back in, so a repeated items key is
                    // decoded against the earlier value.
                    list = (List) composite.decodeSerializable(descriptor, 0,
                            (KSerializer) childSerializers[0].getValue(), list);
                    mask |= 1;
                    continue;
                }
                running = 0;
            }
            composite.end(descriptor);
            return new CommentPage(mask, list, hasMore, total);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each field left out here (empty list, false, 0) is restored to the same value by the
         * mask constructor, so a decoded page equals the one written.
         */
        public final void serialize(Encoder encoder, CommentPage page) {
            int total = page.total;
            boolean hasMore = page.hasMore;
            List items = page.items;
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.b(descriptor);
            LazyValue[] childSerializers = CommentPage.$childSerializers;
            // Default values are skipped unless the format asks for them
            if (output.z(descriptor) || !Check.equal(items, EmptyLists.INSTANCE)) {
                output.w(descriptor, 0, (KSerializer) childSerializers[0].getValue(), items);
            }
            if (output.z(descriptor) || hasMore) {
                output.q(descriptor, 1, hasMore);
            }
            if (output.z(descriptor) || total != 0) {
                output.t(2, total, descriptor);
            }
            output.y(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }
    }
}

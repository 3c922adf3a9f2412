package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CaseSupplier;
import unnamed.Check;
import unnamed.EmptyLists;
import unnamed.FieldErrors;
import unnamed.GeneratedDescriptor;
import unnamed.Hidden;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ModelSerializer;
import unnamed.SerializerArrays;
import unnamed.StructureDecoder;

public final class CommentReplies {
    public static final CommentRepliesCompanion Companion = new CommentRepliesCompanion();
    public static final LazyValue[] $childSerializers;
    public final List<CommentThread> items;

    static {
        // Serializer of the items list, created on first use
        CaseSupplier itemsSerializer = new CaseSupplier((byte) 12);
        // A single slot, matching the one descriptor element at index 0.
        $childSerializers = new LazyValue[]{Lazies.create(LazyMode.PUBLICATION, itemsSerializer)};
    }

    // Used by the deserializer; bit 1 of mask marks that items was present
    public CommentReplies(int mask, List items) {
        // A missing key yields the shared EmptyLists.INSTANCE, the value serialize compares
        // against. An empty list is therefore omitted on write and comes back equal on read.
        if ((mask & 1) == 0) {
            this.items = EmptyLists.INSTANCE;
            return;
        }
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentReplies)) {
            return false;
        }
        CommentReplies replies = (CommentReplies) other;
        if (!Check.equal(items, replies.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals compares only items, so the hash is the list's own. items must not be null, as
        // hashCode calls it directly.
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "CommentReplies(items=" + items + ")";
    }

    @Hidden
    public static final class $serializer implements ModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // With only one element, index 0 in deserialize, serialize and childSerializers always
            // means items.
            GeneratedDescriptor generated = new GeneratedDescriptor("app.tv.kimix.data.model.CommentReplies", INSTANCE, 1);
            generated.addElement("items", true);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CommentReplies) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) CommentReplies.$childSerializers[0].getValue()};
        }

        @Override
        public final CommentReplies deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder composite = decoder.b(descriptor);
            LazyValue[] childSerializers = CommentReplies.$childSerializers;
            int running = 1;
            int mask = 0;
            List list = null;
            while (running != 0) {
                int index = composite.decodeIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The list decoded so far is passed back in, so a repeated items key is
                        // decoded against the earlier value.
                        list = (List) composite.decodeSerializable(descriptor, 0,
                                (KSerializer) childSerializers[0].getValue(), list);
                        // Plain assignment is enough because items is the only element, so the
                        // mask is either 0 or 1.
                        mask = 1;
                        continue;
                    }
                    // Any index other than 0 is reported here, and deserialize returns null. end
                    // is not called on this path.
                    FieldErrors.unknownIndex(index);
                    return null;
                }
                running = 0;
            }
            composite.end(descriptor);
            return new CommentReplies(mask, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CommentReplies replies) {
            List items = replies.items;
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.b(descriptor);
            LazyValue[] childSerializers = CommentReplies.$childSerializers;
            // An empty list is skipped unless the format asks for defaults
            if (output.z(descriptor) || !Check.equal(items, EmptyLists.INSTANCE)) {
                output.w(descriptor, 0, (KSerializer) childSerializers[0].getValue(), items);
            }
            output.y(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }
    }
}

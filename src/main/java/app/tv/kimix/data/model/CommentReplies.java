/*
 * Wraps a list of comment threads as its only field, together with a kotlinx.serialization
 * serializer. Decoding loops over element indices, keeps a one-bit mask of whether items was seen,
 * and the mask constructor substitutes the shared empty list when it was not. Encoding omits an
 * empty list unless the format encodes defaults. The list serializer is built lazily into
 * $childSerializers and shared by childSerializers, deserialize and serialize.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CommentReplies {
    public static final CommentRepliesCompanion Companion = new CommentRepliesCompanion();
    public static final Lazy[] $childSerializers;
    public final List<CommentThread> items;

    static {
        // Serializer of the items list, created on first use
        Function0 itemsSerializer = () -> new ArrayListSerializer(CommentThread.$serializer.INSTANCE);
        // A single slot for the items list serializer. It is resolved on the first getValue, so
        // CommentThread.$serializer is not touched while this static block runs.
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, itemsSerializer)};
    }

    // Used by the deserializer; bit 1 of mask marks that items was present
    public CommentReplies(int mask, List items) {
        // A missing key yields the shared empty list, the value serialize compares against. An
        // empty list is therefore omitted on write and comes back equal on read.
        if ((mask & 1) == 0) {
            this.items = CollectionsKt.emptyList();
            return;
        }
        // This mask constructor is the only one, and it checks bit 1 alone. A caller supplying a
        // list must set that bit; with it clear, the list argument is ignored and every other bit
        // has no effect.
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
        // List.equals compares threads in order, so equality rests on items alone.
        if (!Intrinsics.areEqual(items, replies.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals the list's hash, which is 1 for an empty list, keeping it consistent with equals.
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "CommentReplies(items=" + items + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One optional element at index 0, so input with no items key is still accepted.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "app.tv.kimix.data.model.CommentReplies", INSTANCE, 1);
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
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = CommentReplies.$childSerializers;
            int running = 1;
            int mask = 0;
            List list = null;
            while (running != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The list decoded so far is passed back as the previous value for this
                        // element.
                        list = (List) composite.decodeSerializableElement(descriptor, 0,
                                (KSerializer) childSerializers[0].getValue(), list);
                        // A plain assignment instead of OR gives the same mask, since items is the
                        // only element.
                        mask = 1;
                        continue;
                    }
                    // Any index other than 0 throws UnknownFieldException here. endStructure is
                    // not called on this path.
                    throw new UnknownFieldException(index);
                }
                running = 0;
            }
            composite.endStructure(descriptor);
            // Input without an items key leaves mask 0 and list null; the constructor then stores
            // the empty list instead.
            return new CommentReplies(mask, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CommentReplies replies) {
            List items = replies.items;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] childSerializers = CommentReplies.$childSerializers;
            // An empty list is skipped unless the format asks for defaults
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(items, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), items);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // CommentReplies has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

/*
 * Represents one comment: an id, an optional parent id, the author, an optional reply-to name, the
 * text, a creation time as a long, deleted and mine flags, nested replies of the same type, and a
 * replies count. Decoding gathers fields in any order into locals alongside a ten-bit presence
 * mask, and the mask constructor swaps each absent field for its default: the empty string for id,
 * authorName and text, null for parentId and replyToName, and 0, false or the empty list for the
 * rest. Encoding goes through write$Self, which skips every field equal to that same default
 * unless the format requests defaults, so a field absent on write comes back as the default on
 * read. equals, hashCode and toString cover all ten fields and recurse into the replies.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CommentThread {
    public static final CommentThreadCompanion Companion = new CommentThreadCompanion();
    public static final Lazy[] $childSerializers;
    public final String id;
    public final String parentId;
    public final String authorName;
    public final String replyToName;
    public final String text;
    public final long createdAt;
    public final boolean deleted;
    public final boolean mine;
    /**
     * Replies are CommentThread values, so a thread forms a tree. Serializing, comparing, hashing
     * or printing one walks all of its nested replies.
     */
    public final List<CommentThread> replies;
    public final int repliesTotal;

    static {
        // Serializer of the replies list, created on first use
        Function0 repliesSerializer = () -> new ArrayListSerializer(CommentThread.$serializer.INSTANCE);
        // Only slot 8, the replies list, needs a lazy serializer. Its element serializer is this
        // class's own $serializer, so the lambda defers that self reference to the first getValue
        // instead of resolving it while this static initializer runs.
        $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, repliesSerializer), null};
    }

    /**
     * Stores all ten values as given, with no defaults applied.
     */
    public CommentThread(String id, String parentId, String authorName, String replyToName, String text,
            long createdAt, boolean deleted, boolean mine, List<CommentThread> replies, int repliesTotal) {
        this.id = id;
        this.parentId = parentId;
        this.authorName = authorName;
        this.replyToName = replyToName;
        this.text = text;
        this.createdAt = createdAt;
        this.deleted = deleted;
        this.mine = mine;
        this.replies = replies;
        this.repliesTotal = repliesTotal;
    }

    // Used by the deserializer; each bit of mask marks a field that was present
    public CommentThread(int mask, String id, String parentId, String authorName, String replyToName, String text,
            long createdAt, boolean deleted, boolean mine, List replies, int repliesTotal) {
        // Bit n of mask stands for descriptor element n, so id is 1 and repliesTotal is 0x200.
        // With mask 0x15 (id, authorName, text), parentId and replyToName become null, createdAt
        // 0, both flags false, replies the empty list and repliesTotal 0.
        if ((mask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        // The nullable strings default to null, not to the empty string used for id, authorName
        // and text.
        if ((mask & 2) == 0) {
            this.parentId = null;
        } else {
            this.parentId = parentId;
        }
        if ((mask & 4) == 0) {
            this.authorName = "";
        } else {
            this.authorName = authorName;
        }
        if ((mask & 8) == 0) {
            this.replyToName = null;
        } else {
            this.replyToName = replyToName;
        }
        if ((mask & 0x10) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((mask & 0x20) == 0) {
            this.createdAt = 0L;
        } else {
            this.createdAt = createdAt;
        }
        if ((mask & 0x40) == 0) {
            this.deleted = false;
        } else {
            this.deleted = deleted;
        }
        if ((mask & 0x80) == 0) {
            this.mine = false;
        } else {
            this.mine = mine;
        }
        // This shared empty list is what write$Self compares replies against, so a thread with no
        // replies omits the key and reads back equal.
        if ((mask & 0x100) == 0) {
            this.replies = CollectionsKt.emptyList();
        } else {
            this.replies = replies;
        }
        if ((mask & 0x200) == 0) {
            this.repliesTotal = 0;
            return;
        }
        this.repliesTotal = repliesTotal;
    }

    /**
     * Gives the nested $serializer access to the lazy array; childSerializers and deserialize both
     * read slot 8 through it.
     */
    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }

    // Default values are skipped unless the format asks for them
    public static final void write$Self(CommentThread thread, CompositeEncoder output,
            SerialDescriptor descriptor) {
        // Writes elements only. The caller must already have called beginStructure and must call
        // endStructure afterwards, as serialize does. Every field is copied into a local before
        // any element is written.
        int repliesTotal = thread.repliesTotal;
        List replies = thread.replies;
        boolean mine = thread.mine;
        boolean deleted = thread.deleted;
        long createdAt = thread.createdAt;
        String text = thread.text;
        String replyToName = thread.replyToName;
        String authorName = thread.authorName;
        String parentId = thread.parentId;
        String id = thread.id;
        // parentId and replyToName, the two nullable strings, are compared with null and passed
        // with StringSerializer.INSTANCE. id, authorName and text are compared with the empty
        // string instead.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(id, "")) {
            output.encodeStringElement(descriptor, 0, id);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || parentId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, parentId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(authorName, "")) {
            output.encodeStringElement(descriptor, 2, authorName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || replyToName != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, replyToName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(text, "")) {
            output.encodeStringElement(descriptor, 4, text);
        }
        // Any createdAt other than 0, negative included, is written.
        if (output.shouldEncodeElementDefault(descriptor, 5) || createdAt != 0L) {
            output.encodeLongElement(descriptor, 5, createdAt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || deleted) {
            output.encodeBooleanElement(descriptor, 6, deleted);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || mine) {
            output.encodeBooleanElement(descriptor, 7, mine);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(replies, CollectionsKt.emptyList())) {
            // Each reply goes through this class's $serializer, and so through write$Self again,
            // one level per depth of nesting. A reply with no replies of its own omits its replies
            // key.
            output.encodeSerializableElement(descriptor, 8, (KSerializer) $childSerializers[8].getValue(), replies);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || repliesTotal != 0) {
            output.encodeIntElement(descriptor, 9, repliesTotal);
        }
    }

    public final String getId() {
        return id;
    }

    /**
     * Returns the stored list itself; the raw List type carries no element type.
     */
    public final List getReplies() {
        return replies;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentThread)) {
            return false;
        }
        CommentThread thread = (CommentThread) other;
        // Fields are compared in declaration order, and the first mismatch returns false. The
        // replies check calls equals on every nested thread, so its cost grows with the size of
        // the tree.
        if (!Intrinsics.areEqual(id, thread.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(parentId, thread.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(authorName, thread.authorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(replyToName, thread.replyToName)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, thread.text)) {
            return false;
        }
        if (createdAt != thread.createdAt) {
            return false;
        }
        if (deleted != thread.deleted) {
            return false;
        }
        if (mine != thread.mine) {
            return false;
        }
        if (!Intrinsics.areEqual(replies, thread.replies)) {
            return false;
        }
        return repliesTotal == thread.repliesTotal;
    }

    @Override
    public final int hashCode() {
        // Folds the ten fields in declaration order with multiplier 31, matching the fields equals
        // uses. A null parentId or replyToName adds 0 at its step, and replies.hashCode recurses
        // into every nested thread.
        int result = this.id.hashCode() * 31;
        String parentId = this.parentId;
        int withAuthor = ((result + (parentId == null ? 0 : parentId.hashCode())) * 31 + authorName.hashCode())
                * 31;
        String replyToName = this.replyToName;
        int withReplies = ((((((withAuthor + (replyToName != null ? replyToName.hashCode() : 0)) * 31 + text.hashCode())
                * 31 + Long.hashCode(createdAt)) * 31 + Boolean.hashCode(deleted)) * 31 + Boolean.hashCode(mine)) * 31
                + this.replies.hashCode()) * 31;
        return Integer.hashCode(repliesTotal) + withReplies;
    }

    @Override
    public final String toString() {
        // replies is appended through the list's toString, which prints each nested thread in
        // full, so the output grows with the tree.
        StringBuilder builder = new StringBuilder("CommentThread(id=").append(id).append(", parentId=").append(parentId)
                .append(", authorName=");
        builder.append(authorName).append(", replyToName=").append(replyToName).append(", text=");
        return builder.append(text).append(", createdAt=").append(createdAt).append(", deleted=").append(deleted)
                .append(", mine=").append(mine).append(", replies=").append(replies).append(", repliesTotal=")
                .append(repliesTotal).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Ten optional elements. Their order fixes the indices used by write$Self, deserialize
            // and childSerializers, and also the mask bits. Because each is optional, any of them
            // may be missing from the input.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "app.tv.kimix.data.model.CommentThread", INSTANCE, 10);
            generated.addElement("id", true);
            generated.addElement("parentId", true);
            generated.addElement("authorName", true);
            generated.addElement("replyToName", true);
            generated.addElement("text", true);
            generated.addElement("createdAt", true);
            generated.addElement("deleted", true);
            generated.addElement("mine", true);
            generated.addElement("replies", true);
            generated.addElement("repliesTotal", true);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CommentThread) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = CommentThread.getChildSerializers();
            // One slot per descriptor element, in element order. The nullable wrappers at 1 and 3
            // match the decodeNullableSerializableElement calls for parentId and replyToName.
            Object[] serializers = new KSerializer[10];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = stringSerializer;
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = stringSerializer;
            serializers[5] = LongSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[6] = booleanSerializer;
            serializers[7] = booleanSerializer;
            // getValue builds the replies list serializer if nothing has built it yet.
            serializers[8] = childSerializers[8].getValue();
            serializers[9] = IntSerializer.INSTANCE;
            // The array was created as a KSerializer array, so this cast succeeds.
            return (KSerializer[]) serializers;
        }

        @Override
        public final CommentThread deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = CommentThread.getChildSerializers();
            int mask = 0;
            boolean deleted = false;
            boolean mine = false;
            int repliesTotal = 0;
            // Locals start as null, 0 or false. Each is used only if its mask bit gets set;
            // otherwise the constructor substitutes the default, so a null id never reaches the
            // object.
            String id = null;
            String parentId = null;
            String authorName = null;
            String replyToName = null;
            String text = null;
            long createdAt = 0L;
            int running = 1;
            List replies = null;
            while (running != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = 0;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        // The nullable path accepts an explicit null. The mask bit is set even
                        // then, so the constructor keeps the null.
                        parentId = (String) composite.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, parentId);
                        mask |= 2;
                        continue;
                    case 2:
                        authorName = composite.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        replyToName = (String) composite.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, replyToName);
                        mask |= 8;
                        continue;
                    case 4:
                        text = composite.decodeStringElement(descriptor, 4);
                        mask |= 0x10;
                        continue;
                    case 5:
                        createdAt = composite.decodeLongElement(descriptor, 5);
                        mask |= 0x20;
                        continue;
                    case 6:
                        deleted = composite.decodeBooleanElement(descriptor, 6);
                        mask |= 0x40;
                        continue;
                    case 7:
                        mine = composite.decodeBooleanElement(descriptor, 7);
                        mask |= 0x80;
                        continue;
                    case 8:
                        // Each nested reply re-enters deserialize, so decoding depth follows the
                        // nesting of the input.
                        replies = (List) composite.decodeSerializableElement(descriptor, 8,
                                (KSerializer) childSerializers[8].getValue(), replies);
                        mask |= 0x100;
                        continue;
                    case 9:
                        repliesTotal = composite.decodeIntElement(descriptor, 9);
                        mask |= 0x200;
                        continue;
                    default:
                        // Any index outside 0 to 9 throws UnknownFieldException here, without
                        // calling endStructure.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Example: input with only id and text gives mask 0x11. authorName becomes the empty
            // string, parentId and replyToName null, and replies the empty list.
            return new CommentThread(mask, id, parentId, authorName, replyToName, text, createdAt, deleted, mine,
                    replies, repliesTotal);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CommentThread thread) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // write$Self emits the elements between beginStructure and endStructure.
            CommentThread.write$Self(thread, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // CommentThread has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

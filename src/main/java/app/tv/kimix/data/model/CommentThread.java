package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializers;
import unnamed.CaseSupplier;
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
import unnamed.LongSerializers;
import unnamed.ModelSerializer;
import unnamed.SerializerArrays;
import unnamed.Serializers;
import unnamed.StringBuilders;
import unnamed.StringSerializers;
import unnamed.StructureDecoder;
import unnamed.ToStringBuilders;

public final class CommentThread {
    public static final CommentThreadCompanion Companion = new CommentThreadCompanion();
    public static final LazyValue[] $childSerializers;
    public final String id;
    public final String parentId;
    public final String authorName;
    public final String replyToName;
    public final String text;
    public final long createdAt;
    public final boolean deleted;
    public final boolean mine;
    public final List<CommentThread> replies;
    public final int repliesTotal;

    static {
        // Serializer of the replies list, created on first use
        CaseSupplier repliesSerializer = new CaseSupplier((byte) 13);
        // Only slot 8, the replies element, holds a lazily created serializer. The other nine
        // fields use fixed serializers chosen in childSerializers.
        $childSerializers = new LazyValue[]{null, null, null, null, null, null, null, null,
                Lazies.create(LazyMode.PUBLICATION, repliesSerializer), null};
    }

    /**
     * Stores arguments as given. The defaults for absent fields are applied only by the mask
     * constructor.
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
        // Absent fields take defaults: the empty string for id, authorName and text, and null for
        // parentId and replyToName. Numbers and flags get 0 or false, and replies gets the shared
        // empty list. These are exactly the values write$Self skips, so omitted fields come back
        // equal. For example, mask 0x15 (bits 1, 4 and 0x10) keeps id, authorName and text and
        // defaults the rest.
        if ((mask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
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
        if ((mask & 0x100) == 0) {
            this.replies = EmptyLists.INSTANCE;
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
     * Returns the shared static array itself, not a copy. Writing into it would change the
     * serializers every caller sees.
     */
    public static final LazyValue[] getChildSerializers() {
        return $childSerializers;
    }

    // Default values are skipped unless the format asks for them
    public static final void write$Self(CommentThread thread, kotlinx.serialization.json.internal.b output,
            SerialDescriptor descriptor) {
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
        // with StringSerializers.INSTANCE. id, authorName and text are compared with the empty
        // string instead.
        if (output.z(descriptor) || !Check.equal(id, "")) {
            output.x(descriptor, 0, id);
        }
        if (output.z(descriptor) || parentId != null) {
            output.v(descriptor, 1, StringSerializers.INSTANCE, parentId);
        }
        if (output.z(descriptor) || !Check.equal(authorName, "")) {
            output.x(descriptor, 2, authorName);
        }
        if (output.z(descriptor) || replyToName != null) {
            output.v(descriptor, 3, StringSerializers.INSTANCE, replyToName);
        }
        if (output.z(descriptor) || !Check.equal(text, "")) {
            output.x(descriptor, 4, text);
        }
        if (output.z(descriptor) || createdAt != 0L) {
            output.u(descriptor, 5, createdAt);
        }
        if (output.z(descriptor) || deleted) {
            output.q(descriptor, 6, deleted);
        }
        if (output.z(descriptor) || mine) {
            output.q(descriptor, 7, mine);
        }
        if (output.z(descriptor) || !Check.equal(replies, EmptyLists.INSTANCE)) {
            // Reads slot 8 of the shared array, the same lazy serializer deserialize uses for
            // replies.
            output.w(descriptor, 8, (KSerializer) $childSerializers[8].getValue(), replies);
        }
        if (output.z(descriptor) || repliesTotal != 0) {
            output.t(9, repliesTotal, descriptor);
        }
    }

    public final String getId() {
        return id;
    }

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
        if (!Check.equal(id, thread.id)) {
            return false;
        }
        if (!Check.equal(parentId, thread.parentId)) {
            return false;
        }
        if (!Check.equal(authorName, thread.authorName)) {
            return false;
        }
        if (!Check.equal(replyToName, thread.replyToName)) {
            return false;
        }
        if (!Check.equal(text, thread.text)) {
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
        if (!Check.equal(replies, thread.replies)) {
            return false;
        }
        return repliesTotal == thread.repliesTotal;
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields equals compares, in declaration order. parentId and
        // replyToName add 0 when null, while id is hashed directly and must not be null. replies
        // is a list of CommentThread, so hashing walks the whole reply tree.
        int result = this.id.hashCode() * 31;
        String parentId = this.parentId;
        int withAuthor = HashUtils.mixString((result + (parentId == null ? 0 : parentId.hashCode())) * 31, 31,
                authorName);
        String replyToName = this.replyToName;
        int withReplies = HashUtils.mixObject(HashUtils.mixBoolean(HashUtils.mixBoolean(DataClassSupport.mixLong(
                HashUtils.mixString((withAuthor + (replyToName != null ? replyToName.hashCode() : 0)) * 31, 31, text),
                31, createdAt), 31, deleted), 31, mine), 31, this.replies);
        return Integer.hashCode(repliesTotal) + withReplies;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ToStringBuilders.start("CommentThread(id=", id, ", parentId=", parentId,
                ", authorName=");
        StringBuilders.appendPair(builder, authorName, ", replyToName=", replyToName, ", text=");
        return builder.append(text).append(", createdAt=").append(createdAt).append(", deleted=").append(deleted)
                .append(", mine=").append(mine).append(", replies=").append(replies).append(", repliesTotal=")
                .append(repliesTotal).append(")").toString();
    }

    @Hidden
    public static final class $serializer implements ModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes indices 0 to 9, and each index i owns mask bit 1 << i: replies
            // at 8 is 0x100, repliesTotal at 9 is 0x200. The deserializer, write$Self,
            // childSerializers and $childSerializers must all follow this order.
            GeneratedDescriptor generated = new GeneratedDescriptor("app.tv.kimix.data.model.CommentThread", INSTANCE, 10);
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
            LazyValue[] childSerializers = CommentThread.getChildSerializers();
            // One slot per descriptor element, in element order. The nullable wrappers at 1 and 3
            // match the decodeNullable calls for parentId and replyToName.
            Object[] serializers = new KSerializer[10];
            StringSerializers stringSerializer = StringSerializers.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = Serializers.nullable(stringSerializer);
            serializers[2] = stringSerializer;
            serializers[3] = Serializers.nullable(stringSerializer);
            serializers[4] = stringSerializer;
            serializers[5] = LongSerializers.INSTANCE;
            BooleanSerializers booleanSerializer = BooleanSerializers.INSTANCE;
            serializers[6] = booleanSerializer;
            serializers[7] = booleanSerializer;
            serializers[8] = childSerializers[8].getValue();
            serializers[9] = IntSerializers.INSTANCE;
            // The array was created as KSerializer[10], so this cast always succeeds.
            return (KSerializer[]) serializers;
        }

        @Override
        public final CommentThread deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder composite = decoder.b(descriptor);
            LazyValue[] childSerializers = CommentThread.getChildSerializers();
            // mask starts at 0, and each case below sets the bit for its own index, so fields may
            // arrive in any order.
            int mask = 0;
            boolean deleted = false;
            boolean mine = false;
            int repliesTotal = 0;
            String id = null;
            String parentId = null;
            String authorName = null;
            String replyToName = null;
            String text = null;
            long createdAt = 0L;
            int running = 1;
            List replies = null;
            while (running != 0) {
                int index = composite.decodeIndex(descriptor);
                switch (index) {
                    case -1:
                        running = 0;
                        continue;
                    case 0:
                        id = composite.decodeString(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        // A present null still sets bit 2, and the constructor then keeps null,
                        // the same result as an absent key. The previous value is passed back in
                        // for a repeated key.
                        parentId = (String) composite.decodeNullable(descriptor, 1, StringSerializers.INSTANCE,
                                parentId);
                        mask |= 2;
                        continue;
                    case 2:
                        authorName = composite.decodeString(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        replyToName = (String) composite.decodeNullable(descriptor, 3, StringSerializers.INSTANCE,
                                replyToName);
                        mask |= 8;
                        continue;
                    case 4:
                        text = composite.decodeString(descriptor, 4);
                        mask |= 0x10;
                        continue;
                    case 5:
                        createdAt = composite.decodeLong(descriptor, 5);
                        mask |= 0x20;
                        continue;
                    case 6:
                        deleted = composite.decodeBoolean(descriptor, 6);
                        mask |= 0x40;
                        continue;
                    case 7:
                        mine = composite.decodeBoolean(descriptor, 7);
                        mask |= 0x80;
                        continue;
                    case 8:
                        // replies holds CommentThread values, so nested threads are decoded by
                        // this same serializer, one level per nesting depth.
                        replies = (List) composite.decodeSerializable(descriptor, 8,
                                (KSerializer) childSerializers[8].getValue(), replies);
                        mask |= 0x100;
                        continue;
                    case 9:
                        repliesTotal = composite.decodeInt(descriptor, 9);
                        mask |= 0x200;
                        continue;
                    default:
                        // Any index outside 0 to 9 is reported here, and deserialize returns null
                        // without calling end.
                        FieldErrors.unknownIndex(index);
                        return null;
                }
            }
            composite.end(descriptor);
            return new CommentThread(mask, id, parentId, authorName, replyToName, text, createdAt, deleted, mine,
                    replies, repliesTotal);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CommentThread thread) {
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.b(descriptor);
            // Field writing lives in write$Self, so the skip-default rules are kept in one place.
            CommentThread.write$Self(thread, output, descriptor);
            output.y(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }
    }
}

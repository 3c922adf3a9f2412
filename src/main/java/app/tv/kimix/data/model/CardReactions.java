/*
 * Holds a card's reaction tallies and converts them to and from kotlinx.serialization formats
 * through the nested $serializer. Decoding reads whatever elements the input holds into locals and
 * records each one read as a bit in an int mask. It then hands that mask to the four-argument
 * constructor, which puts the default into every field that was not read. Encoding leaves out any
 * field equal to its default unless the format asks for defaults. Both directions take the map
 * serializer from the same lazy slot, so they agree on its shape.
 */
package app.tv.kimix.data.model;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reactions of a card: the count per reaction key, the user's own reaction key (or null) and the
 * comment count. Defaults are an empty map, null and 0.
 */
public final class CardReactions {
    public static final CardReactionsCompanion Companion = new CardReactionsCompanion();

    public static KSerializer<CardReactions> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Indexed by element. Slot 0 builds the String-to-Int map serializer on first use. Slots 1 and
     * 2 stay null because those elements use singleton serializers directly. PUBLICATION mode lets
     * racing first calls each build one, but only one result is kept.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE)), null, null};
    public final Map<String, Integer> counts;
    public final String selected;
    public final int commentCount;

    /**
     * Produces the same state as the mask constructor with no bits set, so a fresh instance equals
     * one decoded from an empty object.
     */
    public CardReactions() {
        this.counts = MapsKt.emptyMap();
        this.selected = null;
        this.commentCount = 0;
    }

    /**
     * Bit 1 marks counts as read, bit 2 selected and bit 4 commentCount. A clear bit throws the
     * argument away and uses the default. For example, seen = 5 keeps counts and commentCount but
     * forces selected to null even if a value was passed.
     */
    public CardReactions(int seen, Map counts, String selected, int commentCount) {
        this.counts = (seen & 1) == 0 ? MapsKt.emptyMap() : counts;
        this.selected = (seen & 2) == 0 ? null : selected;
        this.commentCount = (seen & 4) == 0 ? 0 : commentCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardReactions)) {
            return false;
        }
        CardReactions reactions = (CardReactions) other;
        return Intrinsics.areEqual(this.counts, reactions.counts) && Intrinsics.areEqual(this.selected, reactions.selected)
                && this.commentCount == reactions.commentCount;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with multiplier 31. A null selected contributes 0, which
        // matches equals treating two nulls as equal.
        return (this.counts.hashCode() * 31 + (this.selected == null ? 0 : this.selected.hashCode())) * 31 + Integer.hashCode(this.commentCount);
    }

    @Override
    public final String toString() {
        return "CardReactions(counts=" + this.counts + ", selected=" + this.selected + ", commentCount=" + this.commentCount + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // This element order fixes indices 0, 1 and 2. The decode branches, the mask bits and
            // the $childSerializers slots all depend on it, so reordering one without the others
            // mismatches them. The true flag makes each element optional.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.CardReactions", INSTANCE, 3);
            generated.addElement("counts", true);
            generated.addElement("selected", true);
            generated.addElement("commentCount", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // selected is wrapped as nullable so that an explicit null in the input decodes
            // instead of failing.
            return new KSerializer[]{(KSerializer) CardReactions.$childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
        }

        @Override
        public final CardReactions deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] childSerializers = CardReactions.$childSerializers;
            int seen = 0;
            Map counts = null;
            String selected = null;
            int commentCount = 0;
            // Takes elements in whatever order the decoder reports them, stopping when it returns
            // -1. An index outside 0..2 throws UnknownFieldException.
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    // The map decoded so far is passed back as the old value if the counts key
                    // repeats.
                    counts = (Map) input.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), counts);
                    seen |= 1;
                } else if (index == 1) {
                    selected = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, selected);
                    seen |= 2;
                } else if (index == 2) {
                    commentCount = input.decodeIntElement(desc, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Elements that were never read leave their locals at null or 0, and the mask makes
            // the constructor replace them with the real defaults.
            return new CardReactions(seen, counts, selected, commentCount);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CardReactions) value);
        }

        public final void serialize(Encoder encoder, CardReactions value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Map equality compares entries, so any empty map equals emptyMap and is skipped. A
            // format that encodes defaults still gets it written.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.counts, MapsKt.emptyMap())) {
                output.encodeSerializableElement(desc, 0, (KSerializer) CardReactions.$childSerializers[0].getValue(), value.counts);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.selected != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.selected);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.commentCount != 0) {
                output.encodeIntElement(desc, 2, value.commentCount);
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

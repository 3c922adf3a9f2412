/*
 * Holds one personal row, made of a key, a title and a list of Card values, and converts it to and
 * from a kotlinx.serialization format through the nested $serializer. Decoding walks the input
 * element by element and records which of the three elements appeared in a bitmask. It hands that
 * mask to the constructor, which puts "" or an empty list in place of anything absent. Encoding
 * runs the reverse check and leaves out any field still equal to that default unless the encoder
 * asks for defaults. The shared $childSerializers array supplies the list serializer to
 * childSerializers, deserialize and serialize alike.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Single row of a {@link PersonalRowsResponse}: a key, a title and its cards.
 */
public final class PersonalRow {
    public static final PersonalRowCompanion Companion = new PersonalRowCompanion();
    // Only the cards list has a child serializer; it is created lazily.
    public static final Lazy[] $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(Card.$serializer.INSTANCE))};
    public final String key;
    public final String title;
    public final List cards;

    /**
     * deserialize calls this with the presence mask: 1 is key, 2 is title and 4 is cards. A clear
     * bit means the element was absent, so the matching argument (null from deserialize) is
     * ignored and the default is used. For example, seen1 = 5 keeps key and cards and sets title
     * to "".
     */
    public PersonalRow(int seen1, String key, String title, List cards) {
        if ((seen1 & 1) == 0) {
            this.key = "";
        } else {
            this.key = key;
        }

        if ((seen1 & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }

        if ((seen1 & 4) == 0) {
            this.cards = CollectionsKt.emptyList();
        } else {
            this.cards = cards;
        }

    }

    /**
     * Value equality over all three fields through the null-tolerant Intrinsics.areEqual. Cards
     * compare by List.equals, so element order matters and each pair of Cards is matched by
     * Card.equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PersonalRow)) {
            return false;
        } else {
            PersonalRow row = (PersonalRow) other;
            if (!Intrinsics.areEqual(this.key, row.key)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, row.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.cards, row.cards);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31. For key "a" (97), title "" (0) and an empty
        // cards list (1), the result is (97 * 31 + 0) * 31 + 1 = 93218.
        int hash = this.key.hashCode();
        hash = hash * 31 + this.title.hashCode();
        hash = hash * 31 + this.cards.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "PersonalRow(key=" + this.key + ", title=" + this.title + ", cards=" + this.cards + ")";
    }

    /**
     * Singleton serializer. Its descriptor places key, title and cards at indices 0, 1 and 2, and
     * those indices tie together the decode switch, the encode calls and the bits of seen1.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (PersonalRow) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = PersonalRow.$childSerializers;
            // Slot order must match the descriptor: two string serializers, then the list
            // serializer taken from the shared lazy so that one instance is reused.
            KSerializer[] serializers = new KSerializer[]{(KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) childSerializers[2].getValue()};
            return serializers;
        }

        @Override
        public final PersonalRow deserialize(Decoder decoder) {
            SerialDescriptor desc = PersonalRow.$serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            Lazy[] childSerializers = PersonalRow.$childSerializers;
            String key = null;
            String title = null;
            // One bit per element that was present in the input.
            int seen1 = 0;
            List cards = null;
            boolean decoding = true;
            while (decoding) {
                int index;
                // Returns the index of the next element present in the input, or -1 once the
                // structure is exhausted.
                index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // A repeated key overwrites the earlier string, and its bit is simply set
                        // again.
                        key = dec.decodeStringElement(desc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        title = dec.decodeStringElement(desc, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        cards = (List) dec.decodeSerializableElement(desc, 2, (KSerializer) childSerializers[2].getValue(), cards);
                        seen1 |= 4;
                        break;
                    default:
                        // Any index other than -1, 0, 1 or 2 ends decoding here.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before the row is built. Bits that were never set make the
            // constructor fill in defaults.
            dec.endStructure(desc);
            return new PersonalRow(seen1, key, title, cards);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PersonalRow value) {
            SerialDescriptor desc = PersonalRow.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] childSerializers = PersonalRow.$childSerializers;
            // Unless the encoder asks for defaults, a field equal to its constructor default is
            // skipped. Decoding that output restores the same default, so the two defaults must
            // stay in step or the row would not round-trip.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.key, "")) {
                output.encodeStringElement(desc, 0, value.key);
            }

            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(desc, 1, value.title);
            }

            // List.equals is used here, so any empty list, not only emptyList(), counts as the
            // default and is skipped.
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.cards, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 2, (KSerializer) childSerializers[2].getValue(), value.cards);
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
            // The element count 3 must equal the number of addElement calls below. Their order
            // fixes the indices used throughout.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.PersonalRow", (GeneratedSerializer) instance, 3);
            // All three elements are added as optional (true), so input missing any of them still
            // decodes.
            generatedDescriptor.addElement("key", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("cards", true);
            descriptor = (SerialDescriptor) generatedDescriptor;
        }
    }
}

/*
 * Describes one home screen section: a key, a title and a list of Card entries, converted to and
 * from kotlinx.serialization formats through the nested $serializer. HomeResponse's section list
 * serializer calls this serializer for each element, and this one in turn delegates each card to
 * Card.$serializer through the list serializer kept in the static serializers array. Decoding
 * marks each element seen with a mask bit, and the constructor fills "" or an empty list for any
 * that are missing. Encoding leaves out fields still equal to those fillers, unless the format
 * asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class HomeSection {
    public static final Lazy[] serializers;
    public static final HomeSectionCompanion Companion = new HomeSectionCompanion();
    public final String key;
    public final String title;
    public final List<Card> cards;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Only slot 2, matching element index 2 (cards), holds a lazy serializer. Key and title
        // use StringSerializer.
        serializers = new Lazy[]{null, null, LazyKt.lazy(mode, () -> new ArrayListSerializer(Card.$serializer.INSTANCE))};
    }

    /**
     * Bits 1, 2 and 4 keep key, title and cards. For example, mask 3 keeps key and title but
     * stores an empty card list, and mask 0 gives "", "" and an empty list.
     */
    public HomeSection(int mask, String key, String title, List cards) {
        if ((mask & 1) == 0) {
            this.key = "";
        } else {
            this.key = key;
        }
        if ((mask & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 4) == 0) {
            this.cards = CollectionsKt.emptyList();
        } else {
            this.cards = cards;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSection)) {
            return false;
        }
        HomeSection homeSection = (HomeSection) obj;
        if (!Intrinsics.areEqual(this.key, homeSection.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, homeSection.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.cards, homeSection.cards);
    }

    @Override
    public final int hashCode() {
        // Computed as (key*31 + title)*31 + cards, matching the fields equals compares. A section
        // with "" key, "" title and no cards hashes to 0 + 1 = 1.
        return this.cards.hashCode() + ((this.key.hashCode() * 31) + this.title.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "HomeSection(key=" + this.key + ", title=" + this.title + ", cards=" + this.cards + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three optional elements. Their order sets indexes 0 to 2, which must agree with the
            // deserialize branches, the mask bits and the serializers slot used for cards.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.HomeSection", INSTANCE, 3);
            classDescriptor.addElement("key", true);
            classDescriptor.addElement("title", true);
            classDescriptor.addElement("cards", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Key and title use StringSerializer, and cards uses the lazily built list serializer
            // from slot 2. The order must follow the element indexes.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) HomeSection.serializers[2].getValue()};
        }

        @Override
        public final HomeSection deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = HomeSection.serializers;
            boolean reading = true;
            List cards = null;
            int mask = 0;
            String title = null;
            String key = null;
            while (reading) {
                // Loops until the decoder returns -1. Key and title are read as plain strings, and
                // elements may arrive in any order.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    key = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    title = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    // An index beyond 2 throws UnknownFieldException instead of being skipped.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The list serializer decodes each card with Card.$serializer, and the cards
                    // read so far are passed as the previous value.
                    cards = (List) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), cards);
                    mask |= 4;
                }
            }
            input.endStructure(serialDescriptor);
            // Missing elements leave their bits clear, so the constructor swaps in "" or an empty
            // list for them.
            return new HomeSection(mask, key, title, cards);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HomeSection) value);
        }

        public final void serialize(Encoder encoder, HomeSection homeSection) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = HomeSection.serializers;
            // Each field is written only if the format wants defaults or the value differs from
            // its filler. For example, a section with key "top", an empty title and no cards
            // writes only key.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(homeSection.key, "")) {
                output.encodeStringElement(serialDescriptor, 0, homeSection.key);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(homeSection.title, "")) {
                output.encodeStringElement(serialDescriptor, 1, homeSection.title);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(homeSection.cards, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), homeSection.cards);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

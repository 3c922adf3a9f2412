package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Check;
import unnamed.ClassSerializer;
import unnamed.EmptyLists;
import unnamed.HashUtils;
import unnamed.Lazies;
import unnamed.LazyInitMode;
import unnamed.LazyListProvider;
import unnamed.LazyValue;
import unnamed.SerialClassDescriptor;
import unnamed.SerializationConstants;
import unnamed.SerializationErrors;
import unnamed.StringTypeSerializer;
import unnamed.StructureDecoder;
import unnamed.Synthesized;

/**
 * A titled group of cards under a key. A missing key or title becomes "", and missing cards become
 * an empty list.
 */
public final class HomeSection {
    public static final LazyValue[] serializers;
    public static final HomeSectionCompanion Companion = new HomeSectionCompanion();
    public final String key;
    public final String title;
    public final List cards;

    static {
        LazyInitMode mode = LazyInitMode.PUBLICATION;
        // Only slot 2, matching element index 2 (cards), holds a lazy serializer. Key and title
        // use StringTypeSerializer.
        serializers = new LazyValue[]{null, null, Lazies.lazy(mode, new LazyListProvider((byte) 3))};
    }

    /**
     * Bits 1, 2 and 4 mark key, title and cards as read. Mask 6 gives an empty key with the given
     * title and cards.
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
            this.cards = EmptyLists.INSTANCE;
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
        if (!Check.areEqual(this.key, homeSection.key)) {
            return false;
        }
        if (!Check.areEqual(this.title, homeSection.title)) {
            return false;
        }
        return Check.areEqual(this.cards, homeSection.cards);
    }

    @Override
    public final int hashCode() {
        // Combines key, title and cards, the same fields equals checks, so equal sections hash
        // alike.
        return this.cards.hashCode() + HashUtils.hashString(this.key.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        return "HomeSection(key=" + this.key + ", title=" + this.title + ", cards=" + this.cards + ")";
    }

    @Synthesized
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order key, title, cards fixes the indexes used in deserialize and serialize,
            // and the mask bits.
            SerialClassDescriptor classDescriptor = new SerialClassDescriptor("app.tv.kimix.data.model.HomeSection", INSTANCE, 3);
            classDescriptor.addElement("key", true);
            classDescriptor.addElement("title", true);
            classDescriptor.addElement("cards", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringTypeSerializer.INSTANCE, StringTypeSerializer.INSTANCE, (KSerializer) HomeSection.serializers[2].getValue()};
        }

        @Override
        public final HomeSection deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder input = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = HomeSection.serializers;
            boolean reading = true;
            List cards = null;
            int mask = 0;
            String title = null;
            String key = null;
            while (reading) {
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
                    // An index beyond 2 goes to throwUnknownField instead of being skipped.
                    if (index != 2) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    cards = (List) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), cards);
                    mask |= 4;
                }
            }
            input.endStructure(serialDescriptor);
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
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = HomeSection.serializers;
            // Each field is left out when it equals its constructor default, unless the first
            // check calls for it. Changing a default here without changing the constructor would
            // alter values after a round trip.
            if (output.z(serialDescriptor) || !Check.areEqual(homeSection.key, "")) {
                output.x(serialDescriptor, 0, homeSection.key);
            }
            if (output.z(serialDescriptor) || !Check.areEqual(homeSection.title, "")) {
                output.x(serialDescriptor, 1, homeSection.title);
            }
            if (output.z(serialDescriptor) || !Check.areEqual(homeSection.cards, EmptyLists.INSTANCE)) {
                output.w(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), homeSection.cards);
            }
            output.y(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializationConstants.EMPTY_SERIALIZERS;
        }
    }
}

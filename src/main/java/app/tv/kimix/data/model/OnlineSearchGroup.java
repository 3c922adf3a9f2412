/*
 * Groups search results by provider: a provider name, a title and a list of OnlineFound items,
 * encoded and decoded through the nested $serializer. The mask constructor maps absent elements to
 * "" or CollectionsKt.emptyList(), and serialize omits any element equal to those defaults, so a
 * round trip returns an equal group. The items serializer is created lazily and kept at index 2 of
 * the static serializers array. Slots 0 and 1 stay null because the strings use StringSerializer
 * directly.
 */
package app.tv.kimix.data.model;

import static kotlin.LazyKt.lazy;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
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
import kotlinx.serialization.internal.StringSerializer;

public final class OnlineSearchGroup {

    public final String provider;
    public final String title;
    public final List items;

    /**
     * Bit 1 is provider, bit 2 title and bit 4 items; for example, seen = 5 keeps provider and
     * items and sets title to "".
     */
    public OnlineSearchGroup(int seen, String provider, String title, List items) {
        if ((seen & 1) == 0) {
            this.provider = "";
        } else {
            this.provider = provider;
        }
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.items = CollectionsKt.emptyList();
        } else {
            this.items = items;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnlineSearchGroup)) {
            return false;
        }
        OnlineSearchGroup that = (OnlineSearchGroup) o;
        // Compares provider, then title, then items through List.equals, which requires equal
        // elements in the same order.
        if (!Intrinsics.areEqual(this.provider, that.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The same 31-multiplier fold as the other models, written with items added last:
        // (provider * 31 + title) * 31 + items.
        return this.items.hashCode() + ((this.provider.hashCode() * 31) + this.title.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnlineSearchGroup(provider=").append(this.provider).append(", title=").append(this.title).append(", items=").append(this.items).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (OnlineSearchGroup) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = serializers;
            // Index 2 is read because items is element 2; the null slots at 0 and 1 are never read
            // here.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArr[2].getValue()};
        }

        @Override
        public final OnlineSearchGroup deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = serializers;
            String str = null;
            String str2 = null;
            List list = null;
            boolean z = true;
            int i = 0;
            while (z) {
                // Accepts elements in any order; each branch sets its own bit, and an unexpected
                // index aborts with UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    // The list decoded so far is passed as the previous value if items appears
                    // again; ArrayListSerializer decodes each entry with OnlineFound.$serializer.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), list);
                    i |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask in i, not the locals, decides which fields take defaults, since an absent
            // string local is still null here.
            return new OnlineSearchGroup(i, str, str2, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OnlineSearchGroup group) {
            encoder.getClass();
            group.getClass();
            List list = group.items;
            String str = group.title;
            String str2 = group.provider;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = serializers;
            // Each element is written only when it differs from its default ("" or
            // CollectionsKt.emptyList()), or when defaults are requested. Unlike OnlineProgress, empty
            // strings are omitted here too.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(str2, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, str2);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(str, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, str);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(list, CollectionsKt.emptyList())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), list);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer ins$serializer = new $serializer();
            INSTANCE = ins$serializer;
            // Three optional elements in the order provider, title, items; these positions are the
            // indices 0 to 2 used by the decode branches and the encode calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.OnlineSearchGroup", ins$serializer, 3);
            pluginDescriptor.addElement("provider", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("items", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final OnlineSearchGroupCompanion Companion = new OnlineSearchGroupCompanion();
    /**
     * Indexed like the descriptor, and only the list element needs a lazily built serializer.
     */
    public static final Lazy[] serializers;

    static {
        // The lambda runs on the first getValue(), not when this class is loaded, so
        // OnlineFound.$serializer is only touched once a list serializer is needed.
        Function0 Builder = () -> new ArrayListSerializer(OnlineFound.$serializer.INSTANCE);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{null, null, lazy(lazyThreadSafetyMode, Builder)};
    }
}

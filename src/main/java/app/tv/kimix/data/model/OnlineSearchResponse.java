/*
 * Top level of a search result: the query string and a list of OnlineSearchGroup entries, each of
 * which nests its own OnlineFound list. Decoding a response therefore drives
 * OnlineSearchGroup.$serializer once for every group. The nested $serializer reads elements in any
 * order and records presence bits for the mask constructor. It writes only non-default elements
 * unless the format requests defaults. The groups list serializer is built lazily at index 1 of
 * the static serializers array.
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

public final class OnlineSearchResponse {
    public final String query;
    public final List groups;

    /**
     * Bit 1 marks query and bit 2 marks groups. An absent query becomes "" and absent groups
     * become CollectionsKt.emptyList().
     */
    public OnlineSearchResponse(int i, String str, List list) {
        // Example: i = 2 means only groups was present, so query becomes "" and groups keeps the
        // decoded list.
        this.query = (i & 1) == 0 ? "" : str;
        if ((i & 2) == 0) {
            this.groups = CollectionsKt.emptyList();
        } else {
            this.groups = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineSearchResponse)) {
            return false;
        }
        OnlineSearchResponse onlineSearchResponse = (OnlineSearchResponse) obj;
        if (!Intrinsics.areEqual(this.query, onlineSearchResponse.query)) {
            return false;
        }
        // The query is compared first; groups then decide through List.equals, which compares
        // elements in order.
        return Intrinsics.areEqual(this.groups, onlineSearchResponse.groups);
    }

    @Override
    public final int hashCode() {
        // Example: an empty query and an empty list give 0 * 31 + 1 = 1, because "".hashCode() is
        // 0 and an empty list hashes to 1.
        return this.groups.hashCode() + (this.query.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OnlineSearchResponse(query=" + this.query + ", groups=" + this.groups + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // query uses StringSerializer directly, and only the list serializer comes from the
            // lazy array.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final OnlineSearchResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = serializers;
            String str = null;
            List list = null;
            int i = 0;
            boolean z = true;
            while (z) {
                // Ends at -1; index 0 is query and 1 is groups, each setting its own presence bit.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // ArrayListSerializer decodes each group with OnlineSearchGroup.$serializer,
                    // which in turn decodes that group's items.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), list);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new OnlineSearchResponse(i, str, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts and delegates to the typed overload, so any other type throws
            // ClassCastException.
            serialize(encoder, (OnlineSearchResponse) obj);
        }

        public final void serialize(Encoder encoder, OnlineSearchResponse onlineSearchResponse) {
            encoder.getClass();
            onlineSearchResponse.getClass();
            List list = onlineSearchResponse.groups;
            String str = onlineSearchResponse.query;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = serializers;
            // The query is omitted when it is "" and groups when they equal CollectionsKt.emptyList(),
            // unless defaults are requested. Decoding restores those same values.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(str, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, str);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(list, CollectionsKt.emptyList())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), list);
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
            // Two optional elements, query at index 0 and groups at index 1, matching the indices
            // in both loops.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.OnlineSearchResponse", ins$serializer, 2);
            pluginDescriptor.addElement("query", true);
            pluginDescriptor.addElement("groups", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final OnlineSearchResponseCompanion Companion = new OnlineSearchResponseCompanion();
    public static final Lazy[] serializers;

    static {
        Function0 Builder = () -> new ArrayListSerializer(OnlineSearchGroup.$serializer.INSTANCE);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // Slot 0 is null because query needs no lazily built serializer.
        serializers = new Lazy[]{null, lazy(lazyThreadSafetyMode, Builder)};
    }
}

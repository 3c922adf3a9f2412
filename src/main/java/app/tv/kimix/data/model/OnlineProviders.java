/*
 * Wraps a list of OnlineSummary entries and serializes it as a one-element structure through the
 * nested $serializer. The list serializer is built lazily and kept at index 0 of the static
 * serializers array, which childSerializers, deserialize and serialize all read. deserialize sets
 * the single presence bit when the providers element appears, and the mask constructor falls back
 * to CollectionsKt.emptyList() otherwise.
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

public final class OnlineProviders {

    public final List providers;

    /**
     * Bit 1 marks the providers element as present. Without it, the list is CollectionsKt.emptyList().
     */
    public OnlineProviders(int i, List providers) {
        if ((i & 1) == 0) {
            this.providers = CollectionsKt.emptyList();
        } else {
            this.providers = providers;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineProviders)) {
            return false;
        }
        // Equality and hashCode both delegate to the list, so two wrappers match when their lists
        // hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.providers, ((OnlineProviders) obj).providers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.providers.hashCode();
    }

    @Override
    public final String toString() {
        return "OnlineProviders(providers=" + this.providers + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (OnlineProviders) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // getValue() builds the ArrayListSerializer on first use and returns that same object
            // on later calls.
            return new KSerializer[]{(KSerializer) serializers[0].getValue()};
        }

        @Override
        public final OnlineProviders deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = serializers;
            List list = null;
            boolean z = true;
            int i = 0;
            // Reads elements until decodeElementIndex reports -1; only index 0 exists, and any
            // other index raises UnknownFieldException.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // If providers appears more than once, the list decoded so far is passed as
                    // the previous value; i is set to 1 rather than or-ed because there is only
                    // one bit.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), list);
                    i = 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new OnlineProviders(i, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OnlineProviders providers) {
            encoder.getClass();
            providers.getClass();
            List list = providers.providers;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = serializers;
            // The list is skipped when it equals CollectionsKt.emptyList(), unless defaults are
            // requested. Decoding an absent list restores CollectionsKt.emptyList(), so the value
            // survives a round trip.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(list, CollectionsKt.emptyList())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), list);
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
            // One optional element, so input without a providers key still decodes, to an empty
            // list.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.OnlineProviders", ins$serializer, 1);
            pluginDescriptor.addElement("providers", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final OnlineProvidersCompanion Companion = new OnlineProvidersCompanion();

    public static KSerializer<OnlineProviders> serializer() {
        // Returns the shared $serializer instance that formats use to encode and decode this type.
        return $serializer.INSTANCE;
    }

    /**
     * Indexed by element position; slot 0 holds the lazily built list serializer shared by every
     * $serializer call.
     */
    public static final Lazy[] serializers;

    static {
        Function0 Builder = () -> new ArrayListSerializer(OnlineSummary.$serializer.INSTANCE);
        // PUBLICATION mode may run the builder more than once on concurrent first access, but only
        // one result is published, so every caller sees the same serializer.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{lazy(lazyThreadSafetyMode, Builder)};
    }
}

/*
 * Wraps a list of BillingPlan values in one optional plans element, with kotlinx.serialization
 * support. The list serializer, built lazily around BillingPlan.$serializer, lives in SERIALIZERS
 * and is shared by childSerializers, deserialize and serialize. An absent plans element decodes as
 * an empty list, and an empty list is skipped when encoding, so the two directions agree.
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

public final class BillingPlansResponse {
    public static final BillingPlansResponseCompanion Companion = new BillingPlansResponseCompanion();
    /**
     * The serializer is created on first getValue() in PUBLICATION mode. Each element goes through
     * BillingPlan.$serializer, so one plan that lacks an id makes the whole decode fail.
     */
    public static final Lazy[] SERIALIZERS = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(BillingPlan.$serializer.INSTANCE))};
    /**
     * Raw List of BillingPlan values; it is never null after deserialize, whether or not the input
     * had it.
     */
    public final List plans;

    // seen is the bitmask of the fields present in the decoded input
    public BillingPlansResponse(int seen, List plans) {
        // Absent plans become the empty list, so a missing field never leaves plans null.
        if ((seen & 1) == 0) {
            this.plans = CollectionsKt.emptyList();
        } else {
            this.plans = plans;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingPlansResponse)) {
            return false;
        }
        // Delegates to List equality, which compares plans pairwise in order.
        return Intrinsics.areEqual(this.plans, ((BillingPlansResponse) obj).plans);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's hash, which stays consistent with the list equality used in
        // equals.
        return this.plans.hashCode();
    }

    @Override
    public final String toString() {
        return "BillingPlansResponse(plans=" + this.plans + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // A single optional element at index 0.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.BillingPlansResponse", INSTANCE, 1);
            descriptorBuilder.addElement("plans", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (BillingPlansResponse) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy plansSerializer;
            plansSerializer = BillingPlansResponse.SERIALIZERS[0];
            // getValue() builds the list serializer the first time any of the three methods asks
            // for it.
            return new KSerializer[]{(KSerializer) plansSerializer.getValue()};
        }

        @Override
        public final BillingPlansResponse deserialize(Decoder decoder) {
            // Calling getClass() on a null decoder throws NullPointerException.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = BillingPlansResponse.SERIALIZERS;
            int more = 1;
            int seen = 0;
            List plans = null;
            while (more != 0) {
                int nextIndex = input.decodeElementIndex(serialDescriptor);
                if (nextIndex != 0) {
                    // -1 ends the loop, and any other index besides 0 throws
                    // UnknownFieldException.
                    if (nextIndex != -1) {
                        throw new UnknownFieldException(nextIndex);
                    }
                    more = 0;
                } else {
                    // The previous plans value is passed in, so a repeated plans key is handled as
                    // ArrayListSerializer treats an existing value.
                    plans = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), plans);
                    // There is only one element, so setting seen to 1 marks every possible field
                    // as present.
                    seen = 1;
                }
            }
            input.endStructure(serialDescriptor);
            return new BillingPlansResponse(seen, plans);
        }

        public final void serialize(Encoder encoder, BillingPlansResponse billingPlansResponse) {
            encoder.getClass();
            // These getClass() calls throw NullPointerException on a null encoder or
            // billingPlansResponse.
            billingPlansResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            List plans = billingPlansResponse.plans;
            // An empty plans list is left out unless output.shouldEncodeElementDefault returns
            // true. Decoding the result restores the empty list.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(plans, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) BillingPlansResponse.SERIALIZERS[0].getValue(), plans);
            }
            output.endStructure(serialDescriptor);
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

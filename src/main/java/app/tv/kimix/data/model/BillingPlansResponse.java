package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeInput;
import unnamed.Coroutines;
import unnamed.DescriptorBuilder;
import unnamed.EmptyLists;
import unnamed.LazyFactory;
import unnamed.LazyModes;
import unnamed.LazyValue;
import unnamed.PlanSupplier;
import unnamed.Preconditions;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.Check;

public final class BillingPlansResponse {
    public static final BillingPlansResponseCompanion Companion = new BillingPlansResponseCompanion();
    /**
     * A single serializer for the plans list sits at index 0. It is created on first getValue and
     * shared by childSerializers, deserialize and serialize.
     */
    public static final LazyValue[] SERIALIZERS = {LazyFactory.of(LazyModes.PUBLICATION, new PlanSupplier((byte) 8))};
    public final List plans;

    // seen is the bitmask of the fields present in the decoded input
    public BillingPlansResponse(int seen, List plans) {
        // Absent plans become EmptyLists.EMPTY, so a missing field never leaves plans null.
        if ((seen & 1) == 0) {
            this.plans = EmptyLists.EMPTY;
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
        return Preconditions.equal(this.plans, ((BillingPlansResponse) obj).plans);
    }

    @Override
    public final int hashCode() {
        return this.plans.hashCode();
    }

    @Override
    public final String toString() {
        return "BillingPlansResponse(plans=" + this.plans + ")";
    }

    @Serializable
    public static final class $serializer implements Serializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            DescriptorBuilder descriptorBuilder = new DescriptorBuilder("app.tv.kimix.data.model.BillingPlansResponse", INSTANCE, 1);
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
            LazyValue plansSerializer;
            plansSerializer = BillingPlansResponse.SERIALIZERS[0];
            return new KSerializer[]{(KSerializer) plansSerializer.getValue()};
        }

        @Override
        public final BillingPlansResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeInput input = decoder.b(serialDescriptor);
            LazyValue[] serializers = BillingPlansResponse.SERIALIZERS;
            int more = 1;
            int seen = 0;
            List plans = null;
            while (more != 0) {
                int nextIndex = input.nextIndex(serialDescriptor);
                if (nextIndex != 0) {
                    // -1 ends the loop, and any other index besides 0 goes to
                    // Check.throwUnknownIndex.
                    if (nextIndex != -1) {
                        Check.throwUnknownIndex(nextIndex);
                        return null;
                    }
                    more = 0;
                } else {
                    plans = (List) input.readSerializable(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), plans);
                    // With only one field, assigning 1 is the same as setting bit 1. A repeated
                    // plans key is read again, with the previous list passed in.
                    seen = 1;
                }
            }
            input.finish(serialDescriptor);
            return new BillingPlansResponse(seen, plans);
        }

        public final void serialize(Encoder encoder, BillingPlansResponse billingPlansResponse) {
            encoder.getClass();
            billingPlansResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.json.internal.b output = encoder.b(serialDescriptor);
            List plans = billingPlansResponse.plans;
            // A plans list equal to EmptyLists.EMPTY is left out unless output.z returns true.
            // Decoding the result restores EmptyLists.EMPTY.
            if (output.z(serialDescriptor) || !Preconditions.equal(plans, EmptyLists.EMPTY)) {
                output.w(serialDescriptor, 0, (KSerializer) BillingPlansResponse.SERIALIZERS[0].getValue(), plans);
            }
            output.y(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }
    }
}

/*
 * Holds a plan with a required string id plus an optional string title and optional integer price
 * and months, with kotlinx.serialization support. Decoding input that lacks id makes the
 * constructor throw through PluginExceptionsKt.throwMissingFieldException. An absent title becomes
 * "", and an absent price or months becomes 0. getPrice exposes price, and equals, hashCode and
 * toString cover all four fields.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class BillingPlan {
    public static final BillingPlanCompanion Companion = new BillingPlanCompanion();
    public final String id;
    public final int months;
    public final int price;
    public final String title;

    // seen is the bitmask of the fields present in the decoded input; id is required
    public BillingPlan(int seen, int price, int months, String id, String title) {
        // Checks bit 1 (id) before assigning anything. Example: input with only title and price
        // gives seen = 2 | 4 = 6, and 6 & 1 is 0, so this throws and no BillingPlan is built.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The helper throws MissingFieldException for the absent fields. The throw statement
            // ends this path, so the final fields are assigned only on the other branch.
            throw null;
        } else {
            // id has no default: it is reached only when bit 1 is set.
            this.id = id;
            if ((seen & 2) == 0) {
                this.title = "";
            } else {
                this.title = title;
            }
            if ((seen & 4) == 0) {
                this.price = 0;
            } else {
                this.price = price;
            }
            if ((seen & 8) == 0) {
                this.months = 0;
            } else {
                this.months = months;
            }
        }
    }

    public final int getPrice() {
        return this.price;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingPlan)) {
            return false;
        }
        BillingPlan billingPlan = (BillingPlan) obj;
        if (!Intrinsics.areEqual(this.id, billingPlan.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, billingPlan.title)) {
            return false;
        }
        if (this.price != billingPlan.price) {
            return false;
        }
        return this.months == billingPlan.months;
    }

    @Override
    public final int hashCode() {
        // Folds id, title and price with multiplier 31 and adds months last, matching the order of
        // equals. id and title are dereferenced directly.
        return Integer.hashCode(this.months) + (((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + Integer.hashCode(this.price)) * 31);
    }

    @Override
    public final String toString() {
        return "BillingPlan(id=" + this.id + ", title=" + this.title + ", price=" + this.price + ", months=" + this.months + ")";
    }

    /**
     * One shared instance converts BillingPlan values through a four-element descriptor in which
     * only id is required.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.BillingPlan", INSTANCE, 4);
            // false marks id as not optional, so a decoder can report it when it is absent; the
            // other three elements are optional.
            descriptorBuilder.addElement("id", false);
            descriptorBuilder.addElement("title", true);
            descriptorBuilder.addElement("price", true);
            descriptorBuilder.addElement("months", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not a BillingPlan
            // throws ClassCastException.
            serialize(encoder, (BillingPlan) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // None of the four elements is wrapped as nullable, so an explicit null in the input
            // fails to decode.
            return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, intSerializer};
        }

        @Override
        public final BillingPlan deserialize(Decoder decoder) {
            // Calling getClass() on a null decoder throws NullPointerException.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int more = 1;
            int months = 0;
            int price = 0;
            int seen = 0;
            String title = null;
            String id = null;
            while (more != 0) {
                int nextIndex = input.decodeElementIndex(serialDescriptor);
                if (nextIndex != 0) {
                    if (nextIndex == 1) {
                        title = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (nextIndex == 2) {
                        price = input.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                    } else if (nextIndex != 3) {
                        if (nextIndex != -1) {
                            throw new UnknownFieldException(nextIndex);
                        }
                        more = 0;
                    } else {
                        months = input.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                    }
                } else {
                    // Reading id sets bit 1, which the constructor requires; without it, decoding
                    // ends in the missing-field exception.
                    id = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            input.endStructure(serialDescriptor);
            // seen comes first, then price, months, id and title, as the constructor's signature
            // expects.
            return new BillingPlan(seen, price, months, id, title);
        }

        public final void serialize(Encoder encoder, BillingPlan billingPlan) {
            encoder.getClass();
            // These getClass() calls throw NullPointerException on a null encoder or billingPlan.
            billingPlan.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            String id = billingPlan.id;
            int months = billingPlan.months;
            int price = billingPlan.price;
            String title = billingPlan.title;
            // id is written every time because decoding without it fails. The other fields are
            // written only when output.shouldEncodeElementDefault returns true or they differ from
            // "" or 0.
            output.encodeStringElement(serialDescriptor, 0, id);
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(title, "")) {
                output.encodeStringElement(serialDescriptor, 1, title);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || price != 0) {
                output.encodeIntElement(serialDescriptor, 2, price);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || months != 0) {
                output.encodeIntElement(serialDescriptor, 3, months);
            }
            // Closes the structure opened by beginStructure, after id and any non-default fields
            // have been written.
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

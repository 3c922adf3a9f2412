package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeInput;
import unnamed.Coroutines;
import unnamed.DescriptorBuilder;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Preconditions;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringFormatter;
import unnamed.StringSerializer;
import unnamed.TextUtilsCompat;
import unnamed.Check;

public final class BillingPlan {
    public static final BillingPlanCompanion Companion = new BillingPlanCompanion();
    public final String id;
    public final int months;
    public final int price;
    public final String title;

    // seen is the bitmask of the fields present in the decoded input; id is required
    public BillingPlan(int seen, int price, int months, String id, String title) {
        // id is the only required field. Without bit 1 the missing field is reported through the
        // descriptor. The throw null that follows raises NullPointerException if that call
        // returns, so no field is ever assigned on this path.
        if (1 != (seen & 1)) {
            TextUtilsCompat.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            // The remaining bits are 2 title, 4 price and 8 months. A missing title becomes "" and
            // a missing price or months becomes 0. For example, seen = 5 keeps id and price,
            // leaving title "" and months 0.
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
        if (!Preconditions.equal(this.id, billingPlan.id)) {
            return false;
        }
        if (!Preconditions.equal(this.title, billingPlan.title)) {
            return false;
        }
        if (this.price != billingPlan.price) {
            return false;
        }
        return this.months == billingPlan.months;
    }

    @Override
    public final int hashCode() {
        // Hashes id, title, price and months, the same fields equals compares.
        return Integer.hashCode(this.months) + StringFormatter.mix(this.price, HashUtils.combine(this.id.hashCode() * 31, 31, this.title), 31);
    }

    @Override
    public final String toString() {
        return "BillingPlan(id=" + this.id + ", title=" + this.title + ", price=" + this.price + ", months=" + this.months + ")";
    }

    @Serializable
    public static final class $serializer implements Serializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            DescriptorBuilder descriptorBuilder = new DescriptorBuilder("app.tv.kimix.data.model.BillingPlan", INSTANCE, 4);
            // false marks id as required, which matches the constructor check. The other three
            // fields may be absent.
            descriptorBuilder.addElement("id", false);
            descriptorBuilder.addElement("title", true);
            descriptorBuilder.addElement("price", true);
            descriptorBuilder.addElement("months", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (BillingPlan) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, intSerializer};
        }

        @Override
        public final BillingPlan deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeInput input = decoder.b(serialDescriptor);
            int more = 1;
            int months = 0;
            int price = 0;
            int seen = 0;
            String title = null;
            String id = null;
            while (more != 0) {
                int nextIndex = input.nextIndex(serialDescriptor);
                if (nextIndex != 0) {
                    if (nextIndex == 1) {
                        title = input.readString(serialDescriptor, 1);
                        seen |= 2;
                    } else if (nextIndex == 2) {
                        price = input.readInt(serialDescriptor, 2);
                        seen |= 4;
                    } else if (nextIndex != 3) {
                        if (nextIndex != -1) {
                            Check.throwUnknownIndex(nextIndex);
                            return null;
                        }
                        more = 0;
                    } else {
                        months = input.readInt(serialDescriptor, 3);
                        seen |= 8;
                    }
                } else {
                    // Setting bit 1 here is what the constructor checks before it accepts id.
                    id = input.readString(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            input.finish(serialDescriptor);
            return new BillingPlan(seen, price, months, id, title);
        }

        public final void serialize(Encoder encoder, BillingPlan billingPlan) {
            encoder.getClass();
            billingPlan.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.json.internal.b output = encoder.b(serialDescriptor);
            String id = billingPlan.id;
            int months = billingPlan.months;
            int price = billingPlan.price;
            String title = billingPlan.title;
            // id is written every time because decoding without it fails. The other fields are
            // written only when output.z returns true or they differ from "" or 0.
            output.x(serialDescriptor, 0, id);
            if (output.z(serialDescriptor) || !Preconditions.equal(title, "")) {
                output.x(serialDescriptor, 1, title);
            }
            if (output.z(serialDescriptor) || price != 0) {
                output.t(2, price, serialDescriptor);
            }
            if (output.z(serialDescriptor) || months != 0) {
                output.t(3, months, serialDescriptor);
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

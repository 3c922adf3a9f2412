/*
 * Holds a subscription state that kotlinx.serialization reads and writes, with five properties
 * that may each be missing from the input. On input, the nested serializer walks the elements the
 * decoder reports and records each one read as a bit in seen1. It then passes the values and the
 * mask to the constructor, which puts a default in place of every field whose bit is clear. On
 * output, the serializer leaves out values equal to those defaults unless the encoder asks for
 * defaults, so reading the result back gives an equal object. equals, hashCode and toString cover
 * all five fields in the same order.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SubscriptionStatus {
    public static final SubscriptionStatusCompanion Companion = new SubscriptionStatusCompanion();
    /**
     * Defaults to true when absent, while the other two flags default to false. serialize relies
     * on this when it leaves out a true value.
     */
    public final boolean active;

    public final boolean trial;

    /**
     * Nullable. It ends up null both when the input leaves it out and when the input carries an
     * explicit null.
     */
    public final Long expiresAt;

    public final boolean enforced;

    /**
     * Nullable like expiresAt, and null in the same two cases: missing from the input or
     * explicitly null.
     */
    public final Integer maxQuality;

    // Each bit of seen1 tells whether the matching property was read; missing ones get their defaults.
    public SubscriptionStatus(final int seen1, final boolean active, final boolean trial, final Long expiresAt, final boolean enforced, final Integer maxQuality) {
        super();
        // Bit 1 is active, and a clear bit gives true rather than the passed value. For example,
        // seen1 = 6 (bits 2 and 4) keeps trial and expiresAt; active becomes true, enforced false
        // and maxQuality null.
        this.active = ((seen1 & 1) == 0) ? true : active;
        if ((seen1 & 2) == 0) {
            this.trial = false;
        } else {
            this.trial = trial;
        }
        if ((seen1 & 4) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((seen1 & 8) == 0) {
            this.enforced = false;
        } else {
            this.enforced = enforced;
        }
        if ((seen1 & 16) == 0) {
            this.maxQuality = null;
        } else {
            this.maxQuality = maxQuality;
        }
    }

    /**
     * Compares the flags with != and the boxed fields with Intrinsics.areEqual, which counts two
     * nulls as equal and otherwise calls equals. It returns false at the first field that differs.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionStatus)) {
            return false;
        }
        if (this.active != ((SubscriptionStatus) other).active) {
            return false;
        }
        if (this.trial != ((SubscriptionStatus) other).trial) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, ((SubscriptionStatus) other).expiresAt)) {
            return false;
        }
        if (this.enforced != ((SubscriptionStatus) other).enforced) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxQuality, ((SubscriptionStatus) other).maxQuality)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Folds the fields in the same order as equals, multiplying by 31 at each step, and a null
        // adds 0. For example, the all-default object starts at 1231 for active=true and becomes
        // 31*1231+1237 after trial=false.
        result = Boolean.hashCode(this.active);
        result = 31 * result + Boolean.hashCode(this.trial);
        result = 31 * result + ((this.expiresAt == null) ? 0 : this.expiresAt.hashCode());
        result = 31 * result + Boolean.hashCode(this.enforced);
        result = 31 * result + ((this.maxQuality == null) ? 0 : this.maxQuality.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SubscriptionStatus(active=" + this.active + ", trial=" + this.trial + ", expiresAt=" + this.expiresAt + ", enforced=" + this.enforced + ", maxQuality=" + this.maxQuality + ")";
    }

    /**
     * Singleton serializer. The static block fixes the element indices 0 to 4, and
     * childSerializers, deserialize and serialize must all use those same indices.
     */
    public static final class $serializer implements GeneratedSerializer<SubscriptionStatus> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Wraps the Long and Int serializers as nullable to match expiresAt and maxQuality.
            // The array order must follow the descriptor's element order.
            final KSerializer<?> nullableLong = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            final KSerializer<?> nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            final KSerializer[] serializers = new KSerializer[5];
            final BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[0] = booleanSerializer;
            serializers[1] = booleanSerializer;
            serializers[2] = nullableLong;
            serializers[3] = booleanSerializer;
            serializers[4] = nullableInt;
            return serializers;
        }

        @Override
        public final SubscriptionStatus deserialize(final Decoder decoder) {
            // getClass() works as a null check here: a null decoder throws NullPointerException
            // before any decoding starts.
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean decodeContent = true;
            boolean trial = false;
            boolean enforced = false;
            Long expiresAt = null;
            Integer maxQuality = null;
            // The locals start from plain zero values, not the property defaults. The constructor
            // replaces any local whose bit stays clear, so an absent active still comes out true.
            boolean active = false;
            int decodeElementIndex;
            int seen1 = 0;
            while (decodeContent) {
                // Returns the index of the next element, or -1 when the structure ends. Any other
                // value outside 0 to 4 falls into default and throws UnknownFieldException.
                decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    default: {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    case -1: {
                        decodeContent = false;
                        continue;
                    }
                    case 4: {
                        // Passes the current local as the previous value and then sets bit 16, so
                        // the constructor keeps whatever was read, including an explicit null.
                        maxQuality = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, maxQuality);
                        seen1 |= 0x10;
                        continue;
                    }
                    case 3: {
                        enforced = beginStructure.decodeBooleanElement(descriptor, 3);
                        seen1 |= 0x8;
                        continue;
                    }
                    case 2: {
                        expiresAt = (Long)beginStructure.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, expiresAt);
                        seen1 |= 0x4;
                        continue;
                    }
                    case 1: {
                        trial = beginStructure.decodeBooleanElement(descriptor, 1);
                        seen1 |= 0x2;
                        continue;
                    }
                    case 0: {
                        // If an element repeats, its local is simply assigned again, so the last
                        // occurrence wins.
                        active = beginStructure.decodeBooleanElement(descriptor, 0);
                        seen1 |= 0x1;
                        continue;
                    }
                }
            }
            // Closes the structure after the -1 marker and before the object is built, so the
            // decoder is left past this object's end.
            beginStructure.endStructure(descriptor);
            // The constructor maps seen1 back to defaults. For example, input carrying only
            // enforced gives seen1 = 8, which yields active=true, trial=false, expiresAt=null,
            // enforced=true and maxQuality=null.
            return new SubscriptionStatus(seen1, active, trial, expiresAt, enforced, maxQuality);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final SubscriptionStatus subscriptionStatus) {
            encoder.getClass();
            // Null checks on the encoder and the value being written, done through getClass()
            // before anything is written.
            subscriptionStatus.getClass();
            final Integer maxQuality = subscriptionStatus.maxQuality;
            final boolean enforced = subscriptionStatus.enforced;
            final Long expiresAt = subscriptionStatus.expiresAt;
            final boolean trial = subscriptionStatus.trial;
            final boolean active = subscriptionStatus.active;
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // A value is written only when shouldEncodeElementDefault is true or it differs from
            // the constructor default. active is skipped when true, the others when false or null.
            // A skipped field decodes back to the same default.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !active) {
                beginStructure.encodeBooleanElement(descriptor, 0, active);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || trial) {
                beginStructure.encodeBooleanElement(descriptor, 1, trial);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || expiresAt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, expiresAt);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || enforced) {
                beginStructure.encodeBooleanElement(descriptor, 3, enforced);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || maxQuality != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, maxQuality);
            }
            // Closes the structure opened above. This must happen after every element call and
            // before the encoder is used for anything else.
            beginStructure.endStructure(descriptor);
        }

        /**
         * SubscriptionStatus has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Builds the descriptor with this serial name and five elements. The order of
            // addElement calls sets the indices 0 to 4, and each name is the key used in the
            // serialized form.
            final PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.SubscriptionStatus", INSTANCE, 5);
            // true marks the element as optional, so missing input is allowed and the
            // constructor's default is used instead.
            generatedSerialDescriptor.addElement("active", true);
            generatedSerialDescriptor.addElement("trial", true);
            generatedSerialDescriptor.addElement("expiresAt", true);
            generatedSerialDescriptor.addElement("enforced", true);
            generatedSerialDescriptor.addElement("maxQuality", true);
            descriptor = generatedSerialDescriptor;
        }
    }
}

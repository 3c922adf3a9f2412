/*
 * Holds a decoded response made of a required SessionUser, an optional SubscriptionStatus and an
 * optional cabinetUrl string, together with the kotlinx.serialization serializer that reads and
 * writes it. $serializer.deserialize walks the element indices, records each one it sees as a bit
 * in a mask and passes that mask to the constructor. The constructor sets missing optional
 * elements to null and rejects input that lacks user. Encoding always writes user and drops null
 * optional elements unless the format asks for defaults. Element indices 0, 1 and 2, mask bits
 * 0x1, 0x2 and 0x4, and the descriptor's element order must stay in step across all three paths.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MeResponse {

    public static final MeResponseCompanion Companion = new MeResponseCompanion();

    /**
     * Returns the one shared $serializer instance, so every caller encodes and decodes with the
     * same descriptor.
     */
    public static KSerializer<MeResponse> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Required element. hashCode calls user.hashCode() with no null check, so a null user there
     * throws NullPointerException.
     */
    public final SessionUser user;

    /**
     * Null when the element was absent or was explicitly null in the input. serialize then leaves
     * it out by default.
     */
    public final SubscriptionStatus subscription;

    public final String cabinetUrl;

    // Bit n of "seen" is set when element n was present in the decoded input
    public MeResponse(int seen, SessionUser user, SubscriptionStatus subscription, String cabinetUrl) {
        // user is the only required element. Without bit 0x1 the mask goes to
        // throwMissingFieldException, and construction never continues past this branch.
        if ((seen & 0x1) == 0x0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        // Example: seen 0x5 (user and cabinetUrl present) leaves subscription null here, even if a
        // non-null argument was passed.
        if ((seen & 0x2) == 0x0) {
            this.subscription = null;
        } else {
            this.subscription = subscription;
        }
        if ((seen & 0x4) == 0x0) {
            this.cabinetUrl = null;
        } else {
            this.cabinetUrl = cabinetUrl;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // All three elements are compared with null-tolerant equality, so two responses that both
        // lack the same optional elements are equal.
        if (this == other) return true;
        if (!(other instanceof MeResponse)) return false;
        MeResponse that = (MeResponse) other;
        if (!Intrinsics.areEqual(this.user, that.user)) return false;
        if (!Intrinsics.areEqual(this.subscription, that.subscription)) return false;
        if (!Intrinsics.areEqual(this.cabinetUrl, that.cabinetUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields together with multiplier 31, and a null optional field counts as
        // 0. Example: a user hash of 1 with both optional fields null gives (31 + 0) * 31 + 0 =
        // 961.
        int result = this.user.hashCode() * 31;
        SubscriptionStatus subscription = this.subscription;
        int i = 0;
        if (subscription != null) {
            i = subscription.hashCode();
        }
        i = (result + i) * 31;
        String cabinetUrl = this.cabinetUrl;
        if (cabinetUrl != null) {
            i += cabinetUrl.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        String text = "MeResponse(user=";
        String subscription = ", subscription=";
        String cabinetUrl = ", cabinetUrl=";

        // Absent optional fields print as the text null.
        return text
                + this.user
                + subscription
                + this.subscription
                + cabinetUrl
                + this.cabinetUrl
                + ")";
    }

    /**
     * Serializer that ties the descriptor, the child serializers and the encode and decode
     * routines together, kept as a singleton in INSTANCE.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        /**
         * INSTANCE is assigned before the static block below runs, because Java runs static
         * initializers in text order. The descriptor constructor needs INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Child serializers are listed in element order. The two optional elements are wrapped
            // with getNullable so that a null value can be read and written.
            KSerializer<?> subscription$typeSerial1 = BuiltinSerializersKt.getNullable(SubscriptionStatus.$serializer.INSTANCE);
            KSerializer<?> cabinetUrl$typeSerial2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer<?>[]{
                    SessionUser.$serializer.INSTANCE, subscription$typeSerial1, cabinetUrl$typeSerial2
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. A value that is not a MeResponse fails with
            // ClassCastException.
            serialize(encoder, (MeResponse) value);
        }

        /**
         * user is always written. The optional elements are written only when they are non-null or
         * shouldEncodeElementDefault returns true, matching the constructor's null defaults.
         */
        public final void serialize(Encoder encoder, MeResponse value) {
            SerialDescriptor descriptor$iv = getDescriptor();
            CompositeEncoder output$iv = encoder.beginStructure(descriptor$iv);
            output$iv.encodeSerializableElement(descriptor$iv, 0x0, SessionUser.$serializer.INSTANCE, value.user);
            if ((output$iv.shouldEncodeElementDefault(descriptor$iv, 0x1)) || (value.subscription != null)) {
                output$iv.encodeNullableSerializableElement(descriptor$iv, 0x1, SubscriptionStatus.$serializer.INSTANCE, value.subscription);
            }
            if ((output$iv.shouldEncodeElementDefault(descriptor$iv, 0x2)) || (value.cabinetUrl != null)) {
                output$iv.encodeNullableSerializableElement(descriptor$iv, 0x2, StringSerializer.INSTANCE, value.cabinetUrl);
            }
            output$iv.endStructure(descriptor$iv);
        }

        @Override
        public final MeResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor$iv = getDescriptor();
            // beginStructure is paired with endStructure after the loop. Both must bracket every
            // element read.
            CompositeDecoder input$iv = decoder.beginStructure(descriptor$iv);
            int index$iv = 0;
            int readFieldMarker = 0x0;

            // Locals start as null, so an element the input never names reaches the constructor as
            // null with its mask bit clear.
            SessionUser user = null;
            SubscriptionStatus subscription = null;
            String cabinetUrl = null;

            boolean readAll = true;

            while (readAll) {
                // decodeElementIndex returns the next element index, or -1
                // (CompositeDecoder.DECODE_DONE) when the structure has no more elements, which
                // ends the loop.
                index$iv = input$iv.decodeElementIndex(descriptor$iv);

                if (index$iv != -0x1) {
                    if (index$iv == 0x0) {
                        // The current local is passed as the previous value. A repeated element
                        // sets the same bit again, and the returned value replaces the earlier
                        // one.
                        user = (SessionUser) input$iv.decodeSerializableElement(descriptor$iv, 0x0, SessionUser.$serializer.INSTANCE, user);
                        readFieldMarker = readFieldMarker | 0x1;
                    } else if (index$iv == 0x1) {
                        subscription = (SubscriptionStatus) input$iv.decodeNullableSerializableElement(descriptor$iv, 0x1, SubscriptionStatus.$serializer.INSTANCE, subscription);
                        readFieldMarker = readFieldMarker | 0x2;
                    } else if (index$iv == 0x2) {
                        cabinetUrl = (String) input$iv.decodeNullableSerializableElement(descriptor$iv, 0x2, StringSerializer.INSTANCE, cabinetUrl);
                        readFieldMarker = readFieldMarker | 0x4;
                    } else {
                        // Any index outside 0..2 throws UnknownFieldException, and no instance is
                        // built from this branch.
                        throw new UnknownFieldException(index$iv);
                    }
                } else {
                    readAll = false;
                }

            }
            input$iv.endStructure(descriptor$iv);
            // Example: input with only user gives mask 0x1, so subscription and cabinetUrl become
            // null. Input without user gives a mask that lacks 0x1, and the constructor throws.
            return new MeResponse(readFieldMarker, user, subscription, cabinetUrl);
        }

        static {
            // The descriptor is named by the fully qualified class name and has 3 elements. The
            // second addElement argument marks an element optional, so only user is required.
            PluginGeneratedSerialDescriptor descriptor$serial$d = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.MeResponse", INSTANCE, 3);

            descriptor$serial$d.addElement("user", false);
            descriptor$serial$d.addElement("subscription", true);
            descriptor$serial$d.addElement("cabinetUrl", true);

            descriptor = descriptor$serial$d;
        }
    }
}

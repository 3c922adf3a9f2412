/*
 * Wraps one optional Card for kotlinx.serialization, and the nested $serializer handles it as a
 * single-element structure. Decoding sets bit 1 of a mask when the card element appears and passes
 * the mask to the constructor. Encoding writes the card only when it is non-null or when the
 * format asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * A single card response; card is null when the response carries none.
 */
public final class CardResponse {
    public static final CardResponseCompanion Companion = new CardResponseCompanion();

    public static KSerializer<CardResponse> serializer() {
        return $serializer.INSTANCE;
    }

    public final Card card;

    /**
     * With bit 1 clear, the passed card is ignored and the field is null. With bit 1 set, the card
     * is kept, and it may itself be null when the input held an explicit null.
     */
    public CardResponse(int seen, Card card) {
        this.card = (seen & 1) == 0 ? null : card;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.card, ((CardResponse) other).card);
    }

    @Override
    public final int hashCode() {
        // A null card hashes to 0, which is consistent with equals treating two card-less
        // responses as equal.
        return this.card == null ? 0 : this.card.hashCode();
    }

    @Override
    public final String toString() {
        return "CardResponse(card=" + this.card + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.CardResponse", INSTANCE, 1);
            // Optional element at index 0, so an input object with no card key still decodes,
            // giving a null card.
            generated.addElement("card", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Card's serializer is made nullable so that an explicit null value decodes without
            // error.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Card.$serializer.INSTANCE)};
        }

        @Override
        public final CardResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            Card card = null;
            // Loops until the decoder returns -1. Any index other than 0 throws
            // UnknownFieldException.
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    card = (Card) input.decodeNullableSerializableElement(desc, 0, Card.$serializer.INSTANCE, card);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new CardResponse(seen, card);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CardResponse) value);
        }

        public final void serialize(Encoder encoder, CardResponse value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // When defaults are requested and card is null, the encoder writes an explicit null
            // instead of leaving the key out.
            if (output.shouldEncodeElementDefault(desc, 0) || value.card != null) {
                output.encodeNullableSerializableElement(desc, 0, Card.$serializer.INSTANCE, value.card);
            }
            output.endStructure(desc);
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

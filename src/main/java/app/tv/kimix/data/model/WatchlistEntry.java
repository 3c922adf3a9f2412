/*
 * Holds one saved card with its folder, time added, card type and card id, plus the
 * kotlinx.serialization code that reads and writes it. Decoding walks the element indices the
 * decoder reports, keeps each value in a local and sets a matching bit in a mask, then passes
 * values and mask to the bit-mask constructor, which fills defaults for absent keys. Encoding
 * always writes the card and writes each other field only when it differs from that same default
 * or the encoder asks for defaults. The default literals in the constructor and in serialize must
 * agree for a round trip to yield an equal object.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** A card the user saved to their watchlist. */
public final class WatchlistEntry {

    /**
     * Static holder whose serializer() returns the same $serializer singleton declared below.
     */
    public static final WatchlistEntryCompanion Companion = new WatchlistEntryCompanion();

    /**
     * Only required element: decoding input without the card key throws from the constructor
     * instead of building an entry.
     */
    public final Card card;
    /**
     * Absent keys give folder "later", addedAt 0, cardType "film" and cardId "", the same values
     * serialize treats as defaults and may omit.
     */
    public final String folder;
    public final long addedAt;
    public final String cardType;
    public final String cardId;

    static {
        // Touches Card's companion so that Card is initialized first.
        CardCompanion cardCompanion = Card.Companion;
    }

    /** Bits of {@code seen} mark which fields were present; absent optional fields get their defaults. */
    public WatchlistEntry(int seen, Card card, String folder, long addedAt, String cardType, String cardId) {
        // Bit 0 is the card flag; a mask lacking it, for example 0b11110 = 30, fails here before
        // any field is assigned, reporting against this class's descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.card = card;
        // Each remaining field tests its own bit: for seen = 17 (card and cardId only), folder
        // becomes "later", addedAt 0 and cardType "film", while cardId keeps the decoded value.
        if ((seen & 2) == 0) {
            this.folder = "later";
        } else {
            this.folder = folder;
        }
        if ((seen & 4) == 0) {
            this.addedAt = 0L;
        } else {
            this.addedAt = addedAt;
        }
        if ((seen & 8) == 0) {
            this.cardType = "film";
        } else {
            this.cardType = cardType;
        }
        if ((seen & 0x10) == 0) {
            this.cardId = "";
            return;
        }
        this.cardId = cardId;
    }

    /**
     * Compares all five fields in declaration order and stops at the first difference;
     * Intrinsics.areEqual counts two nulls as equal, and addedAt is compared as a primitive long.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatchlistEntry)) {
            return false;
        }
        WatchlistEntry entry = (WatchlistEntry) o;
        if (!Intrinsics.areEqual(card, entry.card)) {
            return false;
        }
        if (!Intrinsics.areEqual(folder, entry.folder)) {
            return false;
        }
        if (addedAt != entry.addedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(cardType, entry.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardId, entry.cardId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes left to right with multiplier 31, cardId added last; card,
        // folder, cardType and cardId are dereferenced directly, so each must be non-null when
        // this runs.
        int result = (((card.hashCode() * 31 + folder.hashCode()) * 31 + Long.hashCode(addedAt)) * 31 + cardType.hashCode()) * 31;
        return cardId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Fields appear in the same order equals and hashCode use them.
        return "WatchlistEntry(card=" + card + ", folder=" + folder + ", addedAt=" + addedAt + ", cardType=" + cardType
                + ", cardId=" + cardId + ")";
    }

    /**
     * Stateless singleton; the descriptor is built once in the static block and shared by every
     * encode and decode call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices 0 to 4 follow the order of the addElement calls, and the boolean
            // marks an element optional, so only card is required.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.WatchlistEntry", INSTANCE, 5);
            classDescriptor.addElement("card", false);
            classDescriptor.addElement("folder", true);
            classDescriptor.addElement("addedAt", true);
            classDescriptor.addElement("cardType", true);
            classDescriptor.addElement("cardId", true);
            descriptor = classDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload below; a value of any
            // other type fails the cast.
            serialize(encoder, (WatchlistEntry) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Must stay in descriptor index order: Card for card, then String, Long, String,
            // String for folder, addedAt, cardType and cardId.
            KSerializer[] serializers = new KSerializer[]{Card.$serializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public final WatchlistEntry deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure and the matching endStructure bracket every element read; the loop
            // keeps asking for the next index until the decoder reports -1, meaning no elements
            // remain.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Locals start at null or 0, and only the bits set in seen tell the constructor which
            // of them were actually read.
            int seen = 0;
            Card card = null;
            String folder = null;
            String cardType = null;
            String cardId = null;
            long addedAt = 0L;
            boolean reading = true;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The card decoded so far, null on first sight, is passed as the previous
                        // value in case the key repeats.
                        card = (Card) input.decodeSerializableElement(descriptor, 0, Card.$serializer.INSTANCE, card);
                        seen |= 1;
                        break;
                    case 1:
                        folder = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        addedAt = input.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        cardType = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        cardId = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    // Any index beyond 4 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // The required-field check runs in the constructor after endStructure, so a missing
            // card is reported only once the whole structure has been consumed.
            return new WatchlistEntry(seen, card, folder, addedAt, cardType, cardId);
        }

        public final void serialize(Encoder encoder, WatchlistEntry entry) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Written unconditionally because card has no default to fall back on when decoding.
            output.encodeSerializableElement(descriptor, 0, Card.$serializer.INSTANCE, entry.card);

            // A folder equal to the default "later" is left out unless shouldEncodeElementDefault holds;
            // decoding then restores "later" from the cleared bit 1.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(entry.folder, "later")) {
                output.encodeStringElement(descriptor, 1, entry.folder);
            }

            // addedAt, cardType and cardId follow the same omission rule as folder, each compared
            // against the constructor default for its cleared bit.
            if (output.shouldEncodeElementDefault(descriptor, 2) || entry.addedAt != 0L) {
                output.encodeLongElement(descriptor, 2, entry.addedAt);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(entry.cardType, "film")) {
                output.encodeStringElement(descriptor, 3, entry.cardType);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(entry.cardId, "")) {
                output.encodeStringElement(descriptor, 4, entry.cardId);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Empty because WatchlistEntry takes no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

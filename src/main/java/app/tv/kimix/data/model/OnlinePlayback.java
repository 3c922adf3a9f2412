package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Builder;
import unnamed.Check;
import unnamed.CompositeInput;
import unnamed.Coroutines;
import unnamed.EmptyLists;
import unnamed.GeneratedSerialDescriptor;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.Marker;
import unnamed.Preconditions;
import unnamed.Serializer;
import unnamed.StringSerializers;

/**
 * Playback data with a provider and two lists, movie and seasons. Every element is optional:
 * provider defaults to "" and both lists to EmptyLists.EMPTY, so none of the three fields is null
 * after decoding.
 */
public final class OnlinePlayback {

    public static final OnlinePlaybackCompanion Companion = new OnlinePlaybackCompanion();

    public final String provider;

    public final List movie;

    public final List seasons;

    // Bit n of "seen" is set when element n was present in the decoded input
    public OnlinePlayback(int seen, String provider, List movie, List seasons) {
        // Bits 0x1, 0x2 and 0x4 stand for provider, movie and seasons. For example, seen = 0x2
        // takes only movie from input and leaves provider as "" and seasons empty.
        if ((seen & 0x1) == 0x0) {
            this.provider = "";
        } else {
            this.provider = provider;
        }
        if ((seen & 0x2) == 0x0) {
            this.movie = EmptyLists.EMPTY;
        } else {
            this.movie = movie;
        }
        if ((seen & 0x4) == 0x0) {
            this.seasons = EmptyLists.EMPTY;
        } else {
            this.seasons = seasons;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnlinePlayback)) return false;
        OnlinePlayback that = (OnlinePlayback) other;
        if (!Preconditions.areEqual(this.provider, that.provider)) return false;
        if (!Preconditions.areEqual(this.movie, that.movie)) return false;
        if (!Preconditions.areEqual(this.seasons, that.seasons)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields are dereferenced unchecked, relying on the non-null defaults. For
        // example, provider "" (hash 0) with list hashes m and s gives (0 * 31 + m) * 31 + s = 31m
        // + s.
        int $result = this.provider.hashCode();
        $result = ($result * 31) + this.movie.hashCode();
        return ($result * 31) + this.seasons.hashCode();
    }

    @Override
    public final String toString() {
        return "OnlinePlayback(provider="
                + this.provider
                + ", movie="
                + this.movie
                + ", seasons="
                + this.seasons
                + ")";
    }

    @Marker
    public static final class $serializer implements Serializer {

        public static final int $stable = 0;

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
            return Coroutines.EMPTY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<?> provider$typeSerial0 = StringSerializers.STRING;
            // Slots 1 and 2 of the lazy table hold the list serializers. Slot 0 is null because
            // provider uses StringSerializers.STRING.
            KSerializer<?> movie$typeSerial1 = (KSerializer<?>) serializers[0x1].getValue();
            KSerializer<?> seasons$typeSerial2 = (KSerializer<?>) serializers[0x2].getValue();
            return new KSerializer<?>[]{provider$typeSerial0, movie$typeSerial1, seasons$typeSerial2
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OnlinePlayback) value);
        }

        /**
         * Each element equal to its default ("" or EmptyLists.EMPTY) is skipped unless
         * z(descriptor) returns true. Decoding restores the same default.
         */
        public final void serialize(Encoder encoder, OnlinePlayback value) {
            SerialDescriptor descriptor$iv = getDescriptor();
            kotlinx.serialization.json.internal.b output$iv = encoder.beginStructure(descriptor$iv);
            if ((output$iv.z(descriptor$iv)) || !Preconditions.areEqual(value.provider, "")) {
                output$iv.encodeStringElement(descriptor$iv, 0x0, value.provider);
            }
            if ((output$iv.z(descriptor$iv)) || !Preconditions.areEqual(value.movie, EmptyLists.EMPTY)) {
                output$iv.encodeSerializableElement(descriptor$iv, 0x1, (KSerializer) OnlinePlayback.serializers[0x1].getValue(), value.movie);
            }
            if ((output$iv.z(descriptor$iv)) || !Preconditions.areEqual(value.seasons, EmptyLists.EMPTY)) {
                output$iv.encodeSerializableElement(descriptor$iv, 0x2, (KSerializer) OnlinePlayback.serializers[0x2].getValue(), value.seasons);
            }
            output$iv.endStructure(descriptor$iv);
        }

        @Override
        public final OnlinePlayback deserialize(Decoder decoder) {
            SerialDescriptor descriptor$iv = getDescriptor();
            CompositeInput input$iv = decoder.beginStructure(descriptor$iv);
            Lazy[] serializers = OnlinePlayback.serializers;
            int index$iv = 0;
            int readFieldMarker = 0x0;

            String provider = null;
            List movie = null;
            List seasons = null;

            boolean readAll = true;

            while (readAll) {
                index$iv = input$iv.decodeElementIndex(descriptor$iv);

                if (index$iv != -0x1) {
                    if (index$iv == 0x0) {
                        provider = input$iv.decodeStringElement(descriptor$iv, 0x0);
                        readFieldMarker = readFieldMarker | 0x1;
                    } else if (index$iv == 0x1) {
                        // movie and seasons decode through the same lazy slots that serialize
                        // uses. The value read so far is passed along for a repeated key.
                        movie = (List) input$iv.decodeSerializableElement(descriptor$iv, 0x1, (KSerializer) serializers[0x1].getValue(), movie);
                        readFieldMarker = readFieldMarker | 0x2;
                    } else if (index$iv == 0x2) {
                        seasons = (List) input$iv.decodeSerializableElement(descriptor$iv, 0x2, (KSerializer) serializers[0x2].getValue(), seasons);
                        readFieldMarker = readFieldMarker | 0x4;
                    } else {
                        // Any index outside 0..2 goes to Check.unknownField, and no instance is
                        // built from this branch.
                        Check.unknownField(index$iv);
                        return null;
                    }
                } else {
                    readAll = false;
                }

            }
            input$iv.endStructure(descriptor$iv);
            return new OnlinePlayback(readFieldMarker, provider, movie, seasons);
        }

        static {
            // All three elements are flagged optional, matching the constructor defaults.
            GeneratedSerialDescriptor descriptor$serial$d = new GeneratedSerialDescriptor("app.tv.kimix.data.model.OnlinePlayback", INSTANCE, 3);

            descriptor$serial$d.addElement("provider", true);
            descriptor$serial$d.addElement("movie", true);
            descriptor$serial$d.addElement("seasons", true);

            descriptor = descriptor$serial$d;
        }
    }

    // Element serializers, created lazily; "movie" and "seasons" need one each
    static {
        // Each list element gets its own lazy slot, created on the first getValue(). The slot
        // index must equal the element index.
        Builder it = new Builder((byte) 11);
        serializers = new Lazy[] {
                null, Lazies.lazy(LazyMode.PUBLICATION, it),
                Lazies.lazy(LazyMode.PUBLICATION, new Builder((byte) 12))
        };
    }

    public static final Lazy[] serializers;
}

/*
 * Holds playback data, made of a provider string, a movie list of OnlineVoice entries and a
 * seasons list of OnlineSeason entries, with the kotlinx.serialization serializer for it.
 * deserialize marks each element it reads as a bit in a mask. The constructor replaces absent
 * elements with "" or CollectionsKt.emptyList(). serialize writes only elements that differ from
 * those defaults unless the format asks for defaults. Both list serializers come from the
 * class-level lazy serializers table, whose slot numbers equal element indices.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Playback data with a provider and two lists, movie and seasons. Every element is optional:
 * provider defaults to "" and both lists to CollectionsKt.emptyList(), so none of the three fields is null
 * after decoding.
 */
public final class OnlinePlayback {

    public static final OnlinePlaybackCompanion Companion = new OnlinePlaybackCompanion();

    /**
     * "" when absent. serialize skips an empty provider by default.
     */
    public final String provider;

    /**
     * Absent input leaves the shared empty list here. Decoded input supplies the list built by the
     * slot 1 serializer.
     */
    public final List<OnlineVoice> movie;

    public final List<OnlineSeason> seasons;

    // Bit n of "seen" is set when element n was present in the decoded input
    public OnlinePlayback(int seen, String provider, List movie, List seasons) {
        if ((seen & 0x1) == 0x0) {
            this.provider = "";
        } else {
            this.provider = provider;
        }
        if ((seen & 0x2) == 0x0) {
            this.movie = CollectionsKt.emptyList();
        } else {
            this.movie = movie;
        }
        if ((seen & 0x4) == 0x0) {
            this.seasons = CollectionsKt.emptyList();
        } else {
            this.seasons = seasons;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Both lists compare by contents through null-tolerant equality, so an empty decoded list
        // equals the shared empty default.
        if (this == other) return true;
        if (!(other instanceof OnlinePlayback)) return false;
        OnlinePlayback that = (OnlinePlayback) other;
        if (!Intrinsics.areEqual(this.provider, that.provider)) return false;
        if (!Intrinsics.areEqual(this.movie, that.movie)) return false;
        if (!Intrinsics.areEqual(this.seasons, that.seasons)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The three fields are hashed without null checks because the constructor defaults fill
        // them when their bits are clear. Example: all defaults give 0, then 0 * 31 + 1 = 1, then
        // 1 * 31 + 1 = 32.
        int $result = this.provider.hashCode();
        $result = ($result * 31) + this.movie.hashCode();
        return ($result * 31) + this.seasons.hashCode();
    }

    @Override
    public final String toString() {
        // Empty lists print as [], and an empty provider prints as nothing after its label.
        return "OnlinePlayback(provider="
                + this.provider
                + ", movie="
                + this.movie
                + ", seasons="
                + this.seasons
                + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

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
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<?> provider$typeSerial0 = StringSerializer.INSTANCE;
            // Slots 1 and 2 of the lazy table hold the list serializers. Slot 0 is null because
            // provider uses StringSerializer.INSTANCE.
            KSerializer<?> movie$typeSerial1 = (KSerializer<?>) serializers[0x1].getValue();
            KSerializer<?> seasons$typeSerial2 = (KSerializer<?>) serializers[0x2].getValue();
            return new KSerializer<?>[]{provider$typeSerial0, movie$typeSerial1, seasons$typeSerial2
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. A value that is not an OnlinePlayback fails with
            // ClassCastException.
            serialize(encoder, (OnlinePlayback) value);
        }

        /**
         * Each element equal to its default ("" or CollectionsKt.emptyList()) is skipped unless
         * shouldEncodeElementDefault returns true. Decoding restores the same default.
         */
        public final void serialize(Encoder encoder, OnlinePlayback value) {
            SerialDescriptor descriptor$iv = getDescriptor();
            CompositeEncoder output$iv = encoder.beginStructure(descriptor$iv);
            if ((output$iv.shouldEncodeElementDefault(descriptor$iv, 0x0)) || !Intrinsics.areEqual(value.provider, "")) {
                output$iv.encodeStringElement(descriptor$iv, 0x0, value.provider);
            }
            // The comparison uses equals, so any empty movie list is skipped, including one
            // decoded from input, not just the shared instance.
            if ((output$iv.shouldEncodeElementDefault(descriptor$iv, 0x1)) || !Intrinsics.areEqual(value.movie, CollectionsKt.emptyList())) {
                output$iv.encodeSerializableElement(descriptor$iv, 0x1, (KSerializer) OnlinePlayback.serializers[0x1].getValue(), value.movie);
            }
            // seasons uses the slot 2 serializer, which holds OnlineSeason entries and not
            // OnlineVoice entries.
            if ((output$iv.shouldEncodeElementDefault(descriptor$iv, 0x2)) || !Intrinsics.areEqual(value.seasons, CollectionsKt.emptyList())) {
                output$iv.encodeSerializableElement(descriptor$iv, 0x2, (KSerializer) OnlinePlayback.serializers[0x2].getValue(), value.seasons);
            }
            output$iv.endStructure(descriptor$iv);
        }

        @Override
        public final OnlinePlayback deserialize(Decoder decoder) {
            SerialDescriptor descriptor$iv = getDescriptor();
            CompositeDecoder input$iv = decoder.beginStructure(descriptor$iv);
            // This is the same lazy table that serialize reads. Slots 1 and 2 build their
            // serializers on first access.
            Lazy[] serializers = OnlinePlayback.serializers;
            int index$iv = 0;
            int readFieldMarker = 0x0;

            // All three locals start as null. When a bit stays clear, the constructor replaces the
            // local with "" or the empty list.
            String provider = null;
            List movie = null;
            List seasons = null;

            boolean readAll = true;

            while (readAll) {
                // decodeElementIndex returns the next element index, or -1
                // (CompositeDecoder.DECODE_DONE) once the structure is exhausted, which ends the
                // loop.
                index$iv = input$iv.decodeElementIndex(descriptor$iv);

                if (index$iv != -0x1) {
                    if (index$iv == 0x0) {
                        provider = input$iv.decodeStringElement(descriptor$iv, 0x0);
                        readFieldMarker = readFieldMarker | 0x1;
                    } else if (index$iv == 0x1) {
                        // The returned list replaces the local. A repeated movie element sets bit
                        // 0x2 again, and the later read wins.
                        movie = (List) input$iv.decodeSerializableElement(descriptor$iv, 0x1, (KSerializer) serializers[0x1].getValue(), movie);
                        readFieldMarker = readFieldMarker | 0x2;
                    } else if (index$iv == 0x2) {
                        seasons = (List) input$iv.decodeSerializableElement(descriptor$iv, 0x2, (KSerializer) serializers[0x2].getValue(), seasons);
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
            // Example: input that holds only provider gives mask 0x1, so movie and seasons become
            // empty lists and not null.
            return new OnlinePlayback(readFieldMarker, provider, movie, seasons);
        }

        static {
            // Three elements, all marked optional, so an empty object decodes to provider "" and
            // two empty lists.
            PluginGeneratedSerialDescriptor descriptor$serial$d = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.OnlinePlayback", INSTANCE, 3);

            descriptor$serial$d.addElement("provider", true);
            descriptor$serial$d.addElement("movie", true);
            descriptor$serial$d.addElement("seasons", true);

            descriptor = descriptor$serial$d;
        }
    }

    // Element serializers, created lazily; "movie" and "seasons" need one each
    static {
        // In PUBLICATION mode, concurrent first calls may each run this factory, but the first
        // stored serializer is the one kept.
        Function0 it = () -> new ArrayListSerializer(OnlineVoice.$serializer.INSTANCE);
        // Slot order must follow element indices: slot 1 builds lists of OnlineVoice for movie,
        // and slot 2 builds lists of OnlineSeason for seasons.
        serializers = new Lazy[] {
                null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, it),
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(OnlineSeason.$serializer.INSTANCE))
        };
    }

    /**
     * Shared by childSerializers, serialize and deserialize. Each slot builds its serializer at
     * most once after the first stored result.
     */
    public static final Lazy[] serializers;
}

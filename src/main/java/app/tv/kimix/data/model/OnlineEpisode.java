/*
 * Holds one episode entry, made of an episode number, an optional title and a list of OnlineVoice
 * entries, plus the kotlinx.serialization serializer that converts it. $serializer.deserialize
 * reads elements in any order, marks each index it sees in a bit mask and hands the mask and
 * values to the constructor. The constructor fills absent elements with 0, null or the shared
 * empty list. serialize skips elements equal to those defaults unless the format asks for
 * defaults. The list serializer for voices sits in slot 2 of the class-level lazy serializers
 * table, and both serialize and deserialize read it from there.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Episode entry whose elements are all optional: episode defaults to 0, title to null and voices
 * to CollectionsKt.emptyList().
 */
public final class OnlineEpisode {

    public static final OnlineEpisodeCompanion Companion = new OnlineEpisodeCompanion();

    /**
     * 0 when absent from the input. serialize writes it only when it is non-zero or when defaults
     * are requested.
     */
    public final int episode;

    public final String title;

    public final List<OnlineVoice> voices;

    // Bit n of "seen" is set when element n was present in the decoded input
    public OnlineEpisode(List voices, int seen, String title, int episode) {
        if ((seen & 0x1) == 0x0) {
            this.episode = 0x0;
        } else {
            this.episode = episode;
        }
        if ((seen & 0x2) == 0x0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 0x4) == 0x0) {
            // Missing voices become the shared CollectionsKt.emptyList(), not null, which hashCode relies
            // on when it calls voices.hashCode() unchecked.
            this.voices = CollectionsKt.emptyList();
        } else {
            this.voices = voices;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnlineEpisode)) return false;
        OnlineEpisode that = (OnlineEpisode) other;
        // episode is compared as a primitive. title and voices go through null-tolerant equality,
        // so lists compare by their contents.
        if (this.episode != that.episode) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.voices, that.voices)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: episode 3 with a null title and empty voices gives 3, then 3 * 31 + 0 = 93,
        // then 93 * 31 + 1 = 2884, because an empty List hashes to 1.
        int $result = java.lang.Integer.hashCode(this.episode);
        String title = this.title;
        int i = 0;
        if (title != null) {
            i = title.hashCode();
        }
        $result = ($result * 31) + i;
        return ($result * 31) + this.voices.hashCode();
    }

    @Override
    public final String toString() {
        // A null title prints as the text null, and empty voices print as [].
        return "OnlineEpisode(episode="
                + this.episode
                + ", title="
                + this.title
                + ", voices="
                + this.voices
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
            KSerializer<?> episode$typeSerial0 = IntSerializer.INSTANCE;
            KSerializer<?> title$typeSerial1 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // Reading the lazy value creates the ArrayListSerializer on first use. episode and
            // title need no entry in the table.
            KSerializer<?> voices$typeSerial2 = (KSerializer<?>) serializers[0x2].getValue();
            return new KSerializer<?>[]{episode$typeSerial0, title$typeSerial1, voices$typeSerial2};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. A value that is not an OnlineEpisode fails with
            // ClassCastException.
            serialize(encoder, (OnlineEpisode) value);
        }

        /**
         * Each element equal to its default (0, null or CollectionsKt.emptyList()) is skipped unless
         * shouldEncodeElementDefault returns true. Decoding restores the same default, so the skip loses
         * nothing.
         */
        public final void serialize(Encoder encoder, OnlineEpisode value) {
            SerialDescriptor descriptor$iv = getDescriptor();
            CompositeEncoder output$iv = encoder.beginStructure(descriptor$iv);
            if ((output$iv.shouldEncodeElementDefault(descriptor$iv, 0x0)) || (value.episode != 0x0)) {
                output$iv.encodeIntElement(descriptor$iv, 0x0, value.episode);
            }
            if ((output$iv.shouldEncodeElementDefault(descriptor$iv, 0x1)) || (value.title != null)) {
                output$iv.encodeNullableSerializableElement(descriptor$iv, 0x1, StringSerializer.INSTANCE, value.title);
            }
            // The comparison uses equals, so any empty list is skipped, including an empty
            // ArrayList decoded from input, and not only the shared empty instance.
            if ((output$iv.shouldEncodeElementDefault(descriptor$iv, 0x2)) || !Intrinsics.areEqual(value.voices, CollectionsKt.emptyList())) {
                output$iv.encodeSerializableElement(descriptor$iv, 0x2, (KSerializer) OnlineEpisode.serializers[0x2].getValue(), value.voices);
            }
            output$iv.endStructure(descriptor$iv);
        }

        @Override
        public final OnlineEpisode deserialize(Decoder decoder) {
            SerialDescriptor descriptor$iv = getDescriptor();
            CompositeDecoder input$iv = decoder.beginStructure(descriptor$iv);
            // This is the same lazy table that serialize reads. Slot 2 builds the list serializer
            // on its first call.
            Lazy[] serializers = OnlineEpisode.serializers;
            int index$iv = 0;
            int readFieldMarker = 0x0;

            // Locals hold the starting values, but when a bit stays clear the constructor uses its
            // own default and not the local.
            int episode = 0x0;
            String title = null;
            List voices = null;

            boolean readAll = true;

            while (readAll) {
                // decodeElementIndex returns the next element index, or -1
                // (CompositeDecoder.DECODE_DONE) once the structure is exhausted, which ends the
                // loop.
                index$iv = input$iv.decodeElementIndex(descriptor$iv);

                if (index$iv != -0x1) {
                    if (index$iv == 0x0) {
                        // A repeated episode element overwrites the local, and the later value
                        // wins.
                        episode = input$iv.decodeIntElement(descriptor$iv, 0x0);
                        readFieldMarker = readFieldMarker | 0x1;
                    } else if (index$iv == 0x1) {
                        title = (String) input$iv.decodeNullableSerializableElement(descriptor$iv, 0x1, StringSerializer.INSTANCE, title);
                        readFieldMarker = readFieldMarker | 0x2;
                    } else if (index$iv == 0x2) {
                        // The returned list replaces the local. A repeated voices element sets bit
                        // 0x4 again.
                        voices = (List) input$iv.decodeSerializableElement(descriptor$iv, 0x2, (KSerializer) serializers[0x2].getValue(), voices);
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
            // Example: input that names only title gives mask 0x2, so episode becomes 0 and voices
            // the empty list.
            return new OnlineEpisode(voices, readFieldMarker, title, episode);
        }

        static {
            // All three elements are marked optional, so no input is rejected for missing fields.
            PluginGeneratedSerialDescriptor descriptor$serial$d = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.OnlineEpisode", INSTANCE, 3);

            descriptor$serial$d.addElement("episode", true);
            descriptor$serial$d.addElement("title", true);
            descriptor$serial$d.addElement("voices", true);

            descriptor = descriptor$serial$d;
        }
    }

    // Element serializers, created lazily; only "voices" needs one
    static {
        // In PUBLICATION mode, concurrent first calls may each run this factory, but only the
        // first stored serializer is returned from then on.
        Function0 it = () -> new ArrayListSerializer(OnlineVoice.$serializer.INSTANCE);
        // Slots match element indices 0 to 2. Slots 0 and 1 are null, so reading them would throw
        // NullPointerException. Only slot 2 is read.
        serializers = new Lazy[] {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, it)};
    }

    public static final Lazy[] serializers;
}

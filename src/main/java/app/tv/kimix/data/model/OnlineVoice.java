/*
 * Groups the streams and subtitles offered under one voice name and nests the other two models:
 * streams holds OnlineStream values and subtitles holds OnlineSubtitle values.
 * $serializer.deserialize reads the three keys in any order, marks each one seen in a bit mask and
 * passes it to the constructor, which fills "" or an empty list for any key not seen.
 * $serializer.serialize skips the same defaults, and each nested element is written and read by
 * its own type's $serializer.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class OnlineVoice {
    public static final OnlineVoiceCompanion Companion = new OnlineVoiceCompanion();
    /**
     * Slot 0 is null since name uses the plain string serializer; slots 1 and 2 wrap the element
     * serializers of OnlineStream and OnlineSubtitle in list serializers, created once on first
     * access.
     */
    public static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(OnlineStream.$serializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(OnlineSubtitle.$serializer.INSTANCE))};
    public final String name;
    public final List streams;
    public final List<OnlineSubtitle> subtitles;

    // Used by the serializer: each bit of seenMask marks a field that was present in the input.
    public OnlineVoice(int seenMask, String name, List streams, List subtitles) {
        this.name = (seenMask & 1) == 0 ? "" : name;
        // One empty list serves both fields when both keys are missing; Kotlin's emptyList is
        // read-only, so the sharing does not tie the fields together.
        List emptyList = CollectionsKt.emptyList();
        if ((seenMask & 2) == 0) {
            this.streams = emptyList;
        } else {
            this.streams = streams;
        }
        if ((seenMask & 4) == 0) {
            this.subtitles = emptyList;
            return;
        }
        this.subtitles = subtitles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineVoice)) {
            return false;
        }
        OnlineVoice onlineVoice = (OnlineVoice) obj;
        if (!Intrinsics.areEqual(this.name, onlineVoice.name)) {
            return false;
        }
        // Lists compare element by element, so this relies on OnlineStream.equals and
        // OnlineSubtitle.equals.
        if (!Intrinsics.areEqual(this.streams, onlineVoice.streams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitles, onlineVoice.subtitles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folded as (31 * name hash + streams hash) * 31 + subtitles hash, with the element hashes
        // feeding the list hashes; with all defaults, name gives 0 and each empty list 1, so (0 +
        // 1) * 31 + 1 = 32.
        return this.subtitles.hashCode() + ((this.name.hashCode() * 31 + this.streams.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "OnlineVoice(name=" + this.name + ", streams=" + this.streams + ", subtitles=" + this.subtitles + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order name, streams, subtitles fixes indices 0 to 2 and mask bits 1, 2 and 4,
            // and all three may be omitted.
            PluginGeneratedSerialDescriptor an = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.OnlineVoice", INSTANCE, 3);
            an.addElement("name", true);
            an.addElement("streams", true);
            an.addElement("subtitles", true);
            descriptor = an;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (OnlineVoice) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = OnlineVoice.$childSerializers;
            // Slots 1 and 2 come from the shared lazy array, so reading and writing use the same
            // list serializer instances.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue(), (KSerializer) childSerializers[2].getValue()};
        }

        @Override
        public final OnlineVoice deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = OnlineVoice.$childSerializers;
            boolean decoding = true;
            String name = null;
            Object streams = null;
            Object subtitles = null;
            int seen = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    name = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // Each list element is read by OnlineStream's serializer, so a stream missing
                    // its own keys still gets that class's defaults.
                    streams = composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), streams);
                    seen |= 2;
                } else if (index == 2) {
                    // Subtitles go through OnlineSubtitle's serializer the same way, and the list
                    // decoded so far is handed back for a repeated key.
                    subtitles = composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), subtitles);
                    seen |= 4;
                } else {
                    // Any index outside 0..2 throws UnknownFieldException, and no object is built.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Missing lists are null here and become the empty list in the constructor; the casts
            // rely on the list serializers returning List values.
            return new OnlineVoice(seen, name, (List) streams, (List) subtitles);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * The skip conditions below must mirror the constructor's defaults ("", emptyList(),
         * emptyList()) so that an omitted list reads back equal.
         */
        public final void serialize(Encoder encoder, OnlineVoice value) {
            List subtitles = value.subtitles;
            List streams = value.streams;
            String name = value.name;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Values equal to their defaults are written only when the format asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(name, "")) {
                composite.encodeStringElement(serialDescriptor, 0, name);
            }
            // An empty streams list is skipped unless defaults are encoded, and on reading it
            // comes back as the shared empty list, which equals it by content.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(streams, CollectionsKt.emptyList())) {
                composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) OnlineVoice.$childSerializers[1].getValue(), streams);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(subtitles, CollectionsKt.emptyList())) {
                composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer) OnlineVoice.$childSerializers[2].getValue(), subtitles);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

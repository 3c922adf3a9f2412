/*
 * Summarises one online source for display: a name, a title, the list of voice names, the highest
 * quality and a season count. getDescription turns the last three into a short line joined by " ·
 * ", using pluralize for Russian word forms. Three constructors exist: a full one, a short one
 * that fills empty voices and zero counts, and a mask-driven one that $serializer.deserialize
 * calls with a bit per key read. $serializer.serialize leaves out values equal to those defaults,
 * so the mask constructor's fallbacks and the writer's skip checks must stay in step.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class OnlineSummary {
    public static final OnlineSummaryCompanion Companion = new OnlineSummaryCompanion();
    /**
     * Only slot 2 needs a built serializer, a list of strings for voices; the other four slots use
     * fixed singletons and stay null.
     */
    public static final Lazy[] $childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null};
    public final String name;
    public final String title;
    /**
     * Raw List filled with strings by the voices serializer; getDescription reads only its
     * emptiness and size.
     */
    public final List voices;
    public final int maxQuality;
    public final int seasons;

    /**
     * Stores the arguments as given; name, title and voices must be non-null, because hashCode and
     * getDescription call methods on them.
     */
    public OnlineSummary(String name, String title, List voices, int maxQuality, int seasons) {
        this.name = name;
        this.title = title;
        this.voices = voices;
        this.maxQuality = maxQuality;
        this.seasons = seasons;
    }

    public OnlineSummary(String name, String title) {
        // Gives the same field values as the mask constructor with bits 1 and 2 set and the rest
        // clear.
        this(name, title, CollectionsKt.emptyList(), 0, 0);
    }

    // Used by the serializer: each bit of seenMask marks a field that was present in the input.
    public OnlineSummary(int seenMask, String name, String title, List voices, int maxQuality, int seasons) {
        if ((seenMask & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenMask & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenMask & 4) == 0) {
            this.voices = CollectionsKt.emptyList();
        } else {
            this.voices = voices;
        }
        // A missing maxQuality reads as 0, which getDescription shows as the fixed quality text
        // instead of a resolution.
        if ((seenMask & 8) == 0) {
            this.maxQuality = 0;
        } else {
            this.maxQuality = maxQuality;
        }
        if ((seenMask & 0x10) == 0) {
            this.seasons = 0;
            return;
        }
        this.seasons = seasons;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        List<String> parts = CollectionsKt.mutableListOf();
        // Any positive maxQuality is shown as a resolution, so 1080 becomes "1080p"; 0 or a
        // negative value falls back to the fixed text.
        parts.add(this.maxQuality > 0 ? this.maxQuality + "p" : "адаптивное качество");
        List list = this.voices;
        // Empty voices and a season count of 0 or less add nothing, so the line can be just the
        // quality part; for 1080, three voices and two seasons it reads "1080p · 3 озвучки · 2
        // сезона".
        if (!list.isEmpty()) {
            parts.add(pluralize("озвучка", "озвучки", list.size(), "озвучек"));
        }
        if (this.seasons > 0) {
            parts.add(pluralize("сезон", "сезона", this.seasons, "сезонов"));
        }
        // Joins the parts with a middle dot.
        return CollectionsKt.joinToString(CollectionsKt.toList(parts), " · ", "", "", -1, "...", null);
    }

    // Puts the count before the Russian word form picked from its last two digits: 11..14 take
    // many, otherwise last digit 1 takes one and 2..4 take few.
    private static String pluralize(String one, String few, int i, String many) {
        // Working on the last two digits sends 111 through 114 to the many form as well; traced:
        // 21 gives "21 сезон", 12 gives "12 сезонов", 3 gives "3 сезона" and 0 gives "0 сезонов".
        int i1 = i % 100;
        String form = i1 >= 11 && i1 <= 14 ? many : i % 10 == 1 ? one : i % 10 >= 2 && i % 10 <= 4 ? few : many;
        return i + " " + form;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineSummary)) {
            return false;
        }
        OnlineSummary onlineSummary = (OnlineSummary) obj;
        if (!Intrinsics.areEqual(this.name, onlineSummary.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, onlineSummary.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voices, onlineSummary.voices)) {
            return false;
        }
        if (this.maxQuality != onlineSummary.maxQuality) {
            return false;
        }
        return this.seasons == onlineSummary.seasons;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31; with every field at its default,
        // only the empty voices list adds 1, giving (1 * 31 + 0) * 31 + 0 = 961.
        return Integer.hashCode(this.seasons) + ((((this.name.hashCode() * 31 + this.title.hashCode()) * 31 + this.voices.hashCode()) * 31 + Integer.hashCode(this.maxQuality)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnlineSummary(name=");
        sb.append(this.name);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", voices=");
        sb.append(this.voices);
        sb.append(", maxQuality=");
        sb.append(this.maxQuality);
        sb.append(", seasons=");
        sb.append(this.seasons);
        sb.append(")");
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five optional elements whose order name, title, voices, maxQuality, seasons sets the
            // indices 0 to 4 and the mask bits 1, 2, 4, 8 and 16.
            PluginGeneratedSerialDescriptor an = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.OnlineSummary", INSTANCE, 5);
            an.addElement("name", true);
            an.addElement("title", true);
            an.addElement("voices", true);
            an.addElement("maxQuality", true);
            an.addElement("seasons", true);
            descriptor = an;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts to OnlineSummary, so a value of any other type throws ClassCastException.
            serialize(encoder, (OnlineSummary) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries are placed by element index, so reordering the descriptor needs the same
            // change here.
            Lazy[] childSerializers = OnlineSummary.$childSerializers;
            KSerializer[] kSerializerArr = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = (KSerializer) childSerializers[2].getValue();
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            kSerializerArr[3] = intSerializer;
            kSerializerArr[4] = intSerializer;
            return kSerializerArr;
        }

        @Override
        public final OnlineSummary deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = OnlineSummary.$childSerializers;
            String name = null;
            boolean decoding = true;
            String title = null;
            Object voices = null;
            int seen = 0;
            int maxQuality = 0;
            int seasons = 0;
            // Keys may arrive in any order or not at all, and each branch stores its value and
            // sets the matching bit.
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    name = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The list decoded so far is passed back as the previous value in case the key
                    // repeats.
                    voices = composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), voices);
                    seen |= 4;
                } else if (index == 3) {
                    maxQuality = composite.decodeIntElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    seasons = composite.decodeIntElement(serialDescriptor, 4);
                    seen |= 16;
                } else {
                    // Any index outside 0..4 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // voices stays null here when absent; the constructor swaps it for emptyList()
            // because bit 4 is unset.
            return new OnlineSummary(seen, name, title, (List) voices, maxQuality, seasons);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * The skip conditions below must mirror the constructor's defaults ("", "",
         * emptyList(), 0, 0) so that omitted fields round-trip unchanged.
         */
        public final void serialize(Encoder encoder, OnlineSummary value) {
            int seasons = value.seasons;
            int maxQuality = value.maxQuality;
            List voices = value.voices;
            String title = value.title;
            String name = value.name;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = OnlineSummary.$childSerializers;
            // Values equal to their defaults are written only when the format asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(name, "")) {
                composite.encodeStringElement(serialDescriptor, 0, name);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(title, "")) {
                composite.encodeStringElement(serialDescriptor, 1, title);
            }
            // Compared by content, so any empty list is skipped, not only the shared empty
            // instance.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(voices, CollectionsKt.emptyList())) {
                composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), voices);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || maxQuality != 0) {
                composite.encodeIntElement(serialDescriptor, 3, maxQuality);
            }
            // A seasons value of 0 is skipped and reads back as 0 through the missing bit 16.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || seasons != 0) {
                composite.encodeIntElement(serialDescriptor, 4, seasons);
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

/*
 * Holds one voice entry: a name, a list of integer qualities, a string-to-string map of urls and
 * an optional subtitle, and converts it to and from kotlinx.serialization formats. The nested
 * $serializer reads elements in whatever order the decoder reports them and sets one bit in a mask
 * for each element it sees. It then hands the values and the mask to the constructor, which puts a
 * default in place of every field whose bit is clear. On output it skips each field still equal to
 * that default, unless the format asks for defaults. The static serializers array is read by
 * childSerializers, deserialize and serialize alike, so the list and map serializers are built
 * once, on first use.
 */
package app.tv.kimix.data.model;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class FilmixVoice {
    public static final Lazy[] serializers;
    public static final FilmixVoiceCompanion Companion = new FilmixVoiceCompanion();
    public final String name;
    public final List qualities;
    public final Map urls;
    public final String subtitle;

    static {
        // PUBLICATION lets concurrent threads each run an initializer, but only one result is kept
        // and every caller sees that same serializer.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Slots line up with element indexes 0 to 3. Only qualities (1) and urls (2) keep a lazily
        // built serializer here, while the string fields use StringSerializer directly, so
        // slots 0 and 3 stay null.
        serializers = new Lazy[]{null, LazyKt.lazy(mode, () -> new ArrayListSerializer(IntSerializer.INSTANCE)), LazyKt.lazy(mode, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), null};
    }

    /**
     * Bits 1, 2, 4 and 8 stand for elements 0 to 3. A clear bit discards the matching argument and
     * stores a default: "" for name, an empty list, an empty map or null for subtitle. For
     * example, mask 5 (binary 0101) keeps name and urls, while qualities becomes an empty list and
     * subtitle becomes null whatever was passed.
     */
    public FilmixVoice(int mask, String name, List qualities, Map urls, String subtitle) {
        this.name = (mask & 1) == 0 ? "" : name;
        if ((mask & 2) == 0) {
            this.qualities = CollectionsKt.emptyList();
        } else {
            this.qualities = qualities;
        }
        if ((mask & 4) == 0) {
            this.urls = MapsKt.emptyMap();
        } else {
            this.urls = urls;
        }
        if ((mask & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilmixVoice)) {
            return false;
        }
        FilmixVoice filmixVoice = (FilmixVoice) obj;
        if (!Intrinsics.areEqual(this.name, filmixVoice.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualities, filmixVoice.qualities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urls, filmixVoice.urls)) {
            return false;
        }
        return Intrinsics.areEqual(this.subtitle, filmixVoice.subtitle);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order, ((name*31 + qualities)*31 + urls)*31 + subtitle, with
        // a null subtitle counting as 0, so objects that are equal also hash equally.
        int hashCode = (this.urls.hashCode() + ((this.name.hashCode() * 31) + this.qualities.hashCode()) * 31) * 31;
        String subtitle = this.subtitle;
        return hashCode + (subtitle == null ? 0 : subtitle.hashCode());
    }

    @Override
    public final String toString() {
        return "FilmixVoice(name=" + this.name + ", qualities=" + this.qualities + ", urls=" + this.urls + ", subtitle=" + this.subtitle + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Four elements, each flagged optional so the decoder does not demand them. Their
            // order fixes indexes 0 to 3, which the deserialize branches, the constructor mask
            // bits and the serializers slots all rely on.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.FilmixVoice", INSTANCE, 4);
            classDescriptor.addElement("name", true);
            classDescriptor.addElement("qualities", true);
            classDescriptor.addElement("urls", true);
            classDescriptor.addElement("subtitle", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = FilmixVoice.serializers;
            // Entries must follow element index order; subtitle is wrapped as nullable because an
            // explicit null is accepted for it.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), (KSerializer) lazySerializers[2].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final FilmixVoice deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = FilmixVoice.serializers;
            List qualities = null;
            Map urls = null;
            int mask = 0;
            boolean reading = true;
            String subtitle = null;
            String name = null;
            while (reading) {
                // The loop ends when the decoder returns -1. Elements may come in any order, and
                // an absent one simply leaves its mask bit clear.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The value read so far is passed as the previous value, which a format may
                    // use if the same element shows up again.
                    qualities = (List) input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), qualities);
                    mask |= 2;
                } else if (index == 2) {
                    urls = (Map) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), urls);
                    mask |= 4;
                } else {
                    // Any index past 3 throws UnknownFieldException rather than being skipped.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    // An explicit null still sets bit 8, but it stores null, so the result is the
                    // same as when subtitle is absent.
                    subtitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, subtitle);
                    mask |= 8;
                }
            }
            input.endStructure(serialDescriptor);
            // The mask, not a null check, decides which fields keep decoded values, so a missing
            // element falls back to its default in the constructor.
            return new FilmixVoice(mask, name, qualities, urls, subtitle);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value that is not a FilmixVoice fails the cast with ClassCastException.
            serialize(encoder, (FilmixVoice) value);
        }

        public final void serialize(Encoder encoder, FilmixVoice filmixVoice) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = FilmixVoice.serializers;
            // Each field is written only if the format wants defaults or the value differs from
            // the constructor default. Equality is used, so any empty list or map is treated as a
            // default and left out.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(filmixVoice.name, "")) {
                output.encodeStringElement(serialDescriptor, 0, filmixVoice.name);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(filmixVoice.qualities, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), filmixVoice.qualities);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(filmixVoice.urls, MapsKt.emptyMap())) {
                output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), filmixVoice.urls);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || filmixVoice.subtitle != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, filmixVoice.subtitle);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

/*
 * Holds one saved playback position for an online source (provider, title, voice, quality and an
 * optional season and episode) and converts it to and from a kotlinx.serialization format through
 * the nested $serializer. The six-argument constructor rejects null strings. deserialize collects
 * whichever elements the input holds and records each one in a bit mask. It then hands the values
 * and the mask to the mask constructor, which fills every gap with a default. serialize always
 * writes the three strings and quality, but writes season and episode only when they are set or
 * when the format asks for defaults, so decoding its output yields an equal object.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Playback progress for an online source.
 */
public final class OnlineProgress {

    public final String provider;
    public final String title;
    public final String voice;
    public final int quality;
    public final Integer season;
    public final Integer episode;

    public OnlineProgress(String provider, String title, String voice, int quality, Integer season, Integer episode) {
        // getClass() on a null reference throws NullPointerException, so these three calls reject
        // a null string before any field is assigned; season and episode are nullable and go
        // unchecked.
        provider.getClass();
        title.getClass();
        voice.getClass();
        this.provider = provider;
        this.title = title;
        this.voice = voice;
        this.quality = quality;
        this.season = season;
        this.episode = episode;
    }

    // Used by the serializer: each bit of seen marks a field present in the input.
    public OnlineProgress(int seen,  String provider, String title, String voice, int quality, Integer season, Integer episode) {
        // Example: input holding only provider and season gives seen = 1 | 16 = 17, so provider
        // and season keep the decoded values while title and voice become "", quality 0 and
        // episode null.
        if ((seen & 1) == 0) {
            this.provider = "";
        } else {
            this.provider = provider;
        }
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.voice = "";
        } else {
            this.voice = voice;
        }
        if ((seen & 8) == 0) {
            this.quality = 0;
        } else {
            this.quality = quality;
        }
        if ((seen & 16) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }
        if ((seen & 32) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnlineProgress)) {
            return false;
        }
        OnlineProgress that = (OnlineProgress) o;
        // Intrinsics.areEqual is a null-safe equals, which the nullable season and episode need;
        // quality is compared as a primitive, and the first differing field ends the check.
        if (!Intrinsics.areEqual(this.provider, that.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voice, that.voice)) {
            return false;
        }
        if (this.quality != that.quality) {
            return false;
        }
        if (!Intrinsics.areEqual(this.season, that.season)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episode, that.episode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, over the same six fields
        // equals compares, so equal objects hash alike; a null season or episode contributes 0.
        int hash = ((((this.provider.hashCode() * 31) + this.title.hashCode()) * 31) + this.voice.hashCode()) * 31;
        int base = (hash + Integer.hashCode(this.quality)) * 31;
        Integer num = this.season;
        int hashCode = (base + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.episode;
        return hashCode + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnlineProgress(provider=").append(this.provider).append(", title=").append(this.title).append(", voice=").append(this.voice).append(", quality=").append(this.quality).append(", season=").append(this.season).append(", episode=").append(this.episode).append(")").toString();
    }

    /**
     * Reads and writes OnlineProgress as a six-element structure whose indices 0 to 5 follow the
     * addElement order in the static block below; INSTANCE is the one shared instance.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The untyped override only casts and delegates, so passing any other type throws
            // ClassCastException.
            serialize(encoder, (OnlineProgress) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One serializer per element index: strings for 0 to 2, int for quality, and nullable
            // int wrappers for season and episode so that null can be written.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, intSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final OnlineProgress deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // i is the presence mask handed to the constructor and i4 the decoded quality; each
            // local keeps null or 0 until its element is read.
            int i = 0;
            boolean z = true;
            int i4 = 0;
            Integer num = null;
            Integer num2 = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            while (z) {
                // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements
                // remain, which ends the loop; elements may arrive in any order.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        i4 = beginStructure.decodeIntElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        // decodeNullableSerializableElement accepts an explicit null, and bit 16
                        // is set either way, so a present null and an absent season both end up
                        // null.
                        num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, num);
                        i |= 16;
                        break;
                    case 5:
                        num2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, num2);
                        i |= 32;
                        break;
                    default:
                        // Any other index throws UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // endStructure is called after the loop ends, and only then is the object built, with
            // the mask choosing which locals the constructor keeps.
            beginStructure.endStructure(serialDescriptor);
            return new OnlineProgress(i, str, str2, str3, i4, num, num2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OnlineProgress progress) {
            encoder.getClass();
            progress.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            String str = progress.provider;
            Integer num = progress.episode;
            Integer num2 = progress.season;
            // The three strings and quality are written unconditionally, even when they hold "",
            // "", "" and 0, the values decoding would restore anyway.
            beginStructure.encodeStringElement(serialDescriptor, 0, str);
            beginStructure.encodeStringElement(serialDescriptor, 1, progress.title);
            beginStructure.encodeStringElement(serialDescriptor, 2, progress.voice);
            beginStructure.encodeIntElement(serialDescriptor, 3, progress.quality);
            // A null season or episode is skipped unless the format requests defaults; decoding an
            // absent element gives null again, so the round trip still holds.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || num2 != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, num2);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || num != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, num);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer ins$serializer = new $serializer();
            INSTANCE = ins$serializer;
            // Six elements, each added with isOptional true so input may leave any of them out;
            // the order of the addElement calls fixes the indices used by serialize and
            // deserialize, so reordering them would swap fields.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.OnlineProgress", ins$serializer, 6);
            pluginDescriptor.addElement("provider", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("voice", true);
            pluginDescriptor.addElement("quality", true);
            pluginDescriptor.addElement("season", true);
            pluginDescriptor.addElement("episode", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final OnlineProgressCompanion Companion = new OnlineProgressCompanion();
}
